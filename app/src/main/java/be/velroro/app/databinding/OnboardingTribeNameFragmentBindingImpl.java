/*
 * Binds an onboarding name-entry screen through a static id table that places its views into slots
 * 1 to 10: a button, an EditText, two images, a LinearLayout, three text views and two plain
 * Views. The root ConstraintLayout at slot 0 is passed on as constraintMain. The constructor casts
 * each slot, clears the root tag, registers the binding on the root and calls invalidateAll.
 * executeBindings sets no text or visibility, so the text views keep whatever state other code
 * gives them.
 */
package be.velroro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public class OnboardingTribeNameFragmentBindingImpl extends OnboardingTribeNameFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_create_tribe, 1);
        sViewsWithIds.put(R.id.edittext_tribe_name, 2);
        sViewsWithIds.put(R.id.imageview_logo, 3);
        sViewsWithIds.put(R.id.imageview_smiley_logo, 4);
        sViewsWithIds.put(R.id.linear_dots, 5);
        sViewsWithIds.put(R.id.text_error_required, 6);
        sViewsWithIds.put(R.id.textview_tribe_name, 7);
        sViewsWithIds.put(R.id.textview_tribe_name_warning, 8);
        sViewsWithIds.put(R.id.view_center, 9);
        sViewsWithIds.put(R.id.view_circle_message, 10);
    }

    public OnboardingTribeNameFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the root and the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OnboardingTribeNameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the second argument, right after slot 1, following the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.constraintMain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the pass.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
