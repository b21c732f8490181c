/*
 * Concrete binding for child_recycler_view that only locates views: it declares no variables or
 * observed fields, so a rebind has nothing to compute. A static table maps seven view ids to slots
 * in the array that mapBindings fills, slot 0 being the root, and the private constructor hands
 * those slots to the parent's fields. mDirtyFlags, guarded by the instance lock, records whether a
 * rebind is pending.
 */
package be.velroro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public class ChildRecyclerViewBindingImpl extends ChildRecyclerViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // The slot numbers here decide which indexes the private constructor reads; changing one
        // without the other puts the wrong view into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 1);
        sViewsWithIds.put(R.id.photo_listed, 2);
        sViewsWithIds.put(R.id.view_photo_selected, 3);
        sViewsWithIds.put(R.id.view_photo_selected_cross, 4);
        sViewsWithIds.put(R.id.text_photo_selected_pos, 5);
        sViewsWithIds.put(R.id.text_photo_selected_cross, 6);
        sViewsWithIds.put(R.id.photo_used_previously, 7);
    }

    public ChildRecyclerViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChildRecyclerViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Index order differs from field order: bindings[7] becomes photoUsedPreviously and
        // bindings[3] becomes viewPhotoSelected.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ProgressBar) bindings[1], (ImageView) bindings[2], (ImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (View) bindings[3], (View) bindings[4]);
        // All bits are set until invalidateAll below replaces them with 1 and schedules the first
        // rebind.
        this.mDirtyFlags = -1;
        // setRootTag then records this binding on the root view.
        this.consPhotoListed.setTag(null);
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
     * No observable fields are registered, so no change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is applied to views; clearing the flags is what makes hasPendingBindings return
     * false afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
