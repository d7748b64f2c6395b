/*
 * Wraps an inflated settings toolbar. Its root LinearLayout also serves as container, and the
 * constructor looks up the back icon and the title text by id once. Callers then reuse these
 * fields instead of searching again. bind is the only way to build one, and it adds no checks of
 * its own.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import az.bestech.qafqazinfoapp.R;

/**
 * View binding for the toolbar_settings layout: the views the code looks up, found once by id.
 */
public final class ToolbarSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView toolbarSettingsTitle;

  private ToolbarSettingsBinding(@NonNull View rootView) {
    // The cast throws ClassCastException when the view given to bind is not a LinearLayout.
    this.rootView = (LinearLayout) rootView;
    this.container = this.rootView;
    this.backIcon = rootView.findViewById(R.id.backIcon);
    this.toolbarSettingsTitle = rootView.findViewById(R.id.toolbarSettingsTitle);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSettingsBinding bind(@NonNull View rootView) {
    return new ToolbarSettingsBinding(rootView);
  }
}
