/*
 * Gives typed access to the welcome onboarding screen's views: two buttons, a logo, a welcome
 * text, a centring view and the root ConstraintLayout. Callers either inflate the welcome layout
 * or bind an existing root view, and every path goes through ViewDataBinding with that layout's
 * resource id. No variables are declared, so the screen's content is set on the widgets by code
 * outside the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

@SuppressWarnings("unchecked")
public abstract class OnboardingWelcomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMain;

  @NonNull
  public final Button buttonSec;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final TextView textviewWelcome;

  @NonNull
  public final View viewCenter;

  /**
   * Fills the final fields from views a subclass has already located; after construction they
   * never change.
   */
  protected OnboardingWelcomeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonMain, Button buttonSec, ConstraintLayout constraintMain,
      ImageView imageviewLogo, TextView textviewWelcome, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMain = buttonMain;
    this.buttonSec = buttonSec;
    this.constraintMain = constraintMain;
    this.imageviewLogo = imageviewLogo;
    this.textviewWelcome = textviewWelcome;
    this.viewCenter = viewCenter;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and uses the default binding
   * component.
   */
  @NonNull
  public static OnboardingWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class is built, so the cast result is always a welcome
    // binding.
    return ViewDataBinding.<OnboardingWelcomeFragmentBinding>inflateInternal(inflater, R.layout.onboarding_welcome_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, which is the same as a null root and attachToRoot false.
   */
  @NonNull
  public static OnboardingWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingWelcomeFragmentBinding>inflateInternal(inflater, R.layout.onboarding_welcome_fragment, null, false, component);
  }

  /**
   * Binds a view that already holds the welcome layout instead of inflating a new one.
   */
  public static OnboardingWelcomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingWelcomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OnboardingWelcomeFragmentBinding)bind(component, view, R.layout.onboarding_welcome_fragment);
  }
}
