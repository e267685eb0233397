/*
 * Abstract binding for layout_sensor_item with two bindable variables, an ActionDelegate and a
 * SensorBean item, plus static factories that inflate the layout or wrap an existing view. The
 * setters are left to a concrete subclass, and the getters only return the stored fields, so they
 * read null until a setter runs. The factories without a component argument delegate to deprecated
 * overloads that pass the default binding component on to inflateInternal or bind.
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

public abstract class LayoutSensorItemBinding extends androidx.databinding.ViewDataBinding {
  // variables
    @androidx.databinding.Bindable
    protected com.quavavel.nm.ActionDelegate mActionDelegate;
    @androidx.databinding.Bindable
    protected message.info.SensorBean mItem;

  /**
   * _localFieldCount tells the base class how many observed field slots the concrete subclass
   * uses.
   */
  protected LayoutSensorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * Both setters are abstract; the subclass decides which dirty bits they set and which views
     * react.
     */
    public abstract void setActionDelegate(@Nullable com.quavavel.nm.ActionDelegate ActionDelegate);
    @Nullable
    public com.quavavel.nm.ActionDelegate getActionDelegate() {
        return mActionDelegate;
    }
    public abstract void setItem(@Nullable message.info.SensorBean Item);
    @Nullable
    public message.info.SensorBean getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutSensorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSensorItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object bindingComponent
        ) {
        // Inflated without a parent and not attached; a caller that needs parent layout parameters
        // uses the overload that takes root.
        return ViewDataBinding.<LayoutSensorItemBinding>inflateInternal(inflater, R.layout.layout_sensor_item, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutSensorItemBinding inflate(
                                                                 @NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSensorItemBinding inflate(@NonNull
                                                                 LayoutInflater inflater, @Nullable ViewGroup root,
                                                                 boolean attachToRoot
                                                                 , @Nullable Object bindingComponent
        ) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root as well
        // as bound.
        return ViewDataBinding.<LayoutSensorItemBinding>inflateInternal(inflater, R.layout.layout_sensor_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSensorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSensorItemBinding bind(@NonNull View view, @Nullable Object bindingComponent
        ) {
        // Casts the binding found or created for the view to this type, so the view should come
        // from layout_sensor_item.
        return (LayoutSensorItemBinding)bind(bindingComponent, view, R.layout.layout_sensor_item);
    }
}
