/*
 * Describes the expanded photo screen: the large photo, the creator's picture, name and date text,
 * and a toolbar. Two bindable variables feed it, a TileImageItem for the photo and a
 * TileCreatorItem for the person who made it. Subclasses implement the two abstract setters to
 * store a value and schedule a rebind, and the getters return whatever was last stored. Instances
 * come from inflating photo_fragment or from binding an existing view of it.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;
import be.velroro.app.ui.tile.TileCreatorItem;
import be.velroro.app.ui.tile.TileImageItem;

@SuppressWarnings("unchecked")
public abstract class PhotoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoCreator;

  @NonNull
  public final ImageView photoExpanded;

  @NonNull
  public final TextView textDateCreator;

  @NonNull
  public final TextView textNameCreator;

  @NonNull
  public final View toolbar;

  /**
   * Photo data; executeBindings reads its URI, thumbnail URI and date. Null until setImageItem is
   * called.
   */
  @Bindable
  protected TileImageItem mImageItem;

  /**
   * Creator data; executeBindings reads its initials, picture and name. Null until setCreatorItem
   * is called.
   */
  @Bindable
  protected TileCreatorItem mCreatorItem;

  /**
   * Stores the views a subclass found in the inflated tree. The toolbar is kept as a plain View.
   */
  protected PhotoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoCreator, ImageView photoExpanded, TextView textDateCreator,
      TextView textNameCreator, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoCreator = photoCreator;
    this.photoExpanded = photoExpanded;
    this.textDateCreator = textDateCreator;
    this.textNameCreator = textNameCreator;
    this.toolbar = toolbar;
  }

  /**
   * Implemented to store the item and rebind the photo and date views; null is accepted.
   */
  public abstract void setImageItem(@Nullable TileImageItem imageItem);

  @Nullable
  public TileImageItem getImageItem() {
    return mImageItem;
  }

  /**
   * Implemented to store the item and rebind the creator views; null is accepted.
   */
  public abstract void setCreatorItem(@Nullable TileCreatorItem creatorItem);

  @Nullable
  public TileCreatorItem getCreatorItem() {
    return mCreatorItem;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, using the default binding
   * component.
   */
  @NonNull
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoFragmentBinding>inflateInternal(inflater, R.layout.photo_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as a null root and attachToRoot false.
   */
  @NonNull
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoFragmentBinding>inflateInternal(inflater, R.layout.photo_fragment, null, false, component);
  }

  /**
   * Binds a view that already holds the photo_fragment layout instead of inflating it again.
   */
  public static PhotoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoFragmentBinding)bind(component, view, R.layout.photo_fragment);
  }
}
