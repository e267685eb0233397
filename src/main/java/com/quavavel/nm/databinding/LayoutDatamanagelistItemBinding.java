/*
 * Abstract binding for layout_datamanagelist_item. It holds a LocalTaskDB item and an
 * ActionDelegate as bindable variables and offers static factories that inflate that layout or
 * bind an existing view to it. The subclass implements the setters so they can mark dirty bits and
 * request a rebind.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDatamanagelistItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.quavavel.nm.room.bean.LocalTaskDB mItem;
    /**
     * Read by the subclass when a click arrives, not when the click is bound.
     */
    @Bindable
    protected com.quavavel.nm.ActionDelegate mActionDelegate;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * LayoutDatamanagelistItemBindingImpl passes 0.
     */
    protected LayoutDatamanagelistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.quavavel.nm.room.bean.LocalTaskDB Item);
    @Nullable
    public com.quavavel.nm.room.bean.LocalTaskDB getItem() {
        return mItem;
    }

    public abstract void setActionDelegate(@Nullable com.quavavel.nm.ActionDelegate ActionDelegate);
    @Nullable
    public com.quavavel.nm.ActionDelegate getActionDelegate() {
        return mActionDelegate;
    }

    /**
     * The overloads without a component use DataBindingUtil's default component. attachToRoot has
     * the same meaning as in LayoutInflater.
     */
    @NonNull
    public static LayoutDatamanagelistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDatamanagelistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates the row layout and returns the binding attached to it.
            return androidx.databinding.ViewDataBinding.<LayoutDatamanagelistItemBinding>inflateInternal(inflater, com.quavavel.nm.R.layout.layout_datamanagelist_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDatamanagelistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDatamanagelistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // With no parent and attachToRoot false, the caller must add the returned root to a
            // parent itself.
            return androidx.databinding.ViewDataBinding.<LayoutDatamanagelistItemBinding>inflateInternal(inflater, com.quavavel.nm.R.layout.layout_datamanagelist_item, null, false, component);
    }
    /**
     * Binds a view that was already inflated from layout_datamanagelist_item instead of inflating
     * a new one.
     */
    @NonNull
    public static LayoutDatamanagelistItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDatamanagelistItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDatamanagelistItemBinding)bind(component, view, com.quavavel.nm.R.layout.layout_datamanagelist_item);
    }
}
