/*
 * Declares a binding type for layout_carlistactivity with one bindable view model variable and
 * final references to a RecyclerView and a CustomSmartRefreshLayout. A subclass resolves both
 * views and passes them to the constructor. Static factories inflate the layout or bind an
 * existing view. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones that take it.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.viewmodel.CarListViewModel;

public abstract class LayoutCarlistactivityBinding extends ViewDataBinding {

    /**
     * Sets the variable 'viewmodel' to the given {@link CarListViewModel}.
     * @param Viewmodel The variable's new value.
     */
    public abstract void setViewmodel(@Nullable com.quavavel.nm.viewmodel.CarListViewModel Viewmodel);
    /**
     * Gets the value of the variable 'viewmodel'.
     * @return The current value of the variable 'viewmodel'.
     */
    @Nullable
    public com.quavavel.nm.viewmodel.CarListViewModel getViewmodel() { return mViewmodel; }
    /**
     * Holds the value last given to setViewmodel. getViewmodel returns it directly, so it is null
     * until set.
     */
    @Bindable
    protected com.quavavel.nm.viewmodel.CarListViewModel mViewmodel;

    /**
     * Both view references are final and are assigned once in the constructor from the subclass's
     * mapped bindings.
     */
    public final androidx.recyclerview.widget.RecyclerView recycleview;
    public final com.quavavel.nm.view.CustomSmartRefreshLayout swRf;

    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass will
     * register.
     */
    protected LayoutCarlistactivityBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycleview,
        com.quavavel.nm.view.CustomSmartRefreshLayout swRf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleview = recycleview;
        this.swRf = swRf;
    }

    @NonNull
    public static LayoutCarlistactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCarlistactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When attachToRoot is true, the inflated layout is added to root. Otherwise root, if not
        // null, supplies only the layout parameters, as with LayoutInflater.
        return ViewDataBinding.<LayoutCarlistactivityBinding>inflateInternal(inflater, R.layout.layout_carlistactivity, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCarlistactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCarlistactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<LayoutCarlistactivityBinding>inflateInternal(inflater, R.layout.layout_carlistactivity, null, false, component);
    }

    @NonNull
    public static LayoutCarlistactivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCarlistactivityBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Looks up the binding for the given view under this layout id and casts the result to
        // this type.
        return (LayoutCarlistactivityBinding)bind(component, view, R.layout.layout_carlistactivity);
    }
}
