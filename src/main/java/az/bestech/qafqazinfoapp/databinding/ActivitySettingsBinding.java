/*
 * Holds the activity_settings tree, all under a CoordinatorLayout root: three FrameLayouts, a
 * notification switch, an icon, a category list and the included toolbar. inflate builds the tree
 * with no parent. The private constructor finds each child once by id, and getRoot returns the
 * root for the caller to show.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import az.bestech.qafqazinfoapp.R;

/**
 * View binding for the activity_settings layout: the views the code looks up, found once by id.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout settingsActivityLayout;

  @NonNull
  public final FrameLayout settingsColorDarkLayout;

  @NonNull
  public final FrameLayout settingsColorLightLayout;

  @NonNull
  public final FrameLayout settingsColorRedLayout;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final ImageView settingsCategoryMoreIcon;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ToolbarSettingsBinding toolbar;

  private ActivitySettingsBinding(@NonNull View rootView) {
    this.rootView = (CoordinatorLayout) rootView;
    // settingsActivityLayout is the root object itself, not a child.
    this.settingsActivityLayout = this.rootView;
    // Each child is searched from the root, so its id must be unique within this tree. With
    // duplicate ids, findViewById returns the first match it reaches.
    this.settingsColorDarkLayout = rootView.findViewById(R.id.settingsColorDarkLayout);
    this.settingsColorLightLayout = rootView.findViewById(R.id.settingsColorLightLayout);
    this.settingsColorRedLayout = rootView.findViewById(R.id.settingsColorRedLayout);
    this.notificationSwitch = rootView.findViewById(R.id.notificationSwitch);
    this.settingsCategoryMoreIcon = rootView.findViewById(R.id.settingsCategoryMoreIcon);
    this.categoryRecyclerView = rootView.findViewById(R.id.categoryRecyclerView);
    // The toolbar include is resolved by id and wrapped by ToolbarSettingsBinding.bind.
    this.toolbar = ToolbarSettingsBinding.bind(rootView.findViewById(R.id.toolbar));
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root stays detached until the caller attaches it.
    return new ActivitySettingsBinding(inflater.inflate(R.layout.activity_settings, null, false));
  }
}
