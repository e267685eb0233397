/*
 * Declares the binding for the sensor edit screen layout. It exposes the three views that have ids
 * (the address EditText and two TextViews) and holds the view and viewmodel variables that the
 * implementing class fills and reads. The static inflate and bind methods all resolve to
 * R.layout.layout_sensoreditactivity through ViewDataBinding, using the default binding component
 * when none is given.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.SensorEditView;

public abstract class LayoutSensoreditactivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText etServerIpAddress;
    @NonNull
    public final TextView tvSensor;
    @NonNull
    public final TextView tvServerIp;
    /**
     * Holds the last value passed to setView; the getter returns null until then.
     */
    @Bindable
    protected SensorEditView mView;
    /**
     * Holds the last value passed to setViewmodel; the getter returns null until then.
     */
    @Bindable
    protected com.quavavel.nm.viewmodel.SensorEditViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the implementation registers. The three
     * views arrive already cast from the mapped binding array.
     */
    protected LayoutSensoreditactivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etServerIpAddress, TextView tvSensor, TextView tvServerIp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etServerIpAddress = etServerIpAddress;
        this.tvSensor = tvSensor;
        this.tvServerIp = tvServerIp;
    }
    /**
     * Abstract so the implementation can record a dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setView(@Nullable SensorEditView View);
    @Nullable
    public SensorEditView getView() {
        return mView;
    }
    public abstract void setViewmodel(@Nullable com.quavavel.nm.viewmodel.SensorEditViewModel Viewmodel);
    @Nullable
    public com.quavavel.nm.viewmodel.SensorEditViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutSensoreditactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSensoreditactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout under root, attaching it when attachToRoot is true,
        // and returns the binding that belongs to the new views.
        return (LayoutSensoreditactivityBinding)ViewDataBinding.<LayoutSensoreditactivityBinding>inflateInternal(inflater, R.layout.layout_sensoreditactivity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSensoreditactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSensoreditactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the views are inflated without a parent.
        return (LayoutSensoreditactivityBinding)ViewDataBinding.<LayoutSensoreditactivityBinding>inflateInternal(inflater, R.layout.layout_sensoreditactivity, null, false, bindingComponent);
    }
    public static LayoutSensoreditactivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSensoreditactivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds views that are already inflated from this layout instead of inflating new ones.
        return (LayoutSensoreditactivityBinding)bind(bindingComponent, view, R.layout.layout_sensoreditactivity);
    }
}
