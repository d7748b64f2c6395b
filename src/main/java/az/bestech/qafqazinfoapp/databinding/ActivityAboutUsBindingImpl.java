/*
 * Concrete binding for activity_about_us. The static tables place the included toolbar in slot 1
 * and the progress bar and WebView in slots 2 and 3, and mapBindings fills a four-slot array from
 * the root that the private constructor passes to the parent. The layout has no variables, so the
 * included toolbar binding is the single tracked change, kept in the mDirtyFlags bitmask.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * the toolbar binding so the two stay in step.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import az.bestech.qafqazinfoapp.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots in all: 0 is the root layout, 1 the include, 2 and 3 the views that carry
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root (slot 0) holds one include, tagged toolbar_about, stored in slot 1 and inflated
        // from R.layout.toolbar_about.
        sIncludes.setIncludes(0, new String[]{"toolbar_about"}, new int[]{1}, new int[]{R.layout.toolbar_about});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aboutUsProgressBar, 2);
        sViewsWithIds.put(R.id.aboutUsWebView, 3);
    }
    /**
     * Starting at -1 sets every bit, so a new binding reports pending work before its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the size used for sIncludes and the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; it matches the single field id 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[2]
                , (android.webkit.WebView) bindings[3]
                , (az.bestech.qafqazinfoapp.databinding.ToolbarAboutBinding) bindings[1]
        );
        // Clears the tag the inflated layout left on the root; setRootTag then stores this binding
        // on the root so a later bind() can find it.
        this.aboutUsActivityLayout.setTag(null);
        // Registers the toolbar binding as a child, so it is treated as part of this binding.
        setContainedBinding(this.toolbarAboutUs);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets just the full-invalidation bit; the toolbar bit is not needed because the
            // toolbar is invalidated directly next.
            mDirtyFlags = 2;
        }
        toolbarAboutUs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child that still has pending work makes this binding report pending work too, so
        // executePendingBindings here is not skipped.
        if (toolbarAboutUs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value, since this layout declares no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes under the same lifecycle.
        toolbarAboutUs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is untracked and yields false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarAboutUs((az.bestech.qafqazinfoapp.databinding.ToolbarAboutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarAboutUs(az.bestech.qafqazinfoapp.databinding.ToolbarAboutBinding ToolbarAboutUs, int fieldId) {
        // fieldId 0 denotes a change to the included binding as a whole; setting bit 0x1 and
        // returning true reports that a rebind is needed.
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
            // Flags are cleared before the child runs, so changes that arrive during execution set
            // bits again.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, executing means running the toolbar's pending bindings.
        executeBindingsOn(toolbarAboutUs);
    }

    /* flag mapping
        flag 0 (0x1L): toolbarAboutUs
        flag 1 (0x2L): null
    flag mapping end*/
}
