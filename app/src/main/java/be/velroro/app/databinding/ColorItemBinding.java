/*
 * Binds the color_item layout to two FrameLayout fields, frameColor and frameViewColor, with no
 * bindable variables. Callers get an instance through inflate, which builds the view tree, or
 * through bind, which wraps a view already inflated from the same layout.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public abstract class ColorItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameColor;

  @NonNull
  public final FrameLayout frameViewColor;

  /**
   * Stores the two frames found by a concrete subclass. Both are declared non-null, so the layout
   * is expected to contain each one.
   */
  protected ColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameColor, FrameLayout frameViewColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameColor = frameColor;
    this.frameViewColor = frameViewColor;
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. As with LayoutInflater, the new view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorItemBinding>inflateInternal(inflater, R.layout.color_item, root, attachToRoot, component);
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorItemBinding>inflateInternal(inflater, R.layout.color_item, null, false, component);
  }

  public static ColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from color_item; the layout id is passed so the matching
    // binding type is built.
    return (ColorItemBinding)bind(component, view, R.layout.color_item);
  }
}
