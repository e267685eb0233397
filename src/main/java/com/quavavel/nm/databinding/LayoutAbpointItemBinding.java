/*
 * Declares the binding contract for the layout_abpoint_item layout: a bindable LocalPointDB item
 * with an abstract setter, plus static factories that inflate or bind that layout. Each factory
 * ends in inflateInternal or the base bind with R.layout.layout_abpoint_item, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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

import com.quavavel.nm.R;
import com.quavavel.nm.room.bean.LocalPointDB;

public abstract class LayoutAbpointItemBinding extends ViewDataBinding {
  @Bindable
  protected LocalPointDB mItem;

    /**
     * The local field count comes from the subclass; LayoutAbpointItemBindingImpl passes 0 because
     * nothing inside the item is observed.
     */
    protected LayoutAbpointItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind; getItem only returns
   * the stored field, which is null until set.
   */
  public abstract void setItem(@Nullable LocalPointDB item);

  @Nullable
  public LocalPointDB getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutAbpointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAbpointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAbpointItemBinding>inflateInternal(inflater, R.layout.layout_abpoint_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAbpointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAbpointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutAbpointItemBinding>inflateInternal(inflater, R.layout.layout_abpoint_item, null, false, component);
  }

  public static LayoutAbpointItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAbpointItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAbpointItemBinding)bind(component, view, R.layout.layout_abpoint_item);
  }
}
