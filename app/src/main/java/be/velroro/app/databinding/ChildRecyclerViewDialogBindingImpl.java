/*
 * Concrete binding for child_recycler_view_dialog that only locates views, with no variables or
 * observed fields to compute. Three view ids map to slots 1 to 3 of the array mapBindings fills,
 * slot 0 being the root, and the private constructor passes those slots to the parent.
 * mDirtyFlags, guarded by the instance lock, marks a pending rebind.
 */
package be.velroro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public class ChildRecyclerViewDialogBindingImpl extends ChildRecyclerViewDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // These slot numbers must match the indexes read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader_bottom, 1);
        sViewsWithIds.put(R.id.photo_listed_bottom, 2);
        sViewsWithIds.put(R.id.photo_used_previously_bottom, 3);
    }

    public ChildRecyclerViewDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChildRecyclerViewDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ProgressBar) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        // All bits are set until invalidateAll below narrows them to 1 and schedules the first
        // rebind.
        this.mDirtyFlags = -1;
        this.consPhotoListedBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No observable fields are registered, so no change triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is applied to views; clearing the flags makes hasPendingBindings return false
     * afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
