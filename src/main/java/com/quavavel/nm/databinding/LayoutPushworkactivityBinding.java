/*
 * Declares the typed binding for the layout_pushworkactivity layout, which has no variables. Its
 * inflate overloads all end in inflateInternal with this layout id, and bind wraps a view that has
 * already been inflated from it. The concrete subclass only tracks the root view.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;

public abstract class LayoutPushworkactivityBinding extends ViewDataBinding {
    protected LayoutPushworkactivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LayoutPushworkactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so that the deprecated overload below does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPushworkactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPushworkactivityBinding>inflateInternal(inflater, R.layout.layout_pushworkactivity, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPushworkactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPushworkactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so no container layout params are applied.
        return ViewDataBinding.<LayoutPushworkactivityBinding>inflateInternal(inflater, R.layout.layout_pushworkactivity, null, false, component);
    }
    public static LayoutPushworkactivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPushworkactivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from this layout.
        return (LayoutPushworkactivityBinding)bind(component, view, R.layout.layout_pushworkactivity);
    }
}
