/*
 * Binds fragment_main, whose root is a SwipeRefreshLayout. Beneath it sit a CoordinatorLayout, an
 * AppBarLayout, two RecyclerViews, an ImageView and a ProgressBar. The private constructor
 * resolves each child once from the root. inflate inflates against the given parent, attaches
 * through addView only when asked, and wraps the result.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import az.bestech.qafqazinfoapp.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding for the fragment_main layout: the views the code looks up, found once by id.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mainFragmentRefreshView;

  @NonNull
  public final CoordinatorLayout mainFragmentLayout;

  @NonNull
  public final AppBarLayout mainFragmentAppbarLayout;

  @NonNull
  public final RecyclerView mainManshetRecyclerView;

  @NonNull
  public final ImageView adsBanner;

  @NonNull
  public final RecyclerView mainNewsRecyclerView;

  @NonNull
  public final ProgressBar mainFragmentProgressBar;

  private FragmentMainBinding(@NonNull View rootView) {
    // The cast requires the layout root to be a SwipeRefreshLayout, unlike fragment_category,
    // whose root is a FrameLayout.
    this.rootView = (SwipeRefreshLayout) rootView;
    // mainFragmentRefreshView aliases the root, so it is the same object getRoot returns.
    this.mainFragmentRefreshView = this.rootView;
    // All children, including views nested inside the CoordinatorLayout, are searched from the
    // root, because findViewById walks the whole subtree.
    this.mainFragmentLayout = rootView.findViewById(R.id.mainFragmentLayout);
    this.mainFragmentAppbarLayout = rootView.findViewById(R.id.mainFragmentAppbarLayout);
    this.mainManshetRecyclerView = rootView.findViewById(R.id.mainManshetRecyclerView);
    this.adsBanner = rootView.findViewById(R.id.adsBanner);
    this.mainNewsRecyclerView = rootView.findViewById(R.id.mainNewsRecyclerView);
    this.mainFragmentProgressBar = rootView.findViewById(R.id.mainFragmentProgressBar);
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentMainBinding(root);
  }
}
