/*
 * Gives typed access to the views of layout_configtcpactivity: grouping ConstraintLayouts,
 * editable remote address and port fields, a message ListView, text views used as pickers, and a
 * SwitchCompat. It also carries the bindable ConfigTcpView and ConfigTcpViewModel that the
 * layout's expressions read. Instances come only from the static inflate and bind methods, which
 * hand R.layout.layout_configtcpactivity to ViewDataBinding; the resulting concrete subclass fills
 * every final field through the protected constructor. The variables are written through the
 * abstract setters and read back through the plain getters.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.ConfigTcpView;
import com.quavavel.nm.viewmodel.ConfigTcpViewModel;

public abstract class LayoutConfigtcpactivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTcpDataStream;

  @NonNull
  public final ConstraintLayout clTcpMessage;

  @NonNull
  public final ConstraintLayout clTcpRemoteIp;

  @NonNull
  public final ConstraintLayout clTcpServerPort;

  @NonNull
  public final ConstraintLayout clTcpSwitch;

  @NonNull
  public final ConstraintLayout clTcpWorkMode;

  @NonNull
  public final EditText etTcpRemoteIpAddress;

  @NonNull
  public final EditText etTcpRemoteIpPort;

  @NonNull
  public final EditText etTcpServerPort;

  @NonNull
  public final ListView lvTcpMessage;

  @NonNull
  public final TextView spinnerTcpDataStream;

  @NonNull
  public final TextView spinnerTcpWorkMode;

  /**
   * The toggle view of the TCP section; unlike the other fields it is a SwitchCompat, so callers
   * can read or set its checked state directly.
   */
  @NonNull
  public final SwitchCompat switchTcp;

  @NonNull
  public final TextView tvTcpDataStream;

  @NonNull
  public final TextView tvTcpRemoteIp;

  @NonNull
  public final TextView tvTcpServerPort;

  /**
   * Bindable property read by getView; it stays null until a subclass assigns it.
   */
  @Bindable
  protected ConfigTcpView mView;

  @Bindable
  protected ConfigTcpViewModel mViewmodel;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding first, then
   * stores each located view in its matching final field; the argument order must match the order
   * the concrete subclass uses.
   */
  protected LayoutConfigtcpactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTcpDataStream, ConstraintLayout clTcpMessage,
      ConstraintLayout clTcpRemoteIp, ConstraintLayout clTcpServerPort,
      ConstraintLayout clTcpSwitch, ConstraintLayout clTcpWorkMode, EditText etTcpRemoteIpAddress,
      EditText etTcpRemoteIpPort, EditText etTcpServerPort, ListView lvTcpMessage,
      TextView spinnerTcpDataStream, TextView spinnerTcpWorkMode, SwitchCompat switchTcp,
      TextView tvTcpDataStream, TextView tvTcpRemoteIp, TextView tvTcpServerPort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTcpDataStream = clTcpDataStream;
    this.clTcpMessage = clTcpMessage;
    this.clTcpRemoteIp = clTcpRemoteIp;
    this.clTcpServerPort = clTcpServerPort;
    this.clTcpSwitch = clTcpSwitch;
    this.clTcpWorkMode = clTcpWorkMode;
    this.etTcpRemoteIpAddress = etTcpRemoteIpAddress;
    this.etTcpRemoteIpPort = etTcpRemoteIpPort;
    this.etTcpServerPort = etTcpServerPort;
    this.lvTcpMessage = lvTcpMessage;
    this.spinnerTcpDataStream = spinnerTcpDataStream;
    this.spinnerTcpWorkMode = spinnerTcpWorkMode;
    this.switchTcp = switchTcp;
    this.tvTcpDataStream = tvTcpDataStream;
    this.tvTcpRemoteIp = tvTcpRemoteIp;
    this.tvTcpServerPort = tvTcpServerPort;
  }

  /**
   * Abstract setter; the concrete binding handles storing and applying the value, and null is
   * allowed.
   */
  public abstract void setView(@Nullable ConfigTcpView view);

  @Nullable
  public ConfigTcpView getView() {
    return mView;
  }

  /**
   * Abstract setter for the view model variable, with the same nullable contract as setView.
   */
  public abstract void setViewmodel(@Nullable ConfigTcpViewModel viewmodel);

  @Nullable
  public ConfigTcpViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Convenience overload that fills in DataBindingUtil's default component and delegates to the
   * four-argument form.
   */
  @NonNull
  public static LayoutConfigtcpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigtcpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_configtcpactivity through ViewDataBinding.inflateInternal, which returns the
    // binding already typed for that layout.
    return ViewDataBinding.<LayoutConfigtcpactivityBinding>inflateInternal(inflater, R.layout.layout_configtcpactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfigtcpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller owns where getRoot() ends
   * up.
   */
  @NonNull
  @Deprecated
  public static LayoutConfigtcpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutConfigtcpactivityBinding>inflateInternal(inflater, R.layout.layout_configtcpactivity, null, false, component);
  }

  public static LayoutConfigtcpactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; ViewDataBinding.bind checks the view
   * against layout_configtcpactivity, and the cast assumes that layout.
   */
  @Deprecated
  public static LayoutConfigtcpactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutConfigtcpactivityBinding)bind(component, view, R.layout.layout_configtcpactivity);
  }
}
