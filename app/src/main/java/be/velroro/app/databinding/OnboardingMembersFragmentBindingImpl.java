/*
 * Holds typed references to an onboarding screen: eleven id-bearing views in slots 1 to 11, and
 * the root ConstraintLayout in slot 0, which the superclass receives as constraintMain. Two of the
 * table entries are ConstraintLayouts and two are plain Views, so the constructor's casts mix
 * container and leaf types. Construction ends by marking the binding dirty, and executeBindings
 * only clears that mark.
 */
package be.velroro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public class OnboardingMembersFragmentBindingImpl extends OnboardingMembersFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_leave, 1);
        sViewsWithIds.put(R.id.button_skip, 2);
        sViewsWithIds.put(R.id.imageview_create_album, 3);
        sViewsWithIds.put(R.id.imageview_invite_members, 4);
        sViewsWithIds.put(R.id.imageview_logo, 5);
        sViewsWithIds.put(R.id.linear_dots, 6);
        sViewsWithIds.put(R.id.textview_members_choice, 7);
        sViewsWithIds.put(R.id.view_create_album, 8);
        sViewsWithIds.put(R.id.view_invite_create_album, 9);
        sViewsWithIds.put(R.id.view_invite_members, 10);
        sViewsWithIds.put(R.id.view_invite_members_center, 11);
    }

    public OnboardingMembersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus ids 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OnboardingMembersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the third argument, after the two TextView slots, as the superclass parameter
        // order requires.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Removes the tag mapBindings used to identify this root as slot 0.
        this.constraintMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag; with nothing bound, no view changes here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
