/*
 * Binds fragment_category: a FrameLayout root with a SwipeRefreshLayout, a RecyclerView and a
 * ProgressBar, each found once in the private constructor. inflate takes a parent and an attach
 * flag, inflates with the parent only for layout params, attaches by addView when asked, and wraps
 * the root.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import az.bestech.qafqazinfoapp.R;

/**
 * View binding for the fragment_category layout: the views the code looks up, found once by id.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout categoryFragmentLayout;

  @NonNull
  public final SwipeRefreshLayout categoryRefreshView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ProgressBar categoryProgressBar;

  private FragmentCategoryBinding(@NonNull View rootView) {
    this.rootView = (FrameLayout) rootView;
    // categoryFragmentLayout is the root, so it needs no lookup.
    this.categoryFragmentLayout = this.rootView;
    this.categoryRefreshView = rootView.findViewById(R.id.categoryRefreshView);
    this.categoryRecyclerView = rootView.findViewById(R.id.categoryRecyclerView);
    this.categoryProgressBar = rootView.findViewById(R.id.categoryProgressBar);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. With false,
    // the root stays detached but keeps layout params derived from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentCategoryBinding(root);
  }
}
