/*
 * Abstract base for the mini journal item binding. It exposes the left and right item containers,
 * the left page layout and the left order text, which a generated subclass looks up and passes in.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;
import be.velroro.journal.pagelayout.PageLayout;

/**
 * Views of R.layout.journal_item_mini_fragment that have ids.
 */
public abstract class JournalItemMiniFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintItemLeft;

  @NonNull
  public final ConstraintLayout constraintItemRight;

  @NonNull
  public final PageLayout pagelayoutLeft;

  @NonNull
  public final TextView textOrderLeft;

  /**
   * The subclass relies on this argument order. It passes slots 1, 4, 2 and 3 in that order, so
   * the two ConstraintLayouts come first.
   */
  protected JournalItemMiniFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItemLeft, ConstraintLayout constraintItemRight, PageLayout pagelayoutLeft,
      TextView textOrderLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItemLeft = constraintItemLeft;
    this.constraintItemRight = constraintItemRight;
    this.pagelayoutLeft = pagelayoutLeft;
    this.textOrderLeft = textOrderLeft;
  }

  @NonNull
  public static JournalItemMiniFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and root is the parent only when attachToRoot is true.
    return ViewDataBinding.<JournalItemMiniFragmentBinding>inflateInternal(inflater, R.layout.journal_item_mini_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
