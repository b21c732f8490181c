/*
 * Binds the photo screen's two variables to its views through three dirty bits. The setters set
 * bit 0x1 for the image item or 0x2 for the creator item, and invalidateAll sets 0x4. When
 * executeBindings runs, it takes and clears the bits under the lock and refreshes only the groups
 * of views whose bits are set. Text goes through TextViewBindingAdapter and images through the
 * Glide helpers, with the photo getting both its full and thumbnail URIs.
 */
package be.velroro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;
import be.velroro.app.ui.tile.TileCreatorItem;
import be.velroro.app.ui.tile.TileImageItem;

public class PhotoFragmentBindingImpl extends PhotoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar is found by id, in slot 6. Slots 0 to 5 are the views that carry
        // binding expressions and are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the creator's initials; it has no id, so it is reachable only through this field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public PhotoFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five expression views and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhotoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root LinearLayout. Clearing the binding tags here and on each expression
        // view marks them as mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.photoCreator.setTag(null);
        this.photoExpanded.setTag(null);
        this.textDateCreator.setTag(null);
        this.textNameCreator.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it is included in both the 0x5 and 0x6 masks
                // in executeBindings, so every view is refreshed.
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
        // variable id of imageItem
        if (3 == variableId) {
            setImageItem((TileImageItem) variable);
        }
        // variable id of creatorItem
        else if (2 == variableId) {
            setCreatorItem((TileCreatorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageItem(@Nullable TileImageItem ImageItem) {
        // The value is stored before the flag is set, so a rebind scheduled by requestRebind
        // always sees the new item.
        this.mImageItem = ImageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 3 to any registered property-change callbacks before scheduling the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCreatorItem(@Nullable TileCreatorItem CreatorItem) {
        this.mCreatorItem = CreatorItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // Snapshot and clear under the lock. A setter called while this runs sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageItemDate = null;
        android.net.Uri imageItemUri = null;
        android.net.Uri imageItemUriThumbnail = null;
        java.lang.String creatorItemInitials = null;
        android.net.Uri creatorItemPicture = null;
        java.lang.String creatorItemName = null;
        // Both variables are read once into locals so each pass works with a single consistent
        // pair of items.
        be.velroro.app.ui.tile.TileImageItem imageItem = mImageItem;
        be.velroro.app.ui.tile.TileCreatorItem creatorItem = mCreatorItem;

        // 0x5 matches the image bit or the invalidate-all bit. For example, after only
        // setCreatorItem the flags are 0x2, 0x2 & 0x5 is 0, and the photo and date stay untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the locals stay null, so the date text is cleared and null URIs
                // go to the Glide helper.
                if (imageItem != null) {
                    // read imageItem.date
                    imageItemDate = imageItem.getDate();
                    // read imageItem.uri
                    imageItemUri = imageItem.getUri();
                    // read imageItem.uriThumbnail
                    imageItemUriThumbnail = imageItem.getUriThumbnail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null creator item, the initials and name are set to null and null URIs go
                // to the Glide helper.
                if (creatorItem != null) {
                    // read creatorItem.initials
                    creatorItemInitials = creatorItem.getInitials();
                    // read creatorItem.picture
                    creatorItemPicture = creatorItem.getPicture();
                    // read creatorItem.name
                    creatorItemName = creatorItem.getName();
                }
        }
        // 0x6 matches the creator bit or invalidate-all. With flags 0x2, 0x2 & 0x6 is 2, so the
        // initials, picture and name are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, creatorItemInitials);
            be.velroro.app.util.GlideConfigKt.setGlideUriCreator(this.photoCreator, creatorItemPicture, creatorItemPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNameCreator, creatorItemName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the full URI together with the thumbnail URI to the Glide helper, which
            // receives both for the photo view.
            be.velroro.app.util.GlideConfigKt.setGlideUriPhotoFrag(this.photoExpanded, imageItemUri, imageItemUriThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDateCreator, imageItemDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageItem
        flag 1 (0x2L): creatorItem
        flag 2 (0x4L): null
    flag mapping end*/
}
