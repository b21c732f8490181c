/*
 * Binds the menu_dialog_tribe_creation layout, exposing its two buttons, the name input and a text
 * view as final fields. Instances come from static factories that either inflate the layout or
 * bind a view already inflated from it. The short overloads supply DataBindingUtil's default
 * component to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public abstract class MenuDialogTribeCreationBinding extends ViewDataBinding {
  @NonNull
  public final Button actionCancel;

  @NonNull
  public final Button actionToRegister;

  @NonNull
  public final EditText editTextTribeName;

  @NonNull
  public final TextView textRemove;

  /**
   * Both buttons share the type Button, so the order of actionCancel and actionToRegister here
   * must match what subclasses pass. A swap would compile but wire each field to the other view.
   */
  protected MenuDialogTribeCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionCancel, Button actionToRegister,
      EditText editTextTribeName, TextView textRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.actionToRegister = actionToRegister;
    this.editTextTribeName = editTextTribeName;
    this.textRemove = textRemove;
  }

  @NonNull
  public static MenuDialogTribeCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuDialogTribeCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root. With false, a non-null root only lends
    // layout params.
    return ViewDataBinding.<MenuDialogTribeCreationBinding>inflateInternal(inflater, R.layout.menu_dialog_tribe_creation, root, attachToRoot, component);
  }

  @NonNull
  public static MenuDialogTribeCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuDialogTribeCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view comes back detached.
    return ViewDataBinding.<MenuDialogTribeCreationBinding>inflateInternal(inflater, R.layout.menu_dialog_tribe_creation, null, false, component);
  }

  public static MenuDialogTribeCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuDialogTribeCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view being the root of menu_dialog_tribe_creation, since the superclass
    // picks the binding type from that layout id.
    return (MenuDialogTribeCreationBinding)bind(component, view, R.layout.menu_dialog_tribe_creation);
  }
}
