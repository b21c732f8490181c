/*
 * Exposes the two buttons and the text view of the menu_dialog layout as final fields, and builds
 * instances by inflating that layout or by binding a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one, so all paths meet in one inflation or binding call.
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

public abstract class MenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button actionCancel;

  @NonNull
  public final Button actionRemove;

  @NonNull
  public final TextView textRemove;

  protected MenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionCancel, Button actionRemove, TextView textRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.actionRemove = actionRemove;
    this.textRemove = textRemove;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, a non-null root
    // only supplies layout params, and the result stays unattached.
    return ViewDataBinding.<MenuDialogBinding>inflateInternal(inflater, R.layout.menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back detached, with default layout params,
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<MenuDialogBinding>inflateInternal(inflater, R.layout.menu_dialog, null, false, component);
  }

  public static MenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a menu_dialog layout, because the superclass
    // chooses the binding type from that layout id.
    return (MenuDialogBinding)bind(component, view, R.layout.menu_dialog);
  }
}
