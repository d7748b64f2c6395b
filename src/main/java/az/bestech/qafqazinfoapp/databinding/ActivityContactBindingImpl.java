/*
 * Concrete binding for activity_contact. The static tables map the toolbar include to slot 1 and
 * the progress bar and RecyclerView to slots 2 and 3, and the four mapped views go to the parent
 * constructor. The included toolbar is the single tracked field, flagged in mDirtyFlags.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import az.bestech.qafqazinfoapp.R;

public class ActivityContactBindingImpl extends ActivityContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: root, include, progress bar and list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root holds one include, tagged toolbar_contact, stored in slot 1 from
        // R.layout.toolbar_contact.
        sIncludes.setIncludes(0, new String[]{"toolbar_contact"}, new int[]{1}, new int[]{R.layout.toolbar_contact});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contactProgressBar, 2);
        sViewsWithIds.put(R.id.contactRecyclerView, 3);
    }
    /**
     * Initialised to -1 so every bit is set and the binding starts with pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the toolbar being watched as local field 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (az.bestech.qafqazinfoapp.databinding.ToolbarContactBinding) bindings[1]
        );
        // Removes the layout tag from the root; setRootTag then records this binding on it.
        this.contactActivityLayout.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation bit only, because the toolbar is invalidated directly
            // next.
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state is folded into this binding's answer.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and discarded, as the layout defines none.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is tracked; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((az.bestech.qafqazinfoapp.databinding.ToolbarContactBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(az.bestech.qafqazinfoapp.databinding.ToolbarContactBinding Toolbar, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so a rebind follows; any other fieldId leaves
        // the flags unchanged.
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
            // Flags are cleared before the child runs, so changes arriving meanwhile are not lost.
            mDirtyFlags = 0;
        }
        // Running the toolbar's bindings is all this layout needs, having no expressions of its
        // own.
        executeBindingsOn(toolbar);
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
