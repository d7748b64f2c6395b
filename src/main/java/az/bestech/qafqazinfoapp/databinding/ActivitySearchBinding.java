/*
 * Holds the activity_search tree: a CoordinatorLayout root with a results RecyclerView, a progress
 * bar and an included search bar. inflate builds the tree with no parent. The private constructor
 * looks up each child once and binds the include through SearchBarLayoutBinding, so callers reach
 * the search field as searchBarLayout.searchBar.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import az.bestech.qafqazinfoapp.R;

/**
 * View binding for the activity_search layout: the views the code looks up, found once by id.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout searchActivityLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final SearchBarLayoutBinding searchBarLayout;

  private ActivitySearchBinding(@NonNull View rootView) {
    this.rootView = (CoordinatorLayout) rootView;
    // searchActivityLayout aliases the root instead of being a separate lookup.
    this.searchActivityLayout = this.rootView;
    this.searchRecyclerView = rootView.findViewById(R.id.searchRecyclerView);
    this.searchProgressBar = rootView.findViewById(R.id.searchProgressBar);
    // SearchBarLayoutBinding casts the view it receives to LinearLayout, so the include's root
    // must be a LinearLayout.
    this.searchBarLayout = SearchBarLayoutBinding.bind(rootView.findViewById(R.id.searchBarLayout));
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivitySearchBinding(inflater.inflate(R.layout.activity_search, null, false));
  }
}
