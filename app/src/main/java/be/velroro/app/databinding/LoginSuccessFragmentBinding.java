/*
 * Holds typed references to the views of the login_success_fragment layout and a bindable view
 * model slot, and builds instances by inflating that layout or by binding a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.login_success_fragment, and every bind overload ends in the superclass bind with the
 * same id, so that layout id is what ties this type to its XML. The view fields are final and set
 * once in the constructor, while the model changes only through setViewmodel.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;
import be.velroro.app.ui.welcome.LoginSucessViewModel;

public abstract class LoginSuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBackground;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final Guideline horizontalSeparator;

  @NonNull
  public final Guideline horizontalTop;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final View overlayBackgroundTop;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView topBackground;

  /**
   * Model the layout's expressions read. This class never assigns it itself, so it stays null
   * until an implementation of setViewmodel stores one.
   */
  @Bindable
  protected LoginSucessViewModel mViewmodel;

  protected LoginSuccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBackground, ConstraintLayout constraintlayout, Guideline horizontalSeparator,
      Guideline horizontalTop, ImageView imageView2, ProgressBar loading,
      View overlayBackgroundTop, TextView textView3, ImageView topBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBackground = bottomBackground;
    this.constraintlayout = constraintlayout;
    this.horizontalSeparator = horizontalSeparator;
    this.horizontalTop = horizontalTop;
    this.imageView2 = imageView2;
    this.loading = loading;
    this.overlayBackgroundTop = overlayBackgroundTop;
    this.textView3 = textView3;
    this.topBackground = topBackground;
  }

  /**
   * Implemented by concrete subclasses, which decide how the model is stored and when the bound
   * views refresh. Null is accepted.
   */
  public abstract void setViewmodel(@Nullable LoginSucessViewModel viewmodel);

  @Nullable
  public LoginSucessViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LoginSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginSuccessFragmentBinding>inflateInternal(inflater, R.layout.login_success_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<LoginSuccessFragmentBinding>inflateInternal(inflater, R.layout.login_success_fragment, null, false, component);
  }

  @NonNull
  public static LoginSuccessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginSuccessFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginSuccessFragmentBinding)bind(component, view, R.layout.login_success_fragment);
  }
}
