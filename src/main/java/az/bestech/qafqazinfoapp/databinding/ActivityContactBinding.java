/*
 * Typed holder for the activity_contact layout: the root ConstraintLayout, a progress bar, a
 * RecyclerView and the binding of the included contact toolbar, held in final fields. Every
 * inflate and bind overload routes to ViewDataBinding with R.layout.activity_contact. A subclass
 * passes in the views it has mapped.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.bestech.qafqazinfoapp.R;

public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contactActivityLayout;

  @NonNull
  public final ProgressBar contactProgressBar;

  @NonNull
  public final RecyclerView contactRecyclerView;

  /**
   * Binding of the included toolbar layout, so its views are reached through this object.
   */
  @NonNull
  public final ToolbarContactBinding toolbar;

  /**
   * The view arguments come from the subclass's mapped array; _localFieldCount sizes observer
   * tracking in the base class.
   */
  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contactActivityLayout, ProgressBar contactProgressBar,
      RecyclerView contactRecyclerView, ToolbarContactBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactActivityLayout = contactActivityLayout;
    this.contactProgressBar = contactProgressBar;
    this.contactRecyclerView = contactRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component; attachToRoot decides whether root becomes the parent or only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths converge here, where the layout id selects the XML.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree without a parent, for the caller to attach through getRoot().
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, component);
  }

  public static ActivityContactBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from activity_contact instead of inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for R.layout.activity_contact yields this binding type.
    return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
  }
}
