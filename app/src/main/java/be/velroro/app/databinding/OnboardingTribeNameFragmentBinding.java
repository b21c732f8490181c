/*
 * Holds typed references to the views of the tribe-name onboarding layout and static factories
 * that inflate that layout or attach to a view tree that already holds it. Every factory ends up
 * in ViewDataBinding, which finds the layout by its resource id and returns the concrete binding.
 * The variants without a component just pass DataBindingUtil's default component on to the full
 * overloads. No bindable variables are declared, so callers work on the widgets directly, such as
 * the name field, the create button and the required-field error text.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

@SuppressWarnings("unchecked")
public abstract class OnboardingTribeNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCreateTribe;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final EditText edittextTribeName;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final ImageView imageviewSmileyLogo;

  @NonNull
  public final LinearLayout linearDots;

  @NonNull
  public final TextView textErrorRequired;

  @NonNull
  public final TextView textviewTribeName;

  @NonNull
  public final TextView textviewTribeNameWarning;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewCircleMessage;

  /**
   * Stores the widgets that a concrete subclass has already found in the inflated tree. The super
   * call records the binding component, the root view and how many local fields are observed.
   */
  protected OnboardingTribeNameFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCreateTribe, ConstraintLayout constraintMain,
      EditText edittextTribeName, ImageView imageviewLogo, ImageView imageviewSmileyLogo,
      LinearLayout linearDots, TextView textErrorRequired, TextView textviewTribeName,
      TextView textviewTribeNameWarning, View viewCenter, View viewCircleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateTribe = buttonCreateTribe;
    this.constraintMain = constraintMain;
    this.edittextTribeName = edittextTribeName;
    this.imageviewLogo = imageviewLogo;
    this.imageviewSmileyLogo = imageviewSmileyLogo;
    this.linearDots = linearDots;
    this.textErrorRequired = textErrorRequired;
    this.textviewTribeName = textviewTribeName;
    this.textviewTribeNameWarning = textviewTribeNameWarning;
    this.viewCenter = viewCenter;
    this.viewCircleMessage = viewCircleMessage;
  }

  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true. With a null
   * root, LayoutInflater applies no parent layout parameters.
   */
  @NonNull
  public static OnboardingTribeNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingTribeNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths meet here, keyed by the layout resource id, so the returned binding
    // always matches onboarding_tribe_name_fragment.
    return ViewDataBinding.<OnboardingTribeNameFragmentBinding>inflateInternal(inflater, R.layout.onboarding_tribe_name_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as a null root with attachToRoot false.
   */
  @NonNull
  public static OnboardingTribeNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingTribeNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingTribeNameFragmentBinding>inflateInternal(inflater, R.layout.onboarding_tribe_name_fragment, null, false, component);
  }

  /**
   * Wraps a view that is expected to be the root of an already inflated
   * onboarding_tribe_name_fragment layout, without inflating anything new.
   */
  public static OnboardingTribeNameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingTribeNameFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind resolves the binding class from the layout id given here.
    return (OnboardingTribeNameFragmentBinding)bind(component, view, R.layout.onboarding_tribe_name_fragment);
  }
}
