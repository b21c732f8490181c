/*
 * Binds a TextEditorFragmentViewModel to the editor views in both directions. The model's text
 * LiveData fills the edit field, and each edit is written back through an inverse listener. The
 * model's lines, singleLine and counterMaxLength values drive the edit field and its
 * TextInputLayout. Changes set bits in mDirtyFlags under a lock on this object and request a
 * rebind. executeBindings later snapshots and clears those bits and reapplies only the groups they
 * mark. The text LiveData is observed in local field slot 0, so replacing it or the model moves
 * that observer.
 */
package be.velroro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;
import be.velroro.app.ui.journal.page.TextEditorFragmentViewModel;

public class TextEditorFragmentBindingImpl extends TextEditorFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar and the scroll view are located by id, at slots 3 and 4. Slots 0 to 2
        // are filled by mapBindings from the views' binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into textEditorItem.text
            java.lang.String mboundView2Text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            be.velroro.app.ui.journal.page.TextEditorFragmentViewModel textEditorItem = mTextEditorItem;
            // With no view model, or no text LiveData, the edit is dropped rather than stored.
            if (textEditorItem != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> textEditorItemText = textEditorItem.getText();
                if (textEditorItemText != null) {
                    textEditorItemText.setValue(mboundView2Text);
                }
            }
        }
    };

    public TextEditorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in index order: the root constraint layout, the input layout, the edit field,
        // the toolbar and the scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TextEditorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for the text LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.constraintlayout.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Starts from the full-invalidation flag, so the first pass applies every property and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone already satisfies every branch test in
                // executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x4L;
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
        // 7 is the id used for textEditorItem, the same id passed to notifyPropertyChanged. Any
        // other id returns false, so callers can tell the variable does not belong to this
        // binding.
        if (7 == variableId) {
            setTextEditorItem((TextEditorFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextEditorItem(@Nullable TextEditorFragmentViewModel TextEditorItem) {
        this.mTextEditorItem = TextEditorItem;
        synchronized(this) {
            // 0x2 makes the next pass reread every model setting and move the text observer to the
            // new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextEditorItemText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextEditorItemText(androidx.lifecycle.MutableLiveData<java.lang.String> TextEditorItemText, int fieldId) {
        // A LiveData notification arrives with field id 0. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a change that arrives during the pass sets fresh bits,
        // which the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textEditorItemCounterMaxLength = 0;
        int textEditorItemLines = 0;
        boolean textEditorItemCounterEnabled = false;
        boolean textEditorItemSingleLine = false;
        java.lang.String textEditorItemTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> textEditorItemText = null;
        be.velroro.app.ui.journal.page.TextEditorFragmentViewModel textEditorItem = mTextEditorItem;

        if ((dirtyFlags & 0x7L) != 0) {
            // Settings are reread only when the model changed or everything is invalid. A
            // text-only change (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                // The counter is enabled for any max length other than -1. For example, 200 gives
                // an enabled counter capped at 200, while -1 disables it and passes -1 as the
                // limit.
                if (textEditorItem != null) {
                    // read textEditorItem.counterMaxLength
                    textEditorItemCounterMaxLength = textEditorItem.getCounterMaxLength();
                    // read textEditorItem.singleLine
                    textEditorItemSingleLine = textEditorItem.getSingleLine();
                    // read textEditorItem.lines
                    textEditorItemLines = textEditorItem.getLines();
                }

                    // read textEditorItem.counterMaxLength == -1
                    textEditorItemCounterEnabled = (textEditorItemCounterMaxLength) != (-1);
            }


                if (textEditorItem != null) {
                    // read textEditorItem.text
                    textEditorItemText = textEditorItem.getText();
                }
                // Moves the slot-0 observer to the current LiveData, or removes it when the model
                // or its LiveData is null. Only the current model's text can then set flag 0x1.
                updateLiveDataRegistration(0, textEditorItemText);


                if (textEditorItemText != null) {
                    // read textEditorItem.text.getValue()
                    textEditorItemTextValue = textEditorItemText.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setLines(textEditorItemLines);
            this.mboundView2.setSingleLine(textEditorItemSingleLine);
            this.text.setCounterEnabled(textEditorItemCounterEnabled);
            this.text.setCounterMaxLength(textEditorItemCounterMaxLength);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for text, model or full changes. TextViewBindingAdapter.setText leaves the
            // field untouched when the content is unchanged, so writing back an edit does not
            // reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textEditorItemTextValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation attaches the watcher that carries the inverse listener. The
            // constructor's invalidateAll makes this happen on the first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textEditorItem.text
        flag 1 (0x2L): textEditorItem
        flag 2 (0x4L): null
    flag mapping end*/
}
