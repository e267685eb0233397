/*
 * Abstract data binding for one device row, holding a BluetoothDevice and an ActionDelegate that
 * LayoutDeciveItemBindingImpl reads when it binds and when a click arrives. Callers get an
 * instance from inflate or bind, then call setItem and setActionDelegate. The subclass's setters
 * flag the change and schedule a rebind, while the getters only return the stored value. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins.
 */
package com.quavavel.nm.databinding;

import android.bluetooth.BluetoothDevice;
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

/**
 * Base binding of a Bluetooth device row: the bond icon, the name and the address of the item.
 */
public abstract class LayoutDeciveItemBinding extends ViewDataBinding {
  /**
   * Assigning this field directly marks nothing dirty, so the row is redrawn only through setItem
   * or invalidateAll.
   */
  @Bindable
  protected BluetoothDevice mItem;

  /**
   * Read once per click by the subclass; while it is null, both row and icon clicks are ignored.
   */
  @Bindable
  protected ActionDelegate mActionDelegate;

  protected LayoutDeciveItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BluetoothDevice item);

  @Nullable
  public BluetoothDevice getItem() {
    return mItem;
  }

  public abstract void setActionDelegate(@Nullable ActionDelegate actionDelegate);

  @Nullable
  public ActionDelegate getActionDelegate() {
    return mActionDelegate;
  }

  @NonNull
  public static LayoutDeciveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeciveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeciveItemBinding>inflateInternal(inflater, R.layout.layout_decive_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeciveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeciveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row root gets no parent layout params and is not attached.
    return ViewDataBinding.<LayoutDeciveItemBinding>inflateInternal(inflater, R.layout.layout_decive_item, null, false, component);
  }

  public static LayoutDeciveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeciveItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDeciveItemBinding)bind(component, view, R.layout.layout_decive_item);
  }
}
