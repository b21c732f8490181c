/*
 * Binds the welcome screen layout: the constructor looks up its eleven views once and hands them
 * to WelcomeFragmentBinding, and a WelcomeViewModel can be attached through setViewmodel or
 * setVariable. Every change is recorded as bits in mDirtyFlags, guarded by this object's lock,
 * before a rebind is requested. executeBindings clears those bits without writing to any view, and
 * hasPendingBindings reports whatever is left.
 */
package be.velroro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.BR;
import be.velroro.app.R;

public class WelcomeFragmentBindingImpl extends WelcomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slot numbers for mapBindings. Slot 0 is the root ConstraintLayout, and slots 1
        // to 10 follow this table in the same order as the casts below.
        sViewsWithIds.put(R.id.description, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.image_view2, 3);
        sViewsWithIds.put(R.id.linear_already_account, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.loading_group, 6);
        sViewsWithIds.put(R.id.overlay_background_top, 7);
        sViewsWithIds.put(R.id.signin_button, 8);
        sViewsWithIds.put(R.id.text_already_account, 9);
        sViewsWithIds.put(R.id.text_button_connect, 10);
    }

    public WelcomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WelcomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's tag, which mapBindings has already read, before setRootTag ties this
        // binding to the root view.
        this.constraintlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for BR.viewmodel. A variable with any other id is ignored, and a value
        // of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((be.velroro.app.ui.welcome.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable be.velroro.app.ui.welcome.WelcomeViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Adds bit 0x1 to any bits already pending, so a viewmodel change after invalidateAll
            // leaves 0x3.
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
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next setter call or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
