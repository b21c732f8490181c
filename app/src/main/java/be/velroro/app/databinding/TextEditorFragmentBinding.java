/*
 * Declares the view handles and the single bindable view-model variable for the
 * text_editor_fragment layout. It also provides static factories that either inflate that layout
 * or attach to a view already inflated from it. Every factory passes the layout id to
 * ViewDataBinding, and the overloads without a component supply DataBindingUtil's default
 * component. Because the class is abstract with a protected constructor, a subclass supplies the
 * four final views and implements the setter that stores the view model and schedules a rebind.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;
import be.velroro.app.ui.journal.page.TextEditorFragmentViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextEditorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextInputLayout text;

  @NonNull
  public final View toolbar;

  /**
   * The subclass reads this on each rebind. Write it only through setTextEditorItem, so that the
   * dirty flag and the rebind request accompany the change.
   */
  @Bindable
  protected TextEditorFragmentViewModel mTextEditorItem;

  protected TextEditorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintlayout, NestedScrollView scrollview, TextInputLayout text,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintlayout = constraintlayout;
    this.scrollview = scrollview;
    this.text = text;
    this.toolbar = toolbar;
  }

  public abstract void setTextEditorItem(@Nullable TextEditorFragmentViewModel textEditorItem);

  @Nullable
  public TextEditorFragmentViewModel getTextEditorItem() {
    return mTextEditorItem;
  }

  @NonNull
  public static TextEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextEditorFragmentBinding>inflateInternal(inflater, R.layout.text_editor_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TextEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root has no layout parameters from a
    // container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextEditorFragmentBinding>inflateInternal(inflater, R.layout.text_editor_fragment, null, false, component);
  }

  public static TextEditorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextEditorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from text_editor_fragment. The binding is looked up by
    // that layout id, and the result is cast to this type.
    return (TextEditorFragmentBinding)bind(component, view, R.layout.text_editor_fragment);
  }
}
