/*
 * Wraps the menu_dialog_tile_bottom layout and exposes its three buttons as final fields.
 * Instances are made either by inflating the layout or by binding an existing view inflated from
 * it. The convenience overloads look up DataBindingUtil's default component and forward it to the
 * deprecated overloads, which pass R.layout.menu_dialog_tile_bottom to ViewDataBinding.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public abstract class MenuDialogTileBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button actionRemove;

  @NonNull
  public final Button actionShare;

  @NonNull
  public final Button actionZoom;

  /**
   * The superclass receives the root and the observable field count before the three buttons are
   * stored. Being final, they stay fixed for the binding's lifetime.
   */
  protected MenuDialogTileBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionRemove, Button actionShare, Button actionZoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRemove = actionRemove;
    this.actionShare = actionShare;
    this.actionZoom = actionZoom;
  }

  @NonNull
  public static MenuDialogTileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuDialogTileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the inflated layout a child of root. With false, a non-null root
    // only provides layout params.
    return ViewDataBinding.<MenuDialogTileBottomBinding>inflateInternal(inflater, R.layout.menu_dialog_tile_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static MenuDialogTileBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuDialogTileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached root view with default layout params.
    return ViewDataBinding.<MenuDialogTileBottomBinding>inflateInternal(inflater, R.layout.menu_dialog_tile_bottom, null, false, component);
  }

  public static MenuDialogTileBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuDialogTileBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a menu_dialog_tile_bottom layout, or the superclass cannot
    // produce this binding type for the cast.
    return (MenuDialogTileBottomBinding)bind(component, view, R.layout.menu_dialog_tile_bottom);
  }
}
