/*
 * setViewmodel marks a dirty bit and schedules a rebind, and executeBindings later copies the
 * item's name into the row's text view. Dirty bits are copied and cleared under the binding's lock
 * before any view is touched. A set that arrives during a bind therefore leaves a fresh bit for
 * the next pass instead of being lost.
 */
package be.velroro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import be.velroro.app.BR;
import be.velroro.app.R;
import be.velroro.app.ui.tribe.TribeItem;

/**
 * Binds the tribe's name into textTribeName.
 */
public class ImportTribeItemBindingImpl extends ImportTribeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the selection view needs an id lookup. The root (slot 0) and textTribeName (slot 1)
        // are found through their tags instead.
        sViewsWithIds.put(R.id.tribe_item_selection, 2);
    }

    public ImportTribeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImportTribeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Both tagged views have their tags cleared once they are found.
        this.constraintTribeItem.setTag(null);
        this.textTribeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate-all, and executeBindings treats it the same as a viewmodel
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((TribeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable TribeItem viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TribeItem viewmodel = mViewmodel;
        String viewmodelName = null;
        // Mask 0x3 covers both flags. After setViewmodel alone the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the text is rewritten. After invalidateAll, 0x2 & 0x3 = 2 does the same.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null viewmodel leaves the name null, so the text is set to null rather than kept.
            if (viewmodel != null) {
                viewmodelName = viewmodel.getName();
            }
            TextViewBindingAdapter.setText(this.textTribeName, viewmodelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
