/*
 * Binds the menu_dialog_not_subscribed layout, exposing its buttons, images, texts and containers
 * as final fields that the constructor fills once. Instances come from the static inflate and bind
 * factories. Their short forms pick DataBindingUtil's default component and pass it to the
 * deprecated forms, which name the layout id and call into ViewDataBinding.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public abstract class MenuDialogNotSubscribedBinding extends ViewDataBinding {
  @NonNull
  public final Button actionInvitation;

  @NonNull
  public final Button actionSkip;

  @NonNull
  public final Button actionSubscribe;

  @NonNull
  public final ConstraintLayout constraintPopupInv;

  @NonNull
  public final ConstraintLayout constraintPopupSub;

  @NonNull
  public final ImageView imageviewInvitation;

  @NonNull
  public final ImageView imageviewSubscribe;

  @NonNull
  public final LinearLayoutCompat linearPopup;

  @NonNull
  public final TextView textInvitation;

  @NonNull
  public final TextView textSubscribe;

  /**
   * Receives the root and each child view in a fixed order that subclasses must match. Swapping
   * two arguments of the same type, such as the two ConstraintLayouts or the two TextViews, would
   * still compile but would point the fields at the wrong views.
   */
  protected MenuDialogNotSubscribedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionInvitation, Button actionSkip, Button actionSubscribe,
      ConstraintLayout constraintPopupInv, ConstraintLayout constraintPopupSub,
      ImageView imageviewInvitation, ImageView imageviewSubscribe,
      LinearLayoutCompat linearPopup, TextView textInvitation, TextView textSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionInvitation = actionInvitation;
    this.actionSkip = actionSkip;
    this.actionSubscribe = actionSubscribe;
    this.constraintPopupInv = constraintPopupInv;
    this.constraintPopupSub = constraintPopupSub;
    this.imageviewInvitation = imageviewInvitation;
    this.imageviewSubscribe = imageviewSubscribe;
    this.linearPopup = linearPopup;
    this.textInvitation = textInvitation;
    this.textSubscribe = textSubscribe;
  }

  @NonNull
  public static MenuDialogNotSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and adds only the default component before
    // delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuDialogNotSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout becomes a child of root. With false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<MenuDialogNotSubscribedBinding>inflateInternal(inflater, R.layout.menu_dialog_not_subscribed, root, attachToRoot, component);
  }

  @NonNull
  public static MenuDialogNotSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuDialogNotSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view with default layout params.
    return ViewDataBinding.<MenuDialogNotSubscribedBinding>inflateInternal(inflater, R.layout.menu_dialog_not_subscribed, null, false, component);
  }

  public static MenuDialogNotSubscribedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuDialogNotSubscribedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from menu_dialog_not_subscribed. The superclass resolves the binding by
    // that layout id, and the cast depends on it.
    return (MenuDialogNotSubscribedBinding)bind(component, view, R.layout.menu_dialog_not_subscribed);
  }
}
