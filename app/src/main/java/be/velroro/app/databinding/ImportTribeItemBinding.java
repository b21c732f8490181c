/*
 * Abstract base for the import-tribe row binding. It holds the row's three views as public final
 * fields, plus the TribeItem viewmodel, which a generated subclass sets and binds.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;
import be.velroro.app.ui.tribe.TribeItem;

/**
 * Views of R.layout.import_tribe_item that have ids, plus the viewmodel variable.
 */
public abstract class ImportTribeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTribeItem;

  @NonNull
  public final TextView textTribeName;

  @NonNull
  public final View tribeItemSelection;

  @Bindable
  protected TribeItem mViewmodel;

  protected ImportTribeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintTribeItem, TextView textTribeName, View tribeItemSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTribeItem = constraintTribeItem;
    this.textTribeName = textTribeName;
    this.tribeItemSelection = tribeItemSelection;
  }

  public abstract void setViewmodel(@Nullable TribeItem viewmodel);

  @Nullable
  public TribeItem getViewmodel() {
    // Returns whatever was last set, or null before any set.
    return mViewmodel;
  }

  @NonNull
  public static ImportTribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates import_tribe_item with the app's default component. root supplies layout params,
    // and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ImportTribeItemBinding>inflateInternal(inflater, R.layout.import_tribe_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
