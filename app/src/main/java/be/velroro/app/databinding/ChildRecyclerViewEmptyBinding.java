/*
 * Ties the child_recycler_view_empty layout to Java fields: a ConstraintLayout and an ImageView,
 * plus one bindable TileImageItem variable. Static inflate and bind methods create an instance
 * from the layout resource or from a view already inflated from it, and a concrete subclass
 * supplies setImageItem.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;
import be.velroro.app.ui.tile.TileImageItem;

public abstract class ChildRecyclerViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consPhotoListedEmpty;

  @NonNull
  public final ImageView photoListedEmpty;

  /**
   * Holds the item last given to setImageItem. It stays null until then, and getImageItem returns
   * it as is.
   */
  @Bindable
  protected TileImageItem mImageItem;

  /**
   * Takes the two views already looked up by the subclass; _localFieldCount is the number of
   * observable slots passed on to ViewDataBinding.
   */
  protected ChildRecyclerViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consPhotoListedEmpty, ImageView photoListedEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consPhotoListedEmpty = consPhotoListedEmpty;
    this.photoListedEmpty = photoListedEmpty;
  }

  public abstract void setImageItem(@Nullable TileImageItem imageItem);

  @Nullable
  public TileImageItem getImageItem() {
    return mImageItem;
  }

  @NonNull
  public static ChildRecyclerViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need only the inflater, parent and attach
    // flag. With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildRecyclerViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildRecyclerViewEmptyBinding>inflateInternal(inflater, R.layout.child_recycler_view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ChildRecyclerViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildRecyclerViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ChildRecyclerViewEmptyBinding>inflateInternal(inflater, R.layout.child_recycler_view_empty, null, false, component);
  }

  public static ChildRecyclerViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildRecyclerViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildRecyclerViewEmptyBinding)bind(component, view, R.layout.child_recycler_view_empty);
  }
}
