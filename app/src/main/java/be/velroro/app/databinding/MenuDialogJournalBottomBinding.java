/*
 * Wraps the menu_dialog_journal_bottom layout, giving direct access to its three buttons, and
 * creates instances either by inflation or by binding an existing view. Each convenience overload
 * resolves DataBindingUtil's default component and hands off to the matching deprecated overload.
 * Only those deprecated overloads name R.layout.menu_dialog_journal_bottom.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public abstract class MenuDialogJournalBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button actionCleanPage;

  @NonNull
  public final Button actionCopyPage;

  @NonNull
  public final Button actionPastePage;

  /**
   * Stores the three buttons exactly as received, after the superclass has taken the root and the
   * observable field count. The fields are final, so a binding never points at other views later.
   */
  protected MenuDialogJournalBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionCleanPage, Button actionCopyPage, Button actionPastePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCleanPage = actionCleanPage;
    this.actionCopyPage = actionCopyPage;
    this.actionPastePage = actionPastePage;
  }

  @NonNull
  public static MenuDialogJournalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuDialogJournalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise a non-null root
    // only lends its layout params.
    return ViewDataBinding.<MenuDialogJournalBottomBinding>inflateInternal(inflater, R.layout.menu_dialog_journal_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static MenuDialogJournalBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuDialogJournalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached until the caller places it.
    return ViewDataBinding.<MenuDialogJournalBottomBinding>inflateInternal(inflater, R.layout.menu_dialog_journal_bottom, null, false, component);
  }

  public static MenuDialogJournalBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuDialogJournalBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from menu_dialog_journal_bottom, since the superclass
    // looks the binding up by that layout id before the cast.
    return (MenuDialogJournalBottomBinding)bind(component, view, R.layout.menu_dialog_journal_bottom);
  }
}
