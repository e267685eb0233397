/*
 * Declares the binding for the sensor list screen layout. It exposes the bandrate text, the
 * SlideRecyclerView and the start text, and holds the view and viewmodel variables that an
 * implementing class sets through the abstract setters. The static inflate and bind methods all
 * resolve to R.layout.layout_sensorlistactivity through ViewDataBinding, using the default binding
 * component when none is given.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.SensorView;
import com.quavavel.nm.view.SlideRecyclerView;

public abstract class LayoutSensorlistactivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView bandrate;
    @NonNull
    public final SlideRecyclerView recyclerview;
    @NonNull
    public final TextView tvStart;
    /**
     * Returns null from getView until setView stores a value.
     */
    @Bindable
    protected SensorView mView;
    @Bindable
    protected com.quavavel.nm.viewmodel.SensorViewModel mViewmodel;

    /**
     * The three views arrive already cast from the mapped binding array; _localFieldCount is
     * passed through to ViewDataBinding unchanged.
     */
    protected LayoutSensorlistactivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bandrate, SlideRecyclerView recyclerview, TextView tvStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bandrate = bandrate;
        this.recyclerview = recyclerview;
        this.tvStart = tvStart;
    }
    /**
     * Abstract so the implementing class decides how a change is recorded and rebound.
     */
    public abstract void setView(@Nullable SensorView View);
    @Nullable
    public SensorView getView() {
        return mView;
    }
    public abstract void setViewmodel(@Nullable com.quavavel.nm.viewmodel.SensorViewModel Viewmodel);
    @Nullable
    public com.quavavel.nm.viewmodel.SensorViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutSensorlistactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSensorlistactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches the new views to root only when attachToRoot is true.
        return (LayoutSensorlistactivityBinding)ViewDataBinding.<LayoutSensorlistactivityBinding>inflateInternal(inflater, R.layout.layout_sensorlistactivity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSensorlistactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSensorlistactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, since root is null and attachToRoot is false.
        return (LayoutSensorlistactivityBinding)ViewDataBinding.<LayoutSensorlistactivityBinding>inflateInternal(inflater, R.layout.layout_sensorlistactivity, null, false, bindingComponent);
    }
    public static LayoutSensorlistactivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSensorlistactivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds views that are already inflated from this layout instead of inflating new ones.
        return (LayoutSensorlistactivityBinding)bind(bindingComponent, view, R.layout.layout_sensorlistactivity);
    }
}
