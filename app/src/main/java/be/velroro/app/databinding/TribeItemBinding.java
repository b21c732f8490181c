/*
 * Declares the typed handle for one tribe list row: final fields for eight views, the TribeItem
 * the row shows, and factories that inflate R.layout.tribe_item or attach to a view already
 * inflated from it. An implementing class fills the fields through the protected constructor and
 * defines setTribeItem.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;
import be.velroro.app.ui.tribe.TribeItem;

public abstract class TribeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonTribe;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout linearTextAbonement;

  @NonNull
  public final TextView symboleAbonned;

  @NonNull
  public final TextView symboleNotAbonned;

  @NonNull
  public final TextView textNotSubscribe;

  @NonNull
  public final TextView textSubscribe;

  @NonNull
  public final TextView textTribeName;

  /**
   * The item the row shows; it is null until set, and getTribeItem returns it as it is.
   */
  @Bindable
  protected TribeItem mTribeItem;

  /**
   * The fields are final, so they stay tied to the views passed at construction even when a
   * different item is set later.
   */
  protected TribeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonTribe, CardView cardview, LinearLayout linearTextAbonement,
      TextView symboleAbonned, TextView symboleNotAbonned, TextView textNotSubscribe,
      TextView textSubscribe, TextView textTribeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTribe = buttonTribe;
    this.cardview = cardview;
    this.linearTextAbonement = linearTextAbonement;
    this.symboleAbonned = symboleAbonned;
    this.symboleNotAbonned = symboleNotAbonned;
    this.textNotSubscribe = textNotSubscribe;
    this.textSubscribe = textSubscribe;
    this.textTribeName = textTribeName;
  }

  public abstract void setTribeItem(@Nullable TribeItem tribeItem);

  @Nullable
  public TribeItem getTribeItem() {
    return mTribeItem;
  }

  @NonNull
  public static TribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null; the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TribeItemBinding>inflateInternal(inflater, R.layout.tribe_item, root, attachToRoot, component);
  }

  @NonNull
  public static TribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root layout parameters from the XML take effect only once the row
    // is attached to a container.
    return ViewDataBinding.<TribeItemBinding>inflateInternal(inflater, R.layout.tribe_item, null, false, component);
  }

  public static TribeItemBinding bind(@NonNull View view) {
    // The view must be the root of a tribe_item inflation; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TribeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TribeItemBinding)bind(component, view, R.layout.tribe_item);
  }
}
