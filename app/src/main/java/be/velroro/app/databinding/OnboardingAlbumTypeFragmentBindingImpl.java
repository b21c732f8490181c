/*
 * Binds the album-type onboarding layout's views to typed fields and tracks one pending-rebind
 * flag. The static table gives each view id a slot number. The public constructor has mapBindings
 * fill a 23-slot array from the inflated tree, and the private one casts those slots into the base
 * class's fields. invalidateAll sets the flag, hasPendingBindings reads it and executeBindings
 * clears it, each under synchronized(this).
 */
package be.velroro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.velroro.app.R;

public class OnboardingAlbumTypeFragmentBindingImpl extends OnboardingAlbumTypeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 22 and slot 0 is the root view, which is why the array size below is
        // 23. A new view id needs a new slot here and a larger size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview_logo, 1);
        sViewsWithIds.put(R.id.textview_album_type, 2);
        sViewsWithIds.put(R.id.constraint_album_classic, 3);
        sViewsWithIds.put(R.id.imageview_classic, 4);
        sViewsWithIds.put(R.id.text_title_classic, 5);
        sViewsWithIds.put(R.id.text_format_a4, 6);
        sViewsWithIds.put(R.id.text_nb_pages, 7);
        sViewsWithIds.put(R.id.text_album_quality, 8);
        sViewsWithIds.put(R.id.view_center_classic, 9);
        sViewsWithIds.put(R.id.button_main_classic, 10);
        sViewsWithIds.put(R.id.constraint_album_premium, 11);
        sViewsWithIds.put(R.id.imageview_premium, 12);
        sViewsWithIds.put(R.id.text_title_premium, 13);
        sViewsWithIds.put(R.id.text_format_a4_premium, 14);
        sViewsWithIds.put(R.id.text_nb_pages_premium, 15);
        sViewsWithIds.put(R.id.text_album_premium, 16);
        sViewsWithIds.put(R.id.view_center_premium, 17);
        sViewsWithIds.put(R.id.button_main_premium, 18);
        sViewsWithIds.put(R.id.button_skip, 19);
        sViewsWithIds.put(R.id.view_center, 20);
        sViewsWithIds.put(R.id.linear_dots, 21);
        sViewsWithIds.put(R.id.button_leave, 22);
    }

    public OnboardingAlbumTypeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private OnboardingAlbumTypeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. The first is
        // slot 22, which the table gives to R.id.button_leave, cast to TextView. A slot holding a
        // different view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            );
        // Clears the layout tag on the root so that setRootTag can store this binding there, which
        // lets a later bind() on the root find it.
        this.constraintMain.setTag(null);
        setRootTag(root);
        // mDirtyFlags is set to all ones only after super(...) returns, and this call replaces
        // that value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables or expressions, so a rebind only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
