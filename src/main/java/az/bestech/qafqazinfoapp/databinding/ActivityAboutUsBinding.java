/*
 * Typed holder for the views of the activity_about_us layout: the root ConstraintLayout, a
 * progress bar, a WebView and the binding of the included toolbar, all stored in final fields.
 * Every static inflate and bind overload ends in ViewDataBinding with R.layout.activity_about_us.
 * A concrete subclass supplies the already-mapped views to the protected constructor.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bestech.qafqazinfoapp.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aboutUsActivityLayout;

  @NonNull
  public final ProgressBar aboutUsProgressBar;

  @NonNull
  public final WebView aboutUsWebView;

  /**
   * Typed as the included layout's own binding rather than a View, so the toolbar's views and
   * rebinding are reached through it.
   */
  @NonNull
  public final ToolbarAboutBinding toolbarAboutUs;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments come from the subclass's mapped view array.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aboutUsActivityLayout, ProgressBar aboutUsProgressBar, WebView aboutUsWebView,
      ToolbarAboutBinding toolbarAboutUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsActivityLayout = aboutUsActivityLayout;
    this.aboutUsProgressBar = aboutUsProgressBar;
    this.aboutUsWebView = aboutUsWebView;
    this.toolbarAboutUs = toolbarAboutUs;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, where the layout id fixes which XML is inflated and wrapped.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the caller to place getRoot(), for
    // example with setContentView.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_about_us instead of inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here producing an ActivityAboutUsBinding.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
