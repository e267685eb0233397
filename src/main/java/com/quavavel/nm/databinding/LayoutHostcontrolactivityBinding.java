/*
 * Typed handle for layout_hostcontrolactivity. It exposes the power-off TextView, the ProgressRing
 * and the time TextView as public final fields set once by the constructor. It also holds the
 * bindable HostControlView and HostControlViewModel for the getters, and offers inflate and bind
 * factories that pass the layout resource to ViewDataBinding. The subclass supplies the setters,
 * which flag a rebind. Both variables should be set after inflating, and a lifecycle owner is
 * needed for the view model's LiveData to be observed.
 */
package com.quavavel.nm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.HostControlView;
import com.quavavel.nm.view.ProgressRing;
import com.quavavel.nm.viewmodel.HostControlViewModel;

public abstract class LayoutHostcontrolactivityBinding extends ViewDataBinding {
    /**
     * The subclass passes this in from mapping slot 2. It carries the click listener with code 1,
     * and its visibility follows viewmodel.powerOff.
     */
    @NonNull
    public final TextView powerOff;
    /**
     * Found by id only, in slot 7. No binding expression touches it, so callers drive it directly.
     */
    @NonNull
    public final ProgressRing prProgress;
    /**
     * Found by id only, in slot 8. Like the progress ring, it is left for the caller to update.
     */
    @NonNull
    public final TextView time;
    /**
     * Read only when a click arrives, so replacing it needs no view update.
     */
    @Bindable
    protected HostControlView mView;
    @Bindable
    protected HostControlViewModel mViewmodel;

    protected LayoutHostcontrolactivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView powerOff, ProgressRing prProgress, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.powerOff = powerOff;
        this.prProgress = prProgress;
        this.time = time;
    }

    public static LayoutHostcontrolactivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHostcontrolactivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root may be null. With attachToRoot true, the layout is added to root, following the
        // LayoutInflater rules.
        return androidx.databinding.ViewDataBinding.<LayoutHostcontrolactivityBinding>inflateInternal(inflater, R.layout.layout_hostcontrolactivity, root, attachToRoot, component);
    }

    public static LayoutHostcontrolactivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHostcontrolactivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return androidx.databinding.ViewDataBinding.<LayoutHostcontrolactivityBinding>inflateInternal(inflater, R.layout.layout_hostcontrolactivity, null, false, component);
    }

    public static LayoutHostcontrolactivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHostcontrolactivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutHostcontrolactivityBinding) bind(component, view, R.layout.layout_hostcontrolactivity);
    }

    public abstract void setView(@Nullable HostControlView view);

    @Nullable
    public HostControlView getView() {
        return mView;
    }

    @Nullable
    public HostControlViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setViewmodel(@Nullable HostControlViewModel viewmodel);
}
