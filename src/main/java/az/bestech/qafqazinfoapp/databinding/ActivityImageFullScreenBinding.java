/*
 * Wraps the inflated activity_image_full_screen tree, whose FrameLayout root holds the one
 * RecyclerView the code uses. inflate builds the tree with no parent, and the private constructor
 * finds the list once.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import az.bestech.qafqazinfoapp.R;

/**
 * View binding for the activity_image_full_screen layout: the views the code looks up, found once by id.
 */
public final class ActivityImageFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fullScreenRecyclerView;

  private ActivityImageFullScreenBinding(@NonNull View rootView) {
    // The cast requires the layout root to be a FrameLayout; otherwise construction throws
    // ClassCastException.
    this.rootView = (FrameLayout) rootView;
    this.fullScreenRecyclerView = rootView.findViewById(R.id.fullScreenRecyclerView);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is not attached anywhere; the caller must add it.
    return new ActivityImageFullScreenBinding(inflater.inflate(R.layout.activity_image_full_screen, null, false));
  }
}
