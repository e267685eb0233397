package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.ActionDelegate;
import com.quavavel.nm.R;
import com.quavavel.nm.bean.Car;

/**
 * Base type for one row of layout_carlist_item, with the variables 'item' and 'actionDelegate'. No
 * views are exposed, so the row's text views are reachable only through the subclass.
 */
public abstract class LayoutCarlistItemBinding extends ViewDataBinding {

    /**
     * Sets the variable 'item' to the given {@link Car}.
     * @param Item The variable's new value.
     */
    public abstract void setItem(@Nullable com.quavavel.nm.bean.Car Item);
    /**
     * Gets the value of the variable 'item'.
     * @return The current value of the variable 'item'.
     */
    @Nullable
    public com.quavavel.nm.bean.Car getItem() { return mItem; }
    @Bindable
    protected com.quavavel.nm.bean.Car mItem;

    /**
     * Sets the variable 'actionDelegate' to the given {@link ActionDelegate}.
     * @param ActionDelegate The variable's new value.
     */
    public abstract void setActionDelegate(@Nullable com.quavavel.nm.ActionDelegate ActionDelegate);
    /**
     * Gets the value of the variable 'actionDelegate'.
     * @return The current value of the variable 'actionDelegate'.
     */
    @Nullable
    public com.quavavel.nm.ActionDelegate getActionDelegate() { return mActionDelegate; }
    @Bindable
    protected com.quavavel.nm.ActionDelegate mActionDelegate;

    /**
     * No view arguments here, unlike other layouts; the subclass keeps all views private.
     */
    protected LayoutCarlistItemBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutCarlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCarlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Use this with a RecyclerView parent and attachToRoot false, so the adapter attaches the
        // row itself.
        return ViewDataBinding.<LayoutCarlistItemBinding>inflateInternal(inflater, R.layout.layout_carlist_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCarlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCarlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent is given, so layout parameters from the row's root are not applied.
        return ViewDataBinding.<LayoutCarlistItemBinding>inflateInternal(inflater, R.layout.layout_carlist_item, null, false, component);
    }

    @NonNull
    public static LayoutCarlistItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCarlistItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must be the root of layout_carlist_item, because the result is cast to this
        // type.
        return (LayoutCarlistItemBinding)bind(component, view, R.layout.layout_carlist_item);
    }
}
