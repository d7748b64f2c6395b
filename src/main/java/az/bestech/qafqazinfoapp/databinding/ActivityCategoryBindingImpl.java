/*
 * Concrete binding for activity_category. Its static tables put the toolbar include in slot 1 and
 * the fragment container in slot 2, and a three-slot array produced by mapBindings is split
 * between the parent's public fields and a private root field. No variables exist, so the toolbar
 * binding is the single tracked field, recorded in mDirtyFlags. Invalidation, pending checks,
 * lifecycle owner and execution are each forwarded to that toolbar binding.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import az.bestech.qafqazinfoapp.R;

public class ActivityCategoryBindingImpl extends ActivityCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 the root, 1 the include, 2 the fragment container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root contains one include, tagged toolbar_category, placed in slot 1 and inflated
        // from R.layout.toolbar_category.
        sIncludes.setIncludes(0, new String[]{"toolbar_category"}, new int[]{1}, new int[]{R.layout.toolbar_category});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryFragment, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets all bits, so a fresh binding counts as dirty until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 corresponds to the toolbar binding, watched as field 0.
        super(bindingComponent, root, 1
                , (androidx.fragment.app.FragmentContainerView) bindings[2]
                , (az.bestech.qafqazinfoapp.databinding.ToolbarCategoryBinding) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one.
        setContainedBinding(this.toolbarCategory);
        setRootTag(root);
        // Marks all state dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is set; the toolbar is invalidated directly on the
            // following line.
            mDirtyFlags = 2;
        }
        toolbarCategory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here as well.
        if (toolbarCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since the layout has no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included toolbar binding.
        toolbarCategory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar; any other id is unknown and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarCategory((az.bestech.qafqazinfoapp.databinding.ToolbarCategoryBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarCategory(az.bestech.qafqazinfoapp.databinding.ToolbarCategoryBinding ToolbarCategory, int fieldId) {
        // A change with fieldId 0 sets bit 0x1 and returns true to request a rebind; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset happens first, so changes made while the child executes are recorded again.
            mDirtyFlags = 0;
        }
        // The only binding work is running the toolbar's pending bindings.
        executeBindingsOn(toolbarCategory);
    }

    /* flag mapping
        flag 0 (0x1L): toolbarCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
