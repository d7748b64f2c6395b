/*
 * Wraps an inflated details toolbar. Its root LinearLayout also serves as container, and the
 * constructor looks up the back, logo and share icons by id once. Callers then reuse these fields
 * instead of searching the view tree again. bind is the only way to build one, and it adds no
 * checks of its own.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import az.bestech.qafqazinfoapp.R;

/**
 * View binding for the toolbar_details layout: the views the code looks up, found once by id.
 */
public final class ToolbarDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView logoImgView;

  @NonNull
  public final ImageView shareImgView;

  private ToolbarDetailsBinding(@NonNull View rootView) {
    // The cast throws ClassCastException when the view given to bind is not a LinearLayout.
    this.rootView = (LinearLayout) rootView;
    this.container = this.rootView;
    this.backIcon = rootView.findViewById(R.id.backIcon);
    this.logoImgView = rootView.findViewById(R.id.logoImgView);
    this.shareImgView = rootView.findViewById(R.id.shareImgView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDetailsBinding bind(@NonNull View rootView) {
    return new ToolbarDetailsBinding(rootView);
  }
}
