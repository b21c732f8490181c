/*
 * Holds final references to seven views of the tile_bottom_sheet_dialog_fragment layout: a
 * constraint layout, a frame layout, two image views, a recycler view, a switch and a text view.
 * Static factories inflate that layout or bind to a view already inflated from it, always handing
 * the layout id to ViewDataBinding. The default component is used when the caller gives none. No
 * bindable variable is declared, so the type offers typed view access only. Being abstract with a
 * protected constructor, it is created through a subclass that supplies the views.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.velroro.app.R;

public abstract class TileBottomSheetDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintFilter;

  @NonNull
  public final FrameLayout frameEmptyRecyclerview;

  @NonNull
  public final ImageView imageviewFilter;

  @NonNull
  public final ImageView imageviewFilterRemove;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwitchCompat switchFilter;

  @NonNull
  public final TextView textEmptyRecyclerview;

  /**
   * Both image views share a type, so argument position alone decides which one becomes
   * imageviewFilter and which becomes imageviewFilterRemove. Swapping them still compiles but
   * wires the wrong views.
   */
  protected TileBottomSheetDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintFilter, FrameLayout frameEmptyRecyclerview,
      ImageView imageviewFilter, ImageView imageviewFilterRemove, RecyclerView recyclerview,
      SwitchCompat switchFilter, TextView textEmptyRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintFilter = constraintFilter;
    this.frameEmptyRecyclerview = frameEmptyRecyclerview;
    this.imageviewFilter = imageviewFilter;
    this.imageviewFilterRemove = imageviewFilterRemove;
    this.recyclerview = recyclerview;
    this.switchFilter = switchFilter;
    this.textEmptyRecyclerview = textEmptyRecyclerview;
  }

  @NonNull
  public static TileBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The deprecated overload lets a caller pass its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TileBottomSheetDialogFragmentBinding>inflateInternal(inflater, R.layout.tile_bottom_sheet_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TileBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TileBottomSheetDialogFragmentBinding>inflateInternal(inflater, R.layout.tile_bottom_sheet_dialog_fragment, null, false, component);
  }

  public static TileBottomSheetDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TileBottomSheetDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root inflated from tile_bottom_sheet_dialog_fragment, because the
    // binding is looked up by that layout id and then cast.
    return (TileBottomSheetDialogFragmentBinding)bind(component, view, R.layout.tile_bottom_sheet_dialog_fragment);
  }
}
