/*
 * Wraps the inflated activity_details tree and keeps direct references to its refresh layout, web
 * view, progress bar, video container and included toolbar. inflate inflates the layout with no
 * parent and passes the root to the private constructor. getRoot returns that root for the caller
 * to show.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import az.bestech.qafqazinfoapp.R;

/**
 * View binding for the activity_details layout: the views the code looks up, found once by id.
 */
public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout detailsActivityLayout;

  @NonNull
  public final SwipeRefreshLayout detailsRefreshView;

  @NonNull
  public final WebView detailsWebView;

  @NonNull
  public final ProgressBar detailsProgressBar;

  @NonNull
  public final FrameLayout fullscreenVideoContainer;

  @NonNull
  public final ToolbarDetailsBinding toolbarLayout;

  private ActivityDetailsBinding(@NonNull View rootView) {
    // The cast requires the layout's root element to be a CoordinatorLayout; any other root type
    // throws ClassCastException here.
    this.rootView = (CoordinatorLayout) rootView;
    // This field names the root itself, so it is the same object as rootView rather than the
    // result of a lookup.
    this.detailsActivityLayout = this.rootView;
    this.detailsRefreshView = rootView.findViewById(R.id.detailsRefreshView);
    this.detailsWebView = rootView.findViewById(R.id.detailsWebView);
    this.detailsProgressBar = rootView.findViewById(R.id.detailsProgressBar);
    this.fullscreenVideoContainer = rootView.findViewById(R.id.fullscreenVideoContainer);
    // The include is found by its id, and the found view is handed to ToolbarDetailsBinding.bind,
    // which nests the toolbar's own binding in this one.
    this.toolbarLayout = ToolbarDetailsBinding.bind(rootView.findViewById(R.id.toolbarLayout));
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, so the caller must put getRoot() on screen itself.
    return new ActivityDetailsBinding(inflater.inflate(R.layout.activity_details, null, false));
  }
}
