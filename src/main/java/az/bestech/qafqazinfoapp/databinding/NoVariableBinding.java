/*
 * Base for data bindings whose layouts have no variables or observed fields. Dirty tracking
 * collapses to one flag: it starts pending, invalidateAll sets it, and executeBindings clears it.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the data bindings for layouts that have no variables, so a binding pass only clears
 * the dirty flag.
 */
public abstract class NoVariableBinding extends ViewDataBinding {
  /**
   * -1 makes a fresh binding report pending work until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  protected NoVariableBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    // The 0 tells ViewDataBinding there are no local observable fields to track.
    super(bindingComponent, root, 0);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
