/*
 * Typed access to the views of the child_recycler_view_dialog layout, as a data binding. Every
 * static inflate and bind factory funnels into ViewDataBinding's inflateInternal or bind with that
 * one layout id and casts the result to this type. The constructor fills the four final fields
 * once with the views found in the inflated hierarchy.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public abstract class ChildRecyclerViewDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout consPhotoListedBottom;
    @NonNull
    public final ProgressBar loaderBottom;
    @NonNull
    public final ImageView photoListedBottom;
    @NonNull
    public final ImageView photoUsedPreviouslyBottom;

    /**
     * The views arrive already cast from the mapped bindings array and are stored as given;
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected ChildRecyclerViewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consPhotoListedBottom, ProgressBar loaderBottom, ImageView photoListedBottom, ImageView photoUsedPreviouslyBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consPhotoListedBottom = consPhotoListedBottom;
        this.loaderBottom = loaderBottom;
        this.photoListedBottom = photoListedBottom;
        this.photoUsedPreviouslyBottom = photoUsedPreviouslyBottom;
    }

    /**
     * Uses the default component set through DataBindingUtil, which is null unless one was
     * registered.
     */
    @NonNull
    public static ChildRecyclerViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params; with true, the inflated view is
     * added to root.
     */
    @NonNull
    @Deprecated
    public static ChildRecyclerViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChildRecyclerViewDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.child_recycler_view_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is neither attached nor given a container's layout
     * params.
     */
    @NonNull
    public static ChildRecyclerViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildRecyclerViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ChildRecyclerViewDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.child_recycler_view_dialog, null, false, component);
    }

    /**
     * Binds a hierarchy already inflated from this layout instead of inflating a new one.
     */
    public static ChildRecyclerViewDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChildRecyclerViewDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the base bind pick the binding class for
        // child_recycler_view_dialog.
        return (ChildRecyclerViewDialogBinding) bind(component, view, R.layout.child_recycler_view_dialog);
    }
}
