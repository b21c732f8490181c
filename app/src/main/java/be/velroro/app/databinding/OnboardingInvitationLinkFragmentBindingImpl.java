/*
 * Provides typed fields for an onboarding screen whose fourteen id-bearing views a static table
 * places into slots 1 to 14; these include two buttons, an EditText, a ProgressBar and two
 * constraint Groups. The root ConstraintLayout in slot 0 is also passed to the superclass and is
 * reached through constraintMain, so this class keeps no root field of its own. The constructor
 * maps, casts and tags the views. invalidateAll then sets the single dirty bit, and
 * executeBindings clears it without binding anything.
 */
package be.velroro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public class OnboardingInvitationLinkFragmentBindingImpl extends OnboardingInvitationLinkFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_confirmation, 1);
        sViewsWithIds.put(R.id.button_invite_sent, 2);
        sViewsWithIds.put(R.id.button_leave, 3);
        sViewsWithIds.put(R.id.edittext_tribe_link, 4);
        sViewsWithIds.put(R.id.imageview_confirmation, 5);
        sViewsWithIds.put(R.id.imageview_logo, 6);
        sViewsWithIds.put(R.id.leading_group, 7);
        sViewsWithIds.put(R.id.linear_dots_first, 8);
        sViewsWithIds.put(R.id.linear_dots_second, 9);
        sViewsWithIds.put(R.id.loading, 10);
        sViewsWithIds.put(R.id.second_group, 11);
        sViewsWithIds.put(R.id.text_confirmation, 12);
        sViewsWithIds.put(R.id.textview_album_type, 13);
        sViewsWithIds.put(R.id.view_center, 14);
    }

    public OnboardingInvitationLinkFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers the root plus ids 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OnboardingInvitationLinkFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 0 comes
        // fourth, between slots 3 and 4, so any change to either list must keep each cast aligned
        // with its parameter.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Clears the layout tag on the root, reached here through the superclass field that
        // received slot 0.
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
        return false;
    }

    /**
     * Clears every bit at once; no visibility, text or progress value is set here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
