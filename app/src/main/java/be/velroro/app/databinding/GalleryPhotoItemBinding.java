/*
 * Binds the gallery_photo_item layout to four views: a take-photo ImageButton, the photo
 * ImageView, and a selection View and TextView. It also holds one bindable PhotoItem variable. A
 * subclass implements setViewmodel, and the static inflate and bind methods build or wrap the
 * views from the layout resource.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;
import be.velroro.app.ui.album.PhotoItem;

public abstract class GalleryPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonTakePhoto;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final View photoItemSelection;

  @NonNull
  public final TextView photoTextSelection;

  /**
   * Holds the PhotoItem set through setViewmodel. It is null until then, and getViewmodel passes
   * it back unchanged.
   */
  @Bindable
  protected PhotoItem mViewmodel;

  /**
   * The four views arrive in a fixed order and are assigned to the fields of the same names.
   */
  protected GalleryPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonTakePhoto, ImageView photo, View photoItemSelection,
      TextView photoTextSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTakePhoto = buttonTakePhoto;
    this.photo = photo;
    this.photoItemSelection = photoItemSelection;
    this.photoTextSelection = photoTextSelection;
  }

  public abstract void setViewmodel(@Nullable PhotoItem viewmodel);

  @Nullable
  public PhotoItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static GalleryPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryPhotoItemBinding>inflateInternal(inflater, R.layout.gallery_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view, for example as a list
    // item view.
    return ViewDataBinding.<GalleryPhotoItemBinding>inflateInternal(inflater, R.layout.gallery_photo_item, null, false, component);
  }

  public static GalleryPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the view, and the result is cast to this
    // type.
    return (GalleryPhotoItemBinding)bind(component, view, R.layout.gallery_photo_item);
  }
}
