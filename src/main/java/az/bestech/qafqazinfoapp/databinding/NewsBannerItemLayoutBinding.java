/*
 * Binds news_banner_item_layout: a CardView root with one WebView inside. inflate inflates against
 * the parent and attaches only when asked. The private constructor wraps the root and finds the
 * web view once.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import az.bestech.qafqazinfoapp.R;

/**
 * View binding for the news_banner_item_layout layout: the views the code looks up, found once by id.
 */
public final class NewsBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final WebView newsBanner;

  private NewsBannerItemLayoutBinding(@NonNull View rootView) {
    this.rootView = (CardView) rootView;
    // bannerLayout is the CardView root itself.
    this.bannerLayout = this.rootView;
    this.newsBanner = rootView.findViewById(R.id.newsBanner);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_banner_item_layout, parent, false);
    // Attaching needs a non-null parent. With false, the card stays detached for the caller to
    // add.
    if (attachToParent) {
      parent.addView(root);
    }
    return new NewsBannerItemLayoutBinding(root);
  }
}
