/*
 * Declares typed, non-null handles to the seven views of the congratulation onboarding layout and
 * the static ways to obtain them. The inflate overloads inflate
 * R.layout.onboarding_congratulation_fragment and return its binding, while bind wraps a view
 * already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields through the
 * protected constructor.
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

public abstract class OnboardingCongratulationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMain;

  @NonNull
  public final Button buttonSec;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageView imageviewCongrats;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final TextView textviewAlbumType;

  @NonNull
  public final View viewCenter;

  /**
   * The fields are final and set only here, so each handle stays fixed for the life of the
   * binding. _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected OnboardingCongratulationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonMain, Button buttonSec,
      ConstraintLayout constraintMain, ImageView imageviewCongrats, ImageView imageviewLogo,
      TextView textviewAlbumType, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMain = buttonMain;
    this.buttonSec = buttonSec;
    this.constraintMain = constraintMain;
    this.imageviewCongrats = imageviewCongrats;
    this.imageviewLogo = imageviewLogo;
    this.textviewAlbumType = textviewAlbumType;
    this.viewCenter = viewCenter;
  }

  @NonNull
  public static OnboardingCongratulationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingCongratulationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to false, root only supplies layout parameters and the returned view
    // is not added to it. With true, the view is added to root.
    return ViewDataBinding.<OnboardingCongratulationFragmentBinding>inflateInternal(inflater, R.layout.onboarding_congratulation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingCongratulationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingCongratulationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<OnboardingCongratulationFragmentBinding>inflateInternal(inflater, R.layout.onboarding_congratulation_fragment, null, false, component);
  }

  public static OnboardingCongratulationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingCongratulationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to create for view, and the cast assumes that
    // binding is of this type.
    return (OnboardingCongratulationFragmentBinding)bind(component, view, R.layout.onboarding_congratulation_fragment);
  }
}
