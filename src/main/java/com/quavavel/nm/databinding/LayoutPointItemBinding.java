/*
 * Declares the binding for the layout_point_item layout, with a LocalPointDB item and an
 * ActionDelegate as bindable variables whose abstract setters a concrete subclass implements. The
 * static inflate and bind methods create or attach an instance through ViewDataBinding, using the
 * default DataBindingUtil component unless a component is given.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.ActionDelegate;
import com.quavavel.nm.R;
import com.quavavel.nm.room.bean.LocalPointDB;

public abstract class LayoutPointItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected LocalPointDB mItem;
    @Bindable
    protected ActionDelegate mActionDelegate;

    protected LayoutPointItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable LocalPointDB Item);

    @Nullable
    public LocalPointDB getItem() {
        // Returns the last stored item, which is null until something sets it.
        return mItem;
    }
    public abstract void setActionDelegate(@Nullable ActionDelegate ActionDelegate);

    @Nullable
    public ActionDelegate getActionDelegate() {
        return mActionDelegate;
    }
    @NonNull
    public static LayoutPointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_point_item under root and returns the binding made for it. attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<LayoutPointItemBinding>inflateInternal(inflater, R.layout.layout_point_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPointItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root view to a parent
        // itself.
        return ViewDataBinding.<LayoutPointItemBinding>inflateInternal(inflater, R.layout.layout_point_item, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from layout_point_item, using the default
     * component.
     */
    public static LayoutPointItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPointItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPointItemBinding)bind(component, view, R.layout.layout_point_item);
    }
}
