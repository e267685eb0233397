/*
 * Declares the typed binding for layout_datatransmissionactivity. The static inflate and bind
 * overloads that take no component fill in DataBindingUtil's default component. The inflate
 * overloads then call inflateInternal with the layout id, and bind calls bind with the layout id.
 * The concrete subclass implements setView and the view wiring, while getView returns the mView
 * field that setView stores.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.DataTransmissionView;

/**
 * Abstract binding for the data transmission list. It has one RecyclerView field and a view
 * variable, and no viewmodel.
 */
public abstract class LayoutDatatransmissionactivityBinding extends ViewDataBinding {
    /**
     * Assigned once from the constructor argument, which the subclass takes from its mapped views.
     */
    @NonNull
    public final RecyclerView recyclerview;
    /**
     * Stays null until setView stores a view, and getView returns it as it is.
     */
    @Bindable
    protected DataTransmissionView mView;

    /**
     * The subclass passes 0 for _localFieldCount, so the base observes no fields of its own.
     */
    protected LayoutDatatransmissionactivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    /**
     * Uses the default component, so the result matches what the deprecated overload below would
     * return with that component.
     */
    public static LayoutDatatransmissionactivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDatatransmissionactivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutDatatransmissionactivityBinding>inflateInternal(inflater, R.layout.layout_datatransmissionactivity, root, attachToRoot, component);
    }

    /**
     * Without a parent, this inflates with a null root and attachToRoot false.
     */
    public static LayoutDatatransmissionactivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDatatransmissionactivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutDatatransmissionactivityBinding>inflateInternal(inflater, R.layout.layout_datatransmissionactivity, null, false, component);
    }

    public static LayoutDatatransmissionactivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDatatransmissionactivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of layout_datatransmissionactivity.
        return (LayoutDatatransmissionactivityBinding) bind(component, view, R.layout.layout_datatransmissionactivity);
    }

    /**
     * Abstract because storing the view must also mark bindings dirty and schedule a rebind in the
     * subclass.
     */
    public abstract void setView(@Nullable DataTransmissionView view);

    @Nullable
    public DataTransmissionView getView() {
        return mView;
    }
}
