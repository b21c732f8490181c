/*
 * Binds the tribe list item layout: the constructor looks up the item's views once and hands them
 * to TribeItemBinding, and a TribeItem can be attached through setTribeItem or setVariable. Each
 * change sets bits in mDirtyFlags under this object's lock and then asks for a rebind. The rebind
 * pass ends in executeBindings, which only clears those bits, and hasPendingBindings reports
 * whether any bit is still set.
 */
package be.velroro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.BR;
import be.velroro.app.R;

public class TribeItemBindingImpl extends TribeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id in the layout its slot in the array that mapBindings fills. Slot 0 is
        // the root card, so these slot numbers and the casts in the private constructor must stay
        // in step, or a cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_tribe, 1);
        sViewsWithIds.put(R.id.linear_text_abonement, 2);
        sViewsWithIds.put(R.id.symbole_abonned, 3);
        sViewsWithIds.put(R.id.symbole_not_abonned, 4);
        sViewsWithIds.put(R.id.text_not_subscribe, 5);
        sViewsWithIds.put(R.id.text_subscribe, 6);
        sViewsWithIds.put(R.id.text_tribe_name, 7);
    }

    public TribeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TribeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange never reacting to
        // anything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.cardview.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 0x2
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets bit 0x2 alone and leaves 0x1 for tribeItem, so invalidateAll
                // followed by setTribeItem leaves 0x3.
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
        if (BR.tribeItem == variableId) {
            setTribeItem((be.velroro.app.ui.tribe.TribeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTribeItem(@Nullable be.velroro.app.ui.tribe.TribeItem tribeItem) {
        this.mTribeItem = tribeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tribeItem);
        super.requestRebind();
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
