/*
 * Connects the tile fragment layout's 39 views that have ids to typed fields, and runs the rebind
 * cycle for a layout whose pass writes nothing to any view. The static table maps each view id to
 * a slot in the array that mapBindings fills by walking the inflated tree. The private constructor
 * hands those slots to the superclass in its field order, then tags the root and queues a first
 * pass. All rebinding state lives in mDirtyFlags: invalidateAll sets it and schedules a pass,
 * hasPendingBindings reads it, and executeBindings takes and clears it under the object's lock.
 */
package be.velroro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public class TileFragmentBindingImpl extends TileFragmentBinding  {

    /**
     * No included layouts are merged, so mapBindings gets null here and looks only at this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 39, and slot 0 belongs to the root ConstraintLayout, which is
        // why the constructor asks for 40 entries. Each number here must agree with the cast that
        // reads the same slot in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container_header, 2);
        sViewsWithIds.put(R.id.top_error, 3);
        sViewsWithIds.put(R.id.button_error, 4);
        sViewsWithIds.put(R.id.constraint_layout, 5);
        sViewsWithIds.put(R.id.button_grid_on, 6);
        sViewsWithIds.put(R.id.button_feed_on, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.button_add_photo, 9);
        sViewsWithIds.put(R.id.view_guide_sec_no_empty, 10);
        sViewsWithIds.put(R.id.constraint_guide_sec_no_empty, 11);
        sViewsWithIds.put(R.id.imageview_smiley_guide_sec_no_empty, 12);
        sViewsWithIds.put(R.id.textview_guide_sec_no_empty, 13);
        sViewsWithIds.put(R.id.button_reset, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.uploading, 16);
        sViewsWithIds.put(R.id.group_download, 17);
        sViewsWithIds.put(R.id.constraint_layout_welcome, 18);
        sViewsWithIds.put(R.id.button_empty, 19);
        sViewsWithIds.put(R.id.text_empty, 20);
        sViewsWithIds.put(R.id.swipe_refresh, 21);
        sViewsWithIds.put(R.id.main_recycler, 22);
        sViewsWithIds.put(R.id.linear_empty_month, 23);
        sViewsWithIds.put(R.id.text_empty_month, 24);
        sViewsWithIds.put(R.id.empty_recycler, 25);
        sViewsWithIds.put(R.id.group_recyclerview, 26);
        sViewsWithIds.put(R.id.group_empty, 27);
        sViewsWithIds.put(R.id.view_guide_sec, 28);
        sViewsWithIds.put(R.id.constraint_guide_sec, 29);
        sViewsWithIds.put(R.id.imageview_smiley_guide_sec, 30);
        sViewsWithIds.put(R.id.textview_guide_sec, 31);
        sViewsWithIds.put(R.id.constraint_guide_first, 32);
        sViewsWithIds.put(R.id.imageview_smiley_guide_first, 33);
        sViewsWithIds.put(R.id.textview_guide_first, 34);
        sViewsWithIds.put(R.id.constraint_guide_third, 35);
        sViewsWithIds.put(R.id.imageview_smiley_guide_third, 36);
        sViewsWithIds.put(R.id.textview_guide_third, 37);
        sViewsWithIds.put(R.id.progress_bar, 38);
        sViewsWithIds.put(R.id.view_disable_click, 39);
    }

    public TileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the 40-slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private TileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, and the argument order must match the
        // superclass constructor's parameters. A mismatch surfaces as a ClassCastException here or
        // as a field pointing at the wrong view. For example, the first argument is slot 9, the
        // view with id button_add_photo, cast to FloatingActionButton.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[38]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[10]
            );
        // Resets the root container's tag to null before setRootTag stores this binding on the
        // root view, so a later lookup of the binding for that view finds this object.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag here, so 0x1 is the full set; assigning it replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones initial value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored by this class, so whatever id is passed, no view changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to super is 0, so no observable is registered and no change
        // can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
