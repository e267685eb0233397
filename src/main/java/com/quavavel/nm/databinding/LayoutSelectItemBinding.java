/*
 * Abstract binding for layout_select_item that holds one bindable IDResourceWrapper item and
 * offers static factories to inflate the layout or wrap an existing view of it. Each factory
 * without a component argument forwards to its deprecated twin with the default binding component,
 * and that twin calls inflateInternal or bind with the layout id.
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

public abstract class LayoutSelectItemBinding extends androidx.databinding.ViewDataBinding {
  // variables
    @androidx.databinding.Bindable
    protected com.quavavel.nm.wrapper.IDResourceWrapper mItem;

  protected LayoutSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * Implemented by the concrete binding, which stores the item and schedules a rebind; getItem
     * below only returns the stored field, so it reads null until setItem runs.
     */
    public abstract void setItem(@Nullable com.quavavel.nm.wrapper.IDResourceWrapper Item);
    @Nullable
    public com.quavavel.nm.wrapper.IDResourceWrapper getItem() {
        return mItem;
    }

    /**
     * Inflates with no parent and without attaching, so layout parameters that depend on a parent
     * are not applied to the root.
     */
    @NonNull
    public static LayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object bindingComponent
        ) {
        return ViewDataBinding.<LayoutSelectItemBinding>inflateInternal(inflater, R.layout.layout_select_item, null, false, bindingComponent);
    }
    /**
     * With attachToRoot true and a non-null root, the inflated layout is added to root as well as
     * bound.
     */
    @NonNull
    public static LayoutSelectItemBinding inflate(
                                                                 @NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSelectItemBinding inflate(@NonNull
                                                                 LayoutInflater inflater, @Nullable ViewGroup root,
                                                                 boolean attachToRoot
                                                                 , @Nullable Object bindingComponent
        ) {
        return ViewDataBinding.<LayoutSelectItemBinding>inflateInternal(inflater, R.layout.layout_select_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    @NonNull
    public static LayoutSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSelectItemBinding bind(@NonNull View view, @Nullable Object bindingComponent
        ) {
        return (LayoutSelectItemBinding)bind(bindingComponent, view, R.layout.layout_select_item);
    }
}
