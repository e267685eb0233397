/*
 * Abstract binding type for layout_bluetoothconnectionactivity that exposes no views by id, only
 * two bindable variables, a view and a viewmodel, whose setters a subclass implements. Each static
 * inflate and bind method passes that layout resource to ViewDataBinding.inflateInternal or bind
 * and returns the result as this type, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import com.quavavel.nm.ui.activity.BluetoothConnectionView;
import com.quavavel.nm.viewmodel.BluetoothConnectionViewModel;

public abstract class LayoutBluetoothconnectionactivityBinding extends ViewDataBinding {
  @Bindable
  protected BluetoothConnectionView mView;

  @Bindable
  protected BluetoothConnectionViewModel mViewmodel;

  /**
   * The subclass supplies the number of observable fields it tracks, and the base class sizes its
   * listener slots from that count.
   */
  protected LayoutBluetoothconnectionactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value in mView and schedules a rebind; getView only returns the stored
   * field.
   */
  public abstract void setView(@Nullable BluetoothConnectionView view);

  @Nullable
  public BluetoothConnectionView getView() {
    return mView;
  }

  /**
   * As with setView, the subclass keeps mViewmodel and requests a rebind so the layout re-reads
   * the viewmodel.
   */
  public abstract void setViewmodel(@Nullable BluetoothConnectionViewModel viewmodel);

  @Nullable
  public BluetoothConnectionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutBluetoothconnectionactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBluetoothconnectionactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutBluetoothconnectionactivityBinding>inflateInternal(inflater, R.layout.layout_bluetoothconnectionactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBluetoothconnectionactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBluetoothconnectionactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<LayoutBluetoothconnectionactivityBinding>inflateInternal(inflater, R.layout.layout_bluetoothconnectionactivity, null, false, component);
  }

  public static LayoutBluetoothconnectionactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBluetoothconnectionactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from layout_bluetoothconnectionactivity,
    // then casts it to this type.
    return (LayoutBluetoothconnectionactivityBinding)bind(component, view, R.layout.layout_bluetoothconnectionactivity);
  }
}
