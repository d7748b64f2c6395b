package az.bestech.qafqazinfoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the included toolbar_contact layout, which has the views of toolbar_category.
 */
public class ToolbarContactBinding extends ToolbarCategoryBinding {
  public ToolbarContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
