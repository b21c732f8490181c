/*
 * Abstract base for layout_item's binding. It holds the card frame and its PageLayout as public
 * final fields, set once by the generated subclass.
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
import be.velroro.journal.pagelayout.PageLayout;

/**
 * Views of R.layout.layout_item that have ids.
 */
public abstract class LayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final PageLayout pagelayout;

  protected LayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, PageLayout pagelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.pagelayout = pagelayout;
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates layout_item with the default component, and root is the parent only if attachToRoot
    // is true.
    return ViewDataBinding.<LayoutItemBinding>inflateInternal(inflater, R.layout.layout_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
