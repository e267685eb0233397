/*
 * Abstract binding for layout_datatransmission_item. It carries a DataTransmissionItem and an
 * ActionDelegate as bindable variables and provides static factories to inflate the layout or bind
 * an already-inflated view. The concrete subclass implements the setters to flag changes and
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

import com.quavavel.nm.ActionDelegate;
import com.quavavel.nm.bean.DataTransmissionItem;

public abstract class LayoutDatatransmissionItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DataTransmissionItem mItem;
    /**
     * The subclass reads this when the row is clicked.
     */
    @Bindable
    protected ActionDelegate mActionDelegate;

    /**
     * The subclass passes 0 for _localFieldCount, so it registers no observed fields.
     */
    protected LayoutDatatransmissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable DataTransmissionItem Item);
    @Nullable
    public DataTransmissionItem getItem() {
        return mItem;
    }

    public abstract void setActionDelegate(@Nullable ActionDelegate ActionDelegate);
    @Nullable
    public ActionDelegate getActionDelegate() {
        return mActionDelegate;
    }

    /**
     * Factories without a component argument use DataBindingUtil's default component.
     */
    @NonNull
    public static LayoutDatatransmissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDatatransmissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates layout_datatransmission_item under root, attaching it only
            // when attachToRoot is true.
            return androidx.databinding.ViewDataBinding.<LayoutDatatransmissionItemBinding>inflateInternal(inflater, com.quavavel.nm.R.layout.layout_datatransmission_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDatatransmissionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDatatransmissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // The returned root has no parent; the caller attaches it.
            return androidx.databinding.ViewDataBinding.<LayoutDatatransmissionItemBinding>inflateInternal(inflater, com.quavavel.nm.R.layout.layout_datatransmission_item, null, false, component);
    }
    /**
     * Binds a view already inflated from layout_datatransmission_item.
     */
    @NonNull
    public static LayoutDatatransmissionItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDatatransmissionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDatatransmissionItemBinding)bind(component, view, com.quavavel.nm.R.layout.layout_datatransmission_item);
    }
}
