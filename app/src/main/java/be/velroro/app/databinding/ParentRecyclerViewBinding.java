/*
 * Binds a recycler row that shows a month and a year section heading, with a single Parent
 * variable. The abstract class holds the two TextViews and the Parent field. A concrete subclass
 * implements setParent, which stores the value and schedules the text update. Rows come from
 * inflating parent_recycler_view or from binding an existing row view, both through
 * ViewDataBinding with that layout id.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;
import be.velroro.app.ui.tile.Parent;

@SuppressWarnings("unchecked")
public abstract class ParentRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionMonth;

  @NonNull
  public final TextView sectionYear;

  /**
   * The last Parent passed to setParent; it stays null until one is set.
   */
  @Bindable
  protected Parent mParent;

  protected ParentRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionMonth, TextView sectionYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionMonth = sectionMonth;
    this.sectionYear = sectionYear;
  }

  /**
   * A concrete subclass implements this to store the value and mark the row for rebinding; null is
   * accepted.
   */
  public abstract void setParent(@Nullable Parent parent);

  /**
   * Returns the stored Parent unchanged, or null before any call to setParent.
   */
  @Nullable
  public Parent getParent() {
    return mParent;
  }

  /**
   * Inflates a row under root, attaching it only when attachToRoot is true. A RecyclerView adapter
   * would pass false.
   */
  @NonNull
  public static ParentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParentRecyclerViewBinding>inflateInternal(inflater, R.layout.parent_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static ParentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root no layout parameters are applied, so the row keeps the sizes given in its own
    // layout.
    return ViewDataBinding.<ParentRecyclerViewBinding>inflateInternal(inflater, R.layout.parent_recycler_view, null, false, component);
  }

  /**
   * Binds a view that already holds the parent_recycler_view layout, using the default component.
   */
  public static ParentRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParentRecyclerViewBinding)bind(component, view, R.layout.parent_recycler_view);
  }
}
