/*
 * Binds news_image_layout_item: a FrameLayout root with an ImageView and a ProgressBar. inflate
 * inflates with the parent for layout params, adds the root only when attachToParent is true, and
 * wraps it. The constructor finds both children once.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import az.bestech.qafqazinfoapp.R;

/**
 * View binding for the news_image_layout_item layout: the views the code looks up, found once by id.
 */
public final class NewsImageLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView detailsImage;

  @NonNull
  public final ProgressBar detailsProgressBar;

  private NewsImageLayoutItemBinding(@NonNull View rootView) {
    this.rootView = (FrameLayout) rootView;
    this.detailsImage = rootView.findViewById(R.id.detailsImage);
    // detailsProgressBar shares its id with the field of the same name in ActivityDetailsBinding.
    // Each lookup starts at its own root, so the two never resolve to each other's view.
    this.detailsProgressBar = rootView.findViewById(R.id.detailsProgressBar);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsImageLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_image_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new NewsImageLayoutItemBinding(root);
  }
}
