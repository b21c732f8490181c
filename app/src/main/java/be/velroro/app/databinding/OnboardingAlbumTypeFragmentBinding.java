/*
 * Holds typed references to the views of the onboarding_album_type_fragment layout, and offers
 * static factories that inflate that layout or bind a view already inflated from it. The
 * constructor receives the root, the observable field count and every child view, and stores each
 * view in a final field exactly once. Overloads without a component fetch DataBindingUtil's
 * default component and forward it to the deprecated overloads. Those deprecated overloads are the
 * only ones that pass R.layout.onboarding_album_type_fragment to ViewDataBinding.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public abstract class OnboardingAlbumTypeFragmentBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button, so Button-specific API needs a cast even though the view may
   * act as a button.
   */
  @NonNull
  public final TextView buttonLeave;

  @NonNull
  public final Button buttonMainClassic;

  @NonNull
  public final Button buttonMainPremium;

  /**
   * Also a TextView, like buttonLeave, while buttonMainClassic and buttonMainPremium are real
   * Buttons.
   */
  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final ConstraintLayout constraintAlbumClassic;

  @NonNull
  public final ConstraintLayout constraintAlbumPremium;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageView imageviewClassic;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final ImageView imageviewPremium;

  @NonNull
  public final LinearLayout linearDots;

  @NonNull
  public final TextView textAlbumPremium;

  @NonNull
  public final TextView textAlbumQuality;

  @NonNull
  public final TextView textFormatA4;

  @NonNull
  public final TextView textFormatA4Premium;

  @NonNull
  public final TextView textNbPages;

  @NonNull
  public final TextView textNbPagesPremium;

  @NonNull
  public final TextView textTitleClassic;

  @NonNull
  public final TextView textTitlePremium;

  @NonNull
  public final TextView textviewAlbumType;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewCenterClassic;

  @NonNull
  public final View viewCenterPremium;

  /**
   * Takes many arguments of the same type, such as ten TextViews, three ConstraintLayouts and
   * three plain Views. Their order must match what subclasses pass, because swapping two of one
   * type compiles but attaches the fields to the wrong views.
   */
  protected OnboardingAlbumTypeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonLeave, Button buttonMainClassic,
      Button buttonMainPremium, TextView buttonSkip, ConstraintLayout constraintAlbumClassic,
      ConstraintLayout constraintAlbumPremium, ConstraintLayout constraintMain,
      ImageView imageviewClassic, ImageView imageviewLogo, ImageView imageviewPremium,
      LinearLayout linearDots, TextView textAlbumPremium, TextView textAlbumQuality,
      TextView textFormatA4, TextView textFormatA4Premium, TextView textNbPages,
      TextView textNbPagesPremium, TextView textTitleClassic, TextView textTitlePremium,
      TextView textviewAlbumType, View viewCenter, View viewCenterClassic, View viewCenterPremium) {
    // The superclass must receive the root and field count before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeave = buttonLeave;
    this.buttonMainClassic = buttonMainClassic;
    this.buttonMainPremium = buttonMainPremium;
    this.buttonSkip = buttonSkip;
    this.constraintAlbumClassic = constraintAlbumClassic;
    this.constraintAlbumPremium = constraintAlbumPremium;
    this.constraintMain = constraintMain;
    this.imageviewClassic = imageviewClassic;
    this.imageviewLogo = imageviewLogo;
    this.imageviewPremium = imageviewPremium;
    this.linearDots = linearDots;
    this.textAlbumPremium = textAlbumPremium;
    this.textAlbumQuality = textAlbumQuality;
    this.textFormatA4 = textFormatA4;
    this.textFormatA4Premium = textFormatA4Premium;
    this.textNbPages = textNbPages;
    this.textNbPagesPremium = textNbPagesPremium;
    this.textTitleClassic = textTitleClassic;
    this.textTitlePremium = textTitlePremium;
    this.textviewAlbumType = textviewAlbumType;
    this.viewCenter = viewCenter;
    this.viewCenterClassic = viewCenterClassic;
    this.viewCenterPremium = viewCenterPremium;
  }

  @NonNull
  public static OnboardingAlbumTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingAlbumTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout joins root. With false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<OnboardingAlbumTypeFragmentBinding>inflateInternal(inflater, R.layout.onboarding_album_type_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingAlbumTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingAlbumTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view has default layout params and no parent
    // until the caller adds it.
    return ViewDataBinding.<OnboardingAlbumTypeFragmentBinding>inflateInternal(inflater, R.layout.onboarding_album_type_fragment, null, false, component);
  }

  public static OnboardingAlbumTypeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingAlbumTypeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from onboarding_album_type_fragment. The superclass resolves
    // the binding from that layout id, and the cast relies on it.
    return (OnboardingAlbumTypeFragmentBinding)bind(component, view, R.layout.onboarding_album_type_fragment);
  }
}
