/*
 * Turns an inflated layout root into its data-binding object. getDataBinder reads the root view's
 * plain tag and builds a binding only when the layout id and the tag name the same one of six
 * layouts. The tag has to be checked before the binding is built, because the ToolbarAboutBinding
 * constructor clears that same tag from its root.
 */
package androidx.databinding;

import android.view.View;

import az.bestech.qafqazinfoapp.R;
import az.bestech.qafqazinfoapp.databinding.ActivityAboutUsBindingImpl;
import az.bestech.qafqazinfoapp.databinding.ActivityCategoryBindingImpl;
import az.bestech.qafqazinfoapp.databinding.ActivityContactBindingImpl;
import az.bestech.qafqazinfoapp.databinding.ToolbarAboutBinding;
import az.bestech.qafqazinfoapp.databinding.ToolbarCategoryBinding;
import az.bestech.qafqazinfoapp.databinding.ToolbarContactBinding;

/**
 * The mapper that DataBindingUtil loads: it makes the binding for each data-binding layout of the
 * app, checking the root tag that the layout carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Package-private, so only code in the androidx.databinding package can construct the mapper.
   */
  DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // With no tag, no branch below could ever match, so a null tag fails here with its own message
    // instead of falling through to the generic error.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each branch needs both the id and the matching "_0" tag of one layout. For example,
    // R.layout.toolbar_about with tag "layout/toolbar_about_0" yields a ToolbarAboutBinding, while
    // that id with any other tag drops to the exception.
    if (layoutId == R.layout.activity_about_us && "layout/activity_about_us_0".equals(tag)) {
      return new ActivityAboutUsBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_category && "layout/activity_category_0".equals(tag)) {
      return new ActivityCategoryBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_contact && "layout/activity_contact_0".equals(tag)) {
      return new ActivityContactBindingImpl(component, view);
    } else if (layoutId == R.layout.toolbar_about && "layout/toolbar_about_0".equals(tag)) {
      return new ToolbarAboutBinding(component, view);
    } else if (layoutId == R.layout.toolbar_category && "layout/toolbar_category_0".equals(tag)) {
      return new ToolbarCategoryBinding(component, view);
    } else if (layoutId == R.layout.toolbar_contact && "layout/toolbar_contact_0".equals(tag)) {
      return new ToolbarContactBinding(component, view);
    }
    // Reached by an id outside the six layouts, or by a tag that belongs to a different layout.
    // The message carries both values for tracing.
    throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
