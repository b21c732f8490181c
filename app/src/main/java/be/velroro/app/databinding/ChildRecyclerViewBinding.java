/*
 * Typed access to the views of the child_recycler_view layout, as a data binding. Every static
 * inflate and bind factory funnels into ViewDataBinding's inflateInternal or bind with that one
 * layout id and casts the result to this type. The eight final fields are filled once by the
 * constructor and hold the views found in the inflated hierarchy.
 */
package be.velroro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.velroro.app.R;

public abstract class ChildRecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout consPhotoListed;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final ImageView photoListed;
    @NonNull
    public final ImageView photoUsedPreviously;
    @NonNull
    public final TextView textPhotoSelectedCross;
    @NonNull
    public final TextView textPhotoSelectedPos;
    @NonNull
    public final View viewPhotoSelected;
    @NonNull
    public final View viewPhotoSelectedCross;

    /**
     * The views arrive already cast from the mapped bindings array and are stored as given;
     * _localFieldCount tells the base class how many observable fields this binding tracks.
     */
    protected ChildRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consPhotoListed, ProgressBar loader, ImageView photoListed, ImageView photoUsedPreviously, TextView textPhotoSelectedCross, TextView textPhotoSelectedPos, View viewPhotoSelected, View viewPhotoSelectedCross) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consPhotoListed = consPhotoListed;
        this.loader = loader;
        this.photoListed = photoListed;
        this.photoUsedPreviously = photoUsedPreviously;
        this.textPhotoSelectedCross = textPhotoSelectedCross;
        this.textPhotoSelectedPos = textPhotoSelectedPos;
        this.viewPhotoSelected = viewPhotoSelected;
        this.viewPhotoSelectedCross = viewPhotoSelectedCross;
    }

    /**
     * Uses the default component set through DataBindingUtil, which is null unless one was
     * registered.
     */
    @NonNull
    public static ChildRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller must add the view;
     * with true, the inflated view is added to root.
     */
    @NonNull
    @Deprecated
    public static ChildRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChildRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.child_recycler_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ChildRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attach flag are fixed here, so the caller places the returned
        // root view itself.
        return (ChildRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.child_recycler_view, null, false, component);
    }

    /**
     * Binds a view hierarchy already inflated from this layout instead of inflating a new one.
     */
    public static ChildRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChildRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the base bind looks up the binding class for
        // child_recycler_view.
        return (ChildRecyclerViewBinding) bind(component, view, R.layout.child_recycler_view);
    }
}
