/*
 * Binds contact_item_layout: a LinearLayout root with an icon and two text views, found once in
 * the private constructor. inflate inflates with the parent for layout params, adds the root to
 * the parent only when attachToParent is true, and returns the wrapped binding.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import az.bestech.qafqazinfoapp.R;

/**
 * View binding for the contact_item_layout layout: the views the code looks up, found once by id.
 */
public final class ContactItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextView contactText;

  private ContactItemLayoutBinding(@NonNull View rootView) {
    // The root must be a LinearLayout; any other root type fails this cast.
    this.rootView = (LinearLayout) rootView;
    this.contactIcon = rootView.findViewById(R.id.contactIcon);
    this.contactTitle = rootView.findViewById(R.id.contactTitle);
    this.contactText = rootView.findViewById(R.id.contactText);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, the inflater uses the parent only to build layout params. The addView below is
    // what attaches, so callers that attach rows themselves pass false.
    View root = inflater.inflate(R.layout.contact_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ContactItemLayoutBinding(root);
  }
}
