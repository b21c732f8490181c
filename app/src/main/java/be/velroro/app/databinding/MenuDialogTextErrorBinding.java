/*
 * Gives typed access to the OK button and text view of the menu_dialog_text_error layout, and
 * creates instances by inflating that layout or binding a view already built from it. Short
 * overloads add DataBindingUtil's default component and forward to the deprecated overloads, which
 * carry the layout id into ViewDataBinding.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public abstract class MenuDialogTextErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button actionOk;

  @NonNull
  public final TextView textRemove;

  /**
   * Passes the root and the observable field count up first, then stores both views in their final
   * fields.
   */
  protected MenuDialogTextErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionOk, TextView textRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionOk = actionOk;
    this.textRemove = textRemove;
  }

  @NonNull
  public static MenuDialogTextErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuDialogTextErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. With false, a non-null root only shapes
    // the layout params.
    return ViewDataBinding.<MenuDialogTextErrorBinding>inflateInternal(inflater, R.layout.menu_dialog_text_error, root, attachToRoot, component);
  }

  @NonNull
  public static MenuDialogTextErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuDialogTextErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<MenuDialogTextErrorBinding>inflateInternal(inflater, R.layout.menu_dialog_text_error, null, false, component);
  }

  public static MenuDialogTextErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuDialogTextErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from menu_dialog_text_error, because the cast relies on the
    // superclass resolving that layout id.
    return (MenuDialogTextErrorBinding)bind(component, view, R.layout.menu_dialog_text_error);
  }
}
