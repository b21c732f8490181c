/*
 * Copies a TribeItem's name and subscription state onto the tribe fragment's views. setTribeItem
 * stores the item and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both schedule a pass.
 * executeBindings takes the bits under the lock and, if either is set, reads visibilityAbonned,
 * visibilityNotAbonned and getName once, then writes them to five views. Slot 0 of the bindings
 * array is the root, and slots 1 to 5 are those five views; the id table covers slots 6 to 17.
 */
package be.velroro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;
import be.velroro.app.ui.tribe.TribeItem;

public class TribeFragmentBindingImpl extends TribeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 are absent here because they are the root and the five views that
        // executeBindings writes to; every other number must match the cast that reads it in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.container_header, 7);
        sViewsWithIds.put(R.id.top_error, 8);
        sViewsWithIds.put(R.id.button_error, 9);
        sViewsWithIds.put(R.id.constraintlayoutheaderbody, 10);
        sViewsWithIds.put(R.id.constraintlayout_current_tribe, 11);
        sViewsWithIds.put(R.id.linear_text_abonement, 12);
        sViewsWithIds.put(R.id.button_current_tribe, 13);
        sViewsWithIds.put(R.id.text_subtitle, 14);
        sViewsWithIds.put(R.id.text_no_other_tribe, 15);
        sViewsWithIds.put(R.id.recyclerview, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
    }

    public TribeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, indexes 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TribeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor. For example, symboleAbonned
        // receives slot 1, textNotSubscribe slot 4 and textTribeName slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Resets the tags on the root and on each view written during binding, then stores this
        // binding on the root and queues the first pass.
        this.constraintlayout.setTag(null);
        this.symboleAbonned.setTag(null);
        this.symboleNotAbonned.setTag(null);
        this.textNotSubscribe.setTag(null);
        this.textSubscribe.setTag(null);
        this.textTribeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that stands for every binding; executeBindings tests it together
                // with the item flag through the mask 0x3.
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
        // 8 is the variable id for the tribe item. Any other id returns false, so the caller
        // learns that this binding has no such variable.
        if (8 == variableId) {
            setTribeItem((TribeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before flagging it, so the pass that follows reads the new value. The pass
     * reads whichever item was set last, even if several calls came before it ran.
     */
    public void setTribeItem(@Nullable TribeItem TribeItem) {
        this.mTribeItem = TribeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a set call made during
            // the pass from being lost; it only marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.velroro.app.ui.tribe.TribeItem tribeItem = mTribeItem;
        // These defaults apply when the item is null: 0 equals View.VISIBLE, so both symbols and
        // both labels show, and the name text is set to null.
        int tribeItemVisibilityAbonned = 0;
        int tribeItemVisibilityNotAbonned = 0;
        java.lang.String tribeItemName = null;

        // Example: after setTribeItem alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the item is
        // read. After invalidateAll, dirtyFlags is 0x2, which passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tribeItem != null) {
                    // read tribeItem.visibilityAbonned()
                    tribeItemVisibilityAbonned = tribeItem.visibilityAbonned();
                    // read tribeItem.visibilityNotAbonned()
                    tribeItemVisibilityNotAbonned = tribeItem.visibilityNotAbonned();
                    // read tribeItem.name
                    tribeItemName = tribeItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The subscribed symbol and label share one visibility, and the not-subscribed symbol
            // and label share the other, so the item's two values decide which pair is shown.
            this.symboleAbonned.setVisibility(tribeItemVisibilityAbonned);
            this.symboleNotAbonned.setVisibility(tribeItemVisibilityNotAbonned);
            this.textNotSubscribe.setVisibility(tribeItemVisibilityNotAbonned);
            this.textSubscribe.setVisibility(tribeItemVisibilityAbonned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTribeName, tribeItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tribeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
