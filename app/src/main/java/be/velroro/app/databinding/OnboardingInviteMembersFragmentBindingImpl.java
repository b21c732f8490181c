/*
 * Maps the twenty-one id-bearing views of an invite screen into slots 1 to 21 of a twenty-two-slot
 * array, with the root ConstraintLayout in slot 0. These views are four ConstraintLayout
 * containers, five images, six text views, a button, a LinearLayout and four plain Views. The
 * constructor passes all twenty-two views to the superclass, where the root becomes
 * constraintMain. It then clears the root's layout tag, stores the binding on the root and
 * requests the first pass. That pass, and the rest of the rebind cycle, only move a single dirty
 * flag.
 */
package be.velroro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public class OnboardingInviteMembersFragmentBindingImpl extends OnboardingInviteMembersFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 21 in the order they are put here; the count 22 passed to
        // mapBindings covers these plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_leave, 1);
        sViewsWithIds.put(R.id.button_main, 2);
        sViewsWithIds.put(R.id.constraint_invite_copy, 3);
        sViewsWithIds.put(R.id.constraint_invite_email, 4);
        sViewsWithIds.put(R.id.constraint_invite_members, 5);
        sViewsWithIds.put(R.id.constraint_invite_whatsapp, 6);
        sViewsWithIds.put(R.id.imageview_invite_copy, 7);
        sViewsWithIds.put(R.id.imageview_invite_email, 8);
        sViewsWithIds.put(R.id.imageview_invite_whatsapp, 9);
        sViewsWithIds.put(R.id.imageview_logo, 10);
        sViewsWithIds.put(R.id.imageview_members, 11);
        sViewsWithIds.put(R.id.linear_dots, 12);
        sViewsWithIds.put(R.id.textview_invite_copy, 13);
        sViewsWithIds.put(R.id.textview_invite_email, 14);
        sViewsWithIds.put(R.id.textview_invite_whatsapp, 15);
        sViewsWithIds.put(R.id.textview_members_choice, 16);
        sViewsWithIds.put(R.id.textview_members_invitation, 17);
        sViewsWithIds.put(R.id.view_center, 18);
        sViewsWithIds.put(R.id.view_center_invite_copy, 19);
        sViewsWithIds.put(R.id.view_center_invite_email, 20);
        sViewsWithIds.put(R.id.view_center_invite_whatsapp, 21);
    }

    public OnboardingInviteMembersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OnboardingInviteMembersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the seventh argument, after the container slots 3 to 6, because the arguments
        // follow the superclass parameters rather than slot numbers. Slot 1 is cast to TextView
        // while slot 2 is a Button, so each cast must match the actual view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // constraintMain holds slot 0, the same root view mapBindings walked, so clearing its tag
        // removes the marker used to find it.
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
        // Reads the flag under the same lock as its writers; after construction it stays true
        // until the scheduled pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so every id gets true.
        boolean variableSet = true;
            return variableSet;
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
