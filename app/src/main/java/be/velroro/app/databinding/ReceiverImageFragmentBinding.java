/*
 * Holds the views of the receive-image screen and a ReceiveImageFragmentViewModel variable.
 * Besides the buttons, texts, images and progress bar, the layout has ConstraintLayout helpers:
 * two Guidelines for positioning and two Groups that cover the loading state and the not-connected
 * state. A concrete subclass implements setViewmodel to store the view model and rebind, and
 * getViewmodel returns the stored value. Instances come from inflating receiver_image_fragment or
 * from binding an existing view of it.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;
import be.velroro.app.ui.receiver.ReceiveImageFragmentViewModel;

@SuppressWarnings("unchecked")
public abstract class ReceiverImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button back;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionNotConnected;

  /**
   * A Guideline is an invisible positioning line inside the ConstraintLayout; it shows no content.
   */
  @NonNull
  public final Guideline horizontalSeparator;

  @NonNull
  public final Guideline horizontalTop;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar loading;

  /**
   * A ConstraintLayout Group sets visibility for all of its referenced views at once, so toggling
   * it shows or hides the whole loading state together.
   */
  @NonNull
  public final Group loadingGroup;

  /**
   * Groups the views of the not-connected state, including descriptionNotConnected, so they are
   * shown or hidden as one.
   */
  @NonNull
  public final Group notConnected;

  @NonNull
  public final View overlayBackgroundTop;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView topBackground;

  /**
   * The view model last passed to setViewmodel; it stays null until then.
   */
  @Bindable
  protected ReceiveImageFragmentViewModel mViewmodel;

  /**
   * Stores all fifteen views that a subclass located after inflation; none of them can be
   * reassigned later.
   */
  protected ReceiverImageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button back, View bottomBackground, Button cancel,
      ConstraintLayout constraintlayout, TextView description, TextView descriptionNotConnected,
      Guideline horizontalSeparator, Guideline horizontalTop, ImageView imageView2,
      ProgressBar loading, Group loadingGroup, Group notConnected, View overlayBackgroundTop,
      TextView textView3, ImageView topBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomBackground = bottomBackground;
    this.cancel = cancel;
    this.constraintlayout = constraintlayout;
    this.description = description;
    this.descriptionNotConnected = descriptionNotConnected;
    this.horizontalSeparator = horizontalSeparator;
    this.horizontalTop = horizontalTop;
    this.imageView2 = imageView2;
    this.loading = loading;
    this.loadingGroup = loadingGroup;
    this.notConnected = notConnected;
    this.overlayBackgroundTop = overlayBackgroundTop;
    this.textView3 = textView3;
    this.topBackground = topBackground;
  }

  /**
   * Implemented to store the view model and schedule a rebind of the views that depend on it; null
   * is accepted.
   */
  public abstract void setViewmodel(@Nullable ReceiveImageFragmentViewModel viewmodel);

  /**
   * Returns the stored view model unchanged, or null before setViewmodel has been called.
   */
  @Nullable
  public ReceiveImageFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, using the default binding
   * component.
   */
  @NonNull
  public static ReceiverImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiverImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiverImageFragmentBinding>inflateInternal(inflater, R.layout.receiver_image_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as a null root and attachToRoot false.
   */
  @NonNull
  public static ReceiverImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiverImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiverImageFragmentBinding>inflateInternal(inflater, R.layout.receiver_image_fragment, null, false, component);
  }

  /**
   * Binds a view that already holds the receiver_image_fragment layout instead of inflating a new
   * one.
   */
  public static ReceiverImageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiverImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReceiverImageFragmentBinding)bind(component, view, R.layout.receiver_image_fragment);
  }
}
