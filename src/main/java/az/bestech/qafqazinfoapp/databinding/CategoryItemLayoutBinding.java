/*
 * Binds category_item_layout, whose root is a single TextView, so the binding needs no child
 * lookups. inflate inflates against the given parent, adds the root to it only on request, and
 * wraps the root.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import az.bestech.qafqazinfoapp.R;

/**
 * View binding for the category_item_layout layout: the views the code looks up, found once by id.
 */
public final class CategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView categoryName;

  private CategoryItemLayoutBinding(@NonNull View rootView) {
    this.rootView = (TextView) rootView;
    // categoryName is the root view itself.
    this.categoryName = this.rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater build layout params suited to it, while false defers
    // attaching to the explicit step below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new CategoryItemLayoutBinding(root);
  }
}
