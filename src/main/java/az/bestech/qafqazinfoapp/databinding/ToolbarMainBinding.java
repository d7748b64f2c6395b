/*
 * Wraps an inflated main toolbar. Its root LinearLayout also serves as container, and the
 * constructor looks up the logo, search and preference icons by id once. Callers then reuse these
 * fields instead of searching the view tree again. bind is the only way to build one, and it adds
 * no checks of its own.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import az.bestech.qafqazinfoapp.R;

/**
 * View binding for the toolbar_main layout: the views the code looks up, found once by id.
 */
public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView logoImgView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView preferenceIcon;

  private ToolbarMainBinding(@NonNull View rootView) {
    // The cast throws ClassCastException when the view given to bind is not a LinearLayout.
    this.rootView = (LinearLayout) rootView;
    this.container = this.rootView;
    this.logoImgView = rootView.findViewById(R.id.logoImgView);
    this.searchIcon = rootView.findViewById(R.id.searchIcon);
    this.preferenceIcon = rootView.findViewById(R.id.preferenceIcon);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    return new ToolbarMainBinding(rootView);
  }
}
