/*
 * Exposes the views of the edit_image_block_fragment layout as final fields, among them a bottom
 * navigation bar, a FocalImageView, an upload ProgressBar and a legend TextView with its
 * background view. One bindable EditImageBlockViewModel is held in mViewmodel, and a subclass
 * implements setViewmodel and keeps the views in step with it. Static inflate methods create the
 * view tree from the layout resource, and bind wraps a view tree already inflated from it.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;
import be.velroro.app.ui.journal.page.EditImageBlockViewModel;
import be.velroro.journal.focalimageview.FocalImageView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class EditImageBlockFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottombar;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final FocalImageView focalimageview;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout innerConstraintlayout;

  @NonNull
  public final View legendBackground;

  @NonNull
  public final ProgressBar progressBarUpload;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View toolbar;

  @NonNull
  public final View viewFocalimageview;

  /**
   * Set through setViewmodel in the subclass. It is null until then, and getViewmodel returns it
   * unchanged.
   */
  @Bindable
  protected EditImageBlockViewModel mViewmodel;

  /**
   * Receives all ten views in a fixed order from the subclass. Each argument is assigned to the
   * field of the same name, so the call order must match this parameter list.
   */
  protected EditImageBlockFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottombar, ConstraintLayout constraintlayout,
      FocalImageView focalimageview, Guideline guideline2, ConstraintLayout innerConstraintlayout,
      View legendBackground, ProgressBar progressBarUpload, TextView textView2, View toolbar,
      View viewFocalimageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottombar = bottombar;
    this.constraintlayout = constraintlayout;
    this.focalimageview = focalimageview;
    this.guideline2 = guideline2;
    this.innerConstraintlayout = innerConstraintlayout;
    this.legendBackground = legendBackground;
    this.progressBarUpload = progressBarUpload;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.viewFocalimageview = viewFocalimageview;
  }

  /**
   * The subclass stores the model in mViewmodel, flags it dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable EditImageBlockViewModel viewmodel);

  @Nullable
  public EditImageBlockViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static EditImageBlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. When attachToRoot is true the root view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditImageBlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditImageBlockFragmentBinding>inflateInternal(inflater, R.layout.edit_image_block_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditImageBlockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditImageBlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<EditImageBlockFragmentBinding>inflateInternal(inflater, R.layout.edit_image_block_fragment, null, false, component);
  }

  public static EditImageBlockFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditImageBlockFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the layout id tells the binding library which binding class
    // to create for it.
    return (EditImageBlockFragmentBinding)bind(component, view, R.layout.edit_image_block_fragment);
  }
}
