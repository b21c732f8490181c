/*
 * Binds one gallery photo cell. It finds the take-photo button, the photo, the selection overlay
 * and the selection text by id, and it holds a PhotoItem viewmodel. Setting the viewmodel marks
 * flag 0x1, notifies listeners and schedules a rebind. executeBindings writes nothing to the views
 * and only resets the flags.
 */
package be.velroro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.BR;
import be.velroro.app.R;

public class GalleryPhotoItemBindingImpl extends GalleryPhotoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the order of the base constructor's arguments, and slot 0 is the
        // FrameLayout root.
        sViewsWithIds.put(R.id.button_take_photo, 1);
        sViewsWithIds.put(R.id.photo, 2);
        sViewsWithIds.put(R.id.photo_item_selection, 3);
        sViewsWithIds.put(R.id.photo_text_selection, 4);
    }

    public GalleryPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GalleryPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means invalidate-all, and flag 0 (0x1) stands for viewmodel.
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
        // Only BR.viewmodel is accepted. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (BR.viewmodel == variableId) {
            // A value that is not a PhotoItem fails this cast with a ClassCastException.
            setViewmodel((be.velroro.app.ui.album.PhotoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable be.velroro.app.ui.album.PhotoItem viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Or-ing keeps a pending invalidate-all: from 0x2, setting the viewmodel gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding hear about BR.viewmodel at once, before the scheduled rebind
        // runs.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
