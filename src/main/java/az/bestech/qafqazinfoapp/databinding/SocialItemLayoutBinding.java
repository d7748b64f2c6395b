/*
 * Binds social_item_layout: a LinearLayout root with an icon and a title, found once in the
 * private constructor. inflate inflates with the parent for layout params, attaches by addView
 * only when attachToParent is true, and wraps the root.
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
 * View binding for the social_item_layout layout: the views the code looks up, found once by id.
 */
public final class SocialItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView socialIcon;

  @NonNull
  public final TextView socialTitle;

  private SocialItemLayoutBinding(@NonNull View rootView) {
    // The root must be a LinearLayout for this cast.
    this.rootView = (LinearLayout) rootView;
    this.socialIcon = rootView.findViewById(R.id.socialIcon);
    this.socialTitle = rootView.findViewById(R.id.socialTitle);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_item_layout, parent, false);
    // A true flag needs a non-null parent; false leaves the root for the caller to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return new SocialItemLayoutBinding(root);
  }
}
