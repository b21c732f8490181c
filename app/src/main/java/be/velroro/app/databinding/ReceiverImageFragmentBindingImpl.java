/*
 * Binds a screen's fourteen id-bearing views plus the root ConstraintLayout in slot 0, and accepts
 * one variable, a ReceiveImageFragmentViewModel. The views include two buttons, two Guidelines,
 * two Groups, a ProgressBar, two images, three text views and two plain Views. The dirty flag uses
 * two bits: 0x1 marks a new viewmodel and 0x2 marks a full invalidation. setVariable routes the
 * viewmodel id to setViewmodel, which stores the value, sets bit 0x1, notifies listeners and
 * schedules a pass. executeBindings clears both bits without reading the viewmodel.
 */
package be.velroro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.BR;
import be.velroro.app.R;

public class ReceiverImageFragmentBindingImpl extends ReceiverImageFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.bottom_background, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.description_not_connected, 5);
        sViewsWithIds.put(R.id.horizontal_separator, 6);
        sViewsWithIds.put(R.id.horizontal_top, 7);
        sViewsWithIds.put(R.id.image_view2, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.loading_group, 10);
        sViewsWithIds.put(R.id.not_connected, 11);
        sViewsWithIds.put(R.id.overlay_background_top, 12);
        sViewsWithIds.put(R.id.text_view3, 13);
        sViewsWithIds.put(R.id.top_background, 14);
    }

    public ReceiverImageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers the root and ids 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReceiverImageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        // constraintlayout is the superclass field that received slot 0, the root.
        this.constraintlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the viewmodel bit 0x1 so that
                // both can be pending at once.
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
        // Only BR.viewmodel is accepted, and the cast throws ClassCastException if another type is
        // passed for that id; any other id returns false with no change.
        if (BR.viewmodel == variableId) {
            setViewmodel((be.velroro.app.ui.receiver.ReceiveImageFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable be.velroro.app.ui.receiver.ReceiveImageFragmentViewModel viewmodel) {
        // The field is inherited from the superclass; storing it first puts the value in place
        // before the flag and the notification announce the change.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // The OR keeps any pending bit: after construction the flags are 0x2, and this makes
            // them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the BR.viewmodel property, separately from the rebind requested
        // next.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is watched, which is consistent with the 0
        // passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets both bits; mViewmodel is never read here, so a new viewmodel changes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
