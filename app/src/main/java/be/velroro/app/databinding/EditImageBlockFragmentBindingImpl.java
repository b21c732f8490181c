/*
 * Keeps the legend TextView and its background in step with an EditImageBlockViewModel.
 * setViewmodel and changes to the model's two LiveData values set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock, reads the model
 * again, and writes only to the views whose bits are set. LiveData slot 0 watches hasLegend and
 * slot 1 watches legend, and each pass re-registers the slots against the current model.
 */
package be.velroro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public class EditImageBlockFragmentBindingImpl extends EditImageBlockFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1 and 2 are absent here: the root, legendBackground and textView2 are located
        // by mapBindings without an id entry.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.bottombar, 4);
        sViewsWithIds.put(R.id.progress_bar_upload, 5);
        sViewsWithIds.put(R.id.inner_constraintlayout, 6);
        sViewsWithIds.put(R.id.focalimageview, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.view_focalimageview, 9);
    }

    public EditImageBlockFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EditImageBlockFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots, matching localFieldIds 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (be.velroro.journal.focalimageview.FocalImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clears the tags of the three views found without ids once mapping is done.
        this.constraintlayout.setTag(null);
        this.legendBackground.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, which every mask in executeBindings includes, so the next pass
                // refreshes both the visibility and the text.
                mDirtyFlags = 0x8L;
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
        // Only id 9 sets the model; any other id returns false.
        if (9 == variableId) {
            setViewmodel((be.velroro.app.ui.journal.page.EditImageBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable be.velroro.app.ui.journal.page.EditImageBlockViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 2 is in both masks 0xd and 0xe, so a new model causes both LiveData values to
            // be read again and their observers to be re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. localFieldId is the slot given to
        // updateLiveDataRegistration, so slot 0 is hasLegend and slot 1 is legend.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHasLegend((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLegend((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHasLegend(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelHasLegend, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole value changed. Setting flag 0 and returning true makes the
            // library schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelLegend(androidx.lifecycle.LiveData<java.lang.String> ViewmodelLegend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelHasLegend = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelLegend = null;
        java.lang.String viewmodelLegendGetValue = null;
        be.velroro.app.ui.journal.page.EditImageBlockViewModel viewmodel = mViewmodel;
        boolean viewmodelHasLegendBoolean = false;
        java.lang.Boolean viewmodelHasLegendGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3. For example, if only legend changed, dirtyFlags is 0x2,
            // so 0x2 & 0xd is 0 and this block is skipped, while 0x2 & 0xe is 2 and the text is
            // refreshed.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.hasLegend
                        viewmodelHasLegend = viewmodel.getHasLegend();
                    }
                    // Passing null when there is no model drops any earlier observer on slot 0.
                    updateLiveDataRegistration(0, viewmodelHasLegend);


                    if (viewmodelHasLegend != null) {
                        // read viewmodel.hasLegend.getValue()
                        viewmodelHasLegendGetValue = viewmodelHasLegend.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hasLegend.getValue())
                    viewmodelHasLegendBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHasLegendGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.legend
                        viewmodelLegend = viewmodel.getLegend();
                    }
                    updateLiveDataRegistration(1, viewmodelLegend);

                    if (viewmodelLegend != null) {
                        // read viewmodel.legend.getValue()
                        viewmodelLegendGetValue = viewmodelLegend.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views get the same flag, so the background and the text show or hide together.
            be.velroro.app.util.AdapterKt.setVisibility(this.legendBackground, viewmodelHasLegendBoolean);
            be.velroro.app.util.AdapterKt.setVisibility(this.textView2, viewmodelHasLegendBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // viewmodelLegendGetValue stays null when there is no model or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewmodelLegendGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.hasLegend
        flag 1 (0x2L): viewmodel.legend
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
