/*
 * Declares the typed handle for the welcome screen layout: final fields for eleven views, the
 * WelcomeViewModel it binds through, and static inflate and bind factories for
 * R.layout.welcome_fragment. Every inflate path ends in inflateInternal and every bind path in the
 * base class bind, using the default component unless one is passed. An implementing class
 * supplies the views to the protected constructor and defines setViewmodel.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;
import be.velroro.app.ui.welcome.WelcomeViewModel;

public abstract class WelcomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearAlreadyAccount;

  @NonNull
  public final ProgressBar loading;

  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final View overlayBackgroundTop;

  @NonNull
  public final Button signinButton;

  @NonNull
  public final TextView textAlreadyAccount;

  @NonNull
  public final TextView textButtonConnect;

  /**
   * The view model the layout reads; it stays null until a caller sets it.
   */
  @Bindable
  protected WelcomeViewModel mViewmodel;

  /**
   * Each view is assigned exactly once here; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected WelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintlayout, TextView description, ImageView imageView,
      ImageView imageView2, LinearLayout linearAlreadyAccount, ProgressBar loading,
      Group loadingGroup, View overlayBackgroundTop, Button signinButton,
      TextView textAlreadyAccount, TextView textButtonConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintlayout = constraintlayout;
    this.description = description;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.linearAlreadyAccount = linearAlreadyAccount;
    this.loading = loading;
    this.loadingGroup = loadingGroup;
    this.overlayBackgroundTop = overlayBackgroundTop;
    this.signinButton = signinButton;
    this.textAlreadyAccount = textAlreadyAccount;
    this.textButtonConnect = textButtonConnect;
  }

  /**
   * getViewmodel returns mViewmodel directly, so an implementation must write that field for the
   * getter to see a new view model.
   */
  public abstract void setViewmodel(@Nullable WelcomeViewModel viewmodel);

  @Nullable
  public WelcomeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false root only
    // supplies layout parameters.
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.welcome_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root layout parameters from the XML wait until the caller adds the view
    // to a container.
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.welcome_fragment, null, false, component);
  }

  public static WelcomeFragmentBinding bind(@NonNull View view) {
    // The view should be the root of a welcome_fragment inflation; the binding returned by the
    // base lookup is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelcomeFragmentBinding)bind(component, view, R.layout.welcome_fragment);
  }
}
