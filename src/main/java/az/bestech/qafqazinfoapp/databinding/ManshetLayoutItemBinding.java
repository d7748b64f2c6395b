/*
 * Binds manshet_layout_item: a FrameLayout root holding an image, a progress bar, and title and
 * date text views. The private constructor finds each child once by id. inflate inflates with the
 * parent for layout params, adds the root only when attachToParent is true, and returns the
 * binding.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import az.bestech.qafqazinfoapp.R;

/**
 * View binding for the manshet_layout_item layout: the views the code looks up, found once by id.
 */
public final class ManshetLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final ProgressBar manshetProgressBar;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView newsDate;

  private ManshetLayoutItemBinding(@NonNull View rootView) {
    // The root must be a FrameLayout for this cast to succeed.
    this.rootView = (FrameLayout) rootView;
    // newsImage, newsTitle and newsDate use the same ids as NewsItemLayoutBinding. Each lookup is
    // scoped to this item's root, so the shared ids do not clash.
    this.newsImage = rootView.findViewById(R.id.newsImage);
    this.manshetProgressBar = rootView.findViewById(R.id.manshetProgressBar);
    this.newsTitle = rootView.findViewById(R.id.newsTitle);
    this.newsDate = rootView.findViewById(R.id.newsDate);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManshetLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.manshet_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ManshetLayoutItemBinding(root);
  }
}
