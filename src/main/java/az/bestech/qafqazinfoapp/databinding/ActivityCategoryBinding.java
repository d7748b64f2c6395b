/*
 * Typed holder for the activity_category layout: a FragmentContainerView and the binding of the
 * included category toolbar, each in a final field. The root view is not exposed as a field. All
 * inflate and bind overloads delegate to ViewDataBinding with R.layout.activity_category, and a
 * subclass supplies the mapped views.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import az.bestech.qafqazinfoapp.R;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  /**
   * Container view in which the category screen's fragment is hosted.
   */
  @NonNull
  public final FragmentContainerView categoryFragment;

  /**
   * The included toolbar appears as its own binding object, not a raw View.
   */
  @NonNull
  public final ToolbarCategoryBinding toolbarCategory;

  /**
   * The local field count comes from the subclass and sizes the base class's observer tracking.
   */
  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView categoryFragment, ToolbarCategoryBinding toolbarCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryFragment = categoryFragment;
    this.toolbarCategory = toolbarCategory;
  }

  /**
   * Default-component overload; attachToRoot decides whether the new tree is added to root or only
   * sized against it.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, where the layout id picks the XML to inflate.
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached until the caller places getRoot().
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  public static ActivityCategoryBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_category rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.activity_category resolving to this binding type.
    return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
  }
}
