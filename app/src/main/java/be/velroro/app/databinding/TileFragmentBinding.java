/*
 * Declares final references to forty views of the tile_fragment layout, including buttons,
 * progress bars, two recycler views, a swipe-refresh container and three constraint groups. Static
 * factories inflate that layout or bind to a view already inflated from it, each passing the
 * tile_fragment layout id to ViewDataBinding. DataBindingUtil's default component is used when
 * none is given. No bindable variable is declared, so the type offers typed view access only.
 * Being abstract with a protected constructor, it is created through a subclass that passes every
 * view in a fixed argument order.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.velroro.app.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class TileFragmentBinding extends ViewDataBinding {
  /**
   * Several fields share a type, starting with these two floating action buttons. Each is matched
   * to its view only by constructor argument position.
   */
  @NonNull
  public final FloatingActionButton buttonAddPhoto;

  @NonNull
  public final FloatingActionButton buttonEmpty;

  @NonNull
  public final ImageButton buttonError;

  @NonNull
  public final ImageButton buttonFeedOn;

  @NonNull
  public final ImageButton buttonGridOn;

  @NonNull
  public final ImageButton buttonReset;

  @NonNull
  public final ConstraintLayout constraintGuideFirst;

  @NonNull
  public final ConstraintLayout constraintGuideSec;

  @NonNull
  public final ConstraintLayout constraintGuideSecNoEmpty;

  @NonNull
  public final ConstraintLayout constraintGuideThird;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutWelcome;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final RecyclerView emptyRecycler;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing one
   * of these three shows or hides its members together.
   */
  @NonNull
  public final Group groupDownload;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupRecyclerview;

  @NonNull
  public final ImageView imageviewSmileyGuideFirst;

  @NonNull
  public final ImageView imageviewSmileyGuideSec;

  @NonNull
  public final ImageView imageviewSmileyGuideSecNoEmpty;

  @NonNull
  public final ImageView imageviewSmileyGuideThird;

  @NonNull
  public final LinearLayout linearEmptyMonth;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textEmptyMonth;

  @NonNull
  public final TextView textviewGuideFirst;

  @NonNull
  public final TextView textviewGuideSec;

  @NonNull
  public final TextView textviewGuideSecNoEmpty;

  @NonNull
  public final TextView textviewGuideThird;

  /**
   * Typed as a plain View, so toolbar-specific methods need a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView topError;

  @NonNull
  public final TextView uploading;

  /**
   * This and the next two fields are also plain Views, offering only View methods without a cast.
   */
  @NonNull
  public final View viewDisableClick;

  @NonNull
  public final View viewGuideSec;

  @NonNull
  public final View viewGuideSecNoEmpty;

  /**
   * Parameters follow the alphabetical field order, and many share a type, including eight
   * constraint layouts and eight text views. Swapping two same-typed arguments still compiles but
   * wires the wrong views, so the subclass must keep its arguments in exactly this order.
   */
  protected TileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton buttonAddPhoto, FloatingActionButton buttonEmpty,
      ImageButton buttonError, ImageButton buttonFeedOn, ImageButton buttonGridOn,
      ImageButton buttonReset, ConstraintLayout constraintGuideFirst,
      ConstraintLayout constraintGuideSec, ConstraintLayout constraintGuideSecNoEmpty,
      ConstraintLayout constraintGuideThird, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayoutWelcome, ConstraintLayout container,
      ConstraintLayout containerHeader, RecyclerView emptyRecycler, Group groupDownload,
      Group groupEmpty, Group groupRecyclerview, ImageView imageviewSmileyGuideFirst,
      ImageView imageviewSmileyGuideSec, ImageView imageviewSmileyGuideSecNoEmpty,
      ImageView imageviewSmileyGuideThird, LinearLayout linearEmptyMonth, ProgressBar loading,
      RecyclerView mainRecycler, ProgressBar progressBar, ProgressBar progressBar1,
      SwipeRefreshLayout swipeRefresh, TextView textEmpty, TextView textEmptyMonth,
      TextView textviewGuideFirst, TextView textviewGuideSec, TextView textviewGuideSecNoEmpty,
      TextView textviewGuideThird, View toolbar, TextView topError, TextView uploading,
      View viewDisableClick, View viewGuideSec, View viewGuideSecNoEmpty) {
    // _localFieldCount sizes the observer slots the base class keeps for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddPhoto = buttonAddPhoto;
    this.buttonEmpty = buttonEmpty;
    this.buttonError = buttonError;
    this.buttonFeedOn = buttonFeedOn;
    this.buttonGridOn = buttonGridOn;
    this.buttonReset = buttonReset;
    this.constraintGuideFirst = constraintGuideFirst;
    this.constraintGuideSec = constraintGuideSec;
    this.constraintGuideSecNoEmpty = constraintGuideSecNoEmpty;
    this.constraintGuideThird = constraintGuideThird;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutWelcome = constraintLayoutWelcome;
    this.container = container;
    this.containerHeader = containerHeader;
    this.emptyRecycler = emptyRecycler;
    this.groupDownload = groupDownload;
    this.groupEmpty = groupEmpty;
    this.groupRecyclerview = groupRecyclerview;
    this.imageviewSmileyGuideFirst = imageviewSmileyGuideFirst;
    this.imageviewSmileyGuideSec = imageviewSmileyGuideSec;
    this.imageviewSmileyGuideSecNoEmpty = imageviewSmileyGuideSecNoEmpty;
    this.imageviewSmileyGuideThird = imageviewSmileyGuideThird;
    this.linearEmptyMonth = linearEmptyMonth;
    this.loading = loading;
    this.mainRecycler = mainRecycler;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.swipeRefresh = swipeRefresh;
    this.textEmpty = textEmpty;
    this.textEmptyMonth = textEmptyMonth;
    this.textviewGuideFirst = textviewGuideFirst;
    this.textviewGuideSec = textviewGuideSec;
    this.textviewGuideSecNoEmpty = textviewGuideSecNoEmpty;
    this.textviewGuideThird = textviewGuideThird;
    this.toolbar = toolbar;
    this.topError = topError;
    this.uploading = uploading;
    this.viewDisableClick = viewDisableClick;
    this.viewGuideSec = viewGuideSec;
    this.viewGuideSecNoEmpty = viewGuideSecNoEmpty;
  }

  @NonNull
  public static TileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tile_fragment and returns the binding that ViewDataBinding creates for that layout
    // id and the given component.
    return ViewDataBinding.<TileFragmentBinding>inflateInternal(inflater, R.layout.tile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout parameters from a container until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TileFragmentBinding>inflateInternal(inflater, R.layout.tile_fragment, null, false, component);
  }

  public static TileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the tile_fragment layout id and cast, so the view should be the
    // root inflated from that layout.
    return (TileFragmentBinding)bind(component, view, R.layout.tile_fragment);
  }
}
