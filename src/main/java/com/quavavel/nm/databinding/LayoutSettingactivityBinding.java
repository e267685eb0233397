/*
 * Declares the binding for the settings layout. It exposes the view captured as mockLocation and
 * the SettingView variable, and it offers static inflate and bind entry points that reach the
 * concrete binding for layout_settingactivity through ViewDataBinding and DataBindingUtil.
 * Subclasses supply setView and the binding logic.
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
import com.quavavel.nm.ui.activity.SettingView;

public abstract class LayoutSettingactivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView mockLocation;

    /**
     * Holds the SettingView given to setView; the concrete binding's click handlers read it when a
     * click arrives.
     */
    @Bindable
    protected SettingView mView;

    /**
     * The local field count is passed on to ViewDataBinding; the settings implementation passes 0
     * because it observes no fields.
     */
    protected LayoutSettingactivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mockLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mockLocation = mockLocation;
    }

    public abstract void setView(@Nullable SettingView View);

    @Nullable
    public SettingView getView() {
        return mView;
    }

    /**
     * Uses the default DataBindingComponent; the overloads that take a component are deprecated.
     */
    @NonNull
    public static LayoutSettingactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSettingactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSettingactivityBinding>inflateInternal(inflater, R.layout.layout_settingactivity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new root is not attached anywhere.
     */
    @NonNull
    public static LayoutSettingactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSettingactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSettingactivityBinding>inflateInternal(inflater, R.layout.layout_settingactivity, null, false, component);
    }
    /**
     * Binds a view already inflated from layout_settingactivity instead of inflating a new one.
     */
    public static LayoutSettingactivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSettingactivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSettingactivityBinding)bind(component, view, R.layout.layout_settingactivity);
    }
}
