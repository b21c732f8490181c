/*
 * Declares the typed handle for the tribe fragment layout: one final field per view, the TribeItem
 * the layout displays, and static factories. Every inflate overload ends in inflateInternal with
 * R.layout.tribe_fragment, and every bind overload attaches to a view already inflated from that
 * layout. TribeFragmentBindingImpl fills the fields through the protected constructor and
 * implements setTribeItem, which stores the item and schedules a rebind.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.velroro.app.R;
import be.velroro.app.ui.tribe.TribeItem;

public abstract class TribeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCurrentTribe;

  @NonNull
  public final ImageButton buttonError;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final CardView constraintlayoutCurrentTribe;

  @NonNull
  public final ConstraintLayout constraintlayoutheaderbody;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final LinearLayout linearTextAbonement;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView symboleAbonned;

  @NonNull
  public final TextView symboleNotAbonned;

  @NonNull
  public final TextView textNoOtherTribe;

  @NonNull
  public final TextView textNotSubscribe;

  @NonNull
  public final TextView textSubscribe;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTribeName;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView topError;

  /**
   * Holds the item currently shown, which executeBindings reads on each pass; it stays null until
   * setTribeItem is called.
   */
  @Bindable
  protected TribeItem mTribeItem;

  /**
   * The fields are final and assigned once here, so they keep pointing at the views found when the
   * binding was created. _localFieldCount is the number of observable slots the base class
   * reserves.
   */
  protected TribeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCurrentTribe, ImageButton buttonError, ConstraintLayout constraintlayout,
      CardView constraintlayoutCurrentTribe, ConstraintLayout constraintlayoutheaderbody,
      ConstraintLayout containerHeader, LinearLayout linearTextAbonement, ProgressBar progressBar,
      RecyclerView recyclerview, TextView symboleAbonned, TextView symboleNotAbonned,
      TextView textNoOtherTribe, TextView textNotSubscribe, TextView textSubscribe,
      TextView textSubtitle, TextView textTribeName, View toolbar, TextView topError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCurrentTribe = buttonCurrentTribe;
    this.buttonError = buttonError;
    this.constraintlayout = constraintlayout;
    this.constraintlayoutCurrentTribe = constraintlayoutCurrentTribe;
    this.constraintlayoutheaderbody = constraintlayoutheaderbody;
    this.containerHeader = containerHeader;
    this.linearTextAbonement = linearTextAbonement;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.symboleAbonned = symboleAbonned;
    this.symboleNotAbonned = symboleNotAbonned;
    this.textNoOtherTribe = textNoOtherTribe;
    this.textNotSubscribe = textNotSubscribe;
    this.textSubscribe = textSubscribe;
    this.textSubtitle = textSubtitle;
    this.textTribeName = textTribeName;
    this.toolbar = toolbar;
    this.topError = topError;
  }

  /**
   * null is accepted; the implementation then shows both subscription pairs and sets the name text
   * to null on the next pass.
   */
  public abstract void setTribeItem(@Nullable TribeItem tribeItem);

  @Nullable
  public TribeItem getTribeItem() {
    // Returns the last item set, or null before any call to setTribeItem.
    return mTribeItem;
  }

  @NonNull
  public static TribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true the new view is added to root,
    // and when it is false root only supplies layout parameters.
    return ViewDataBinding.<TribeFragmentBinding>inflateInternal(inflater, R.layout.tribe_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TribeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root layout parameters from the XML are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<TribeFragmentBinding>inflateInternal(inflater, R.layout.tribe_fragment, null, false, component);
  }

  public static TribeFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a tribe_fragment inflation; the result of the base lookup is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TribeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TribeFragmentBinding)bind(component, view, R.layout.tribe_fragment);
  }
}
