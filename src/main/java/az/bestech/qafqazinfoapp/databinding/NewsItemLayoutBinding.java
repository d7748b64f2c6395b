/*
 * Binds news_item_layout: a LinearLayout root with an image, a share ImageView, and title, group
 * and date text views. The private constructor resolves all five once. inflate inflates with the
 * parent for layout params, attaches by addView only when asked, and returns the wrapped binding.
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
 * View binding for the news_item_layout layout: the views the code looks up, found once by id.
 */
public final class NewsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final ImageView newsShareBtn;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView newsGroup;

  @NonNull
  public final TextView newsDate;

  private NewsItemLayoutBinding(@NonNull View rootView) {
    // A root that is not a LinearLayout makes this cast throw.
    this.rootView = (LinearLayout) rootView;
    this.newsImage = rootView.findViewById(R.id.newsImage);
    this.newsShareBtn = rootView.findViewById(R.id.newsShareBtn);
    this.newsTitle = rootView.findViewById(R.id.newsTitle);
    this.newsGroup = rootView.findViewById(R.id.newsGroup);
    this.newsDate = rootView.findViewById(R.id.newsDate);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_layout, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return new NewsItemLayoutBinding(root);
  }
}
