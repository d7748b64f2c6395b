/*
 * Holds the activity_main tree: a CoordinatorLayout root with a progress bar, a ViewPager, a
 * TabLayout and an included toolbar. inflate inflates with no parent and passes the root to the
 * private constructor. That constructor resolves every child once, so later access is a plain
 * field read.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import az.bestech.qafqazinfoapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the activity_main layout: the views the code looks up, found once by id.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout mainActivityLayout;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityMainBinding(@NonNull View rootView) {
    this.rootView = (CoordinatorLayout) rootView;
    // mainActivityLayout is the root itself, so it and getRoot() return the same object.
    this.mainActivityLayout = this.rootView;
    this.mainProgressBar = rootView.findViewById(R.id.mainProgressBar);
    this.mainPager = rootView.findViewById(R.id.mainPager);
    this.tabLayout = rootView.findViewById(R.id.tabLayout);
    // The include is found by its id and passed to ToolbarMainBinding.bind, so the toolbar's views
    // are reached through the nested binding.
    this.toolbar = ToolbarMainBinding.bind(rootView.findViewById(R.id.toolbar));
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
  }
}
