/*
 * Data binding for toolbar_about, built by DataBinderMapperImpl once the root's tag matches. The
 * public constructor has mapBindings fill a three-slot array, and the private one casts each slot
 * into a view field. It then clears the root tag, records the binding on the root and marks all
 * bindings pending.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import az.bestech.qafqazinfoapp.R;

/**
 * Binding for the included toolbar_about layout.
 */
public class ToolbarAboutBinding extends NoVariableBinding {
  /**
   * Gives the views found only by id their slots, 1 and 2. Slot 0 holds the root container, so
   * mapBindings is asked for 3 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.backIcon, 1);
    sViewsWithIds.put(R.id.toolbarAboutUsTitle, 2);
  }

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView toolbarAboutUsTitle;

  public ToolbarAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ToolbarAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.container = (LinearLayout) bindings[0];
    this.backIcon = (ImageView) bindings[1];
    this.toolbarAboutUsTitle = (TextView) bindings[2];
    // container is the root, so this clears the very tag the mapper checked. That tag must still
    // be present when getDataBinder runs, which is before this constructor.
    this.container.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so NoVariableBinding.executeBindings runs and
    // clears the flag.
    invalidateAll();
  }
}
