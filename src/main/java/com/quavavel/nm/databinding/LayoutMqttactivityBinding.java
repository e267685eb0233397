package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.a300.ui.config.ConfigMqttView;
import com.quavavel.nm.viewmodel.ConfigMqttViewModel;

public abstract class LayoutMqttactivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAuthInfo;

  @NonNull
  public final EditText etDeviceId;

  @NonNull
  public final EditText etKeepAlive;

  @NonNull
  public final EditText etProductId;

  @NonNull
  public final EditText etRegAddress;

  @NonNull
  public final EditText etRegCode;

  @NonNull
  public final EditText etRegIpPort;

  @NonNull
  public final EditText etServerIpAddress;

  @NonNull
  public final EditText etServerIpPort;

  @NonNull
  public final RadioButton qos0;

  @NonNull
  public final RadioButton qos1;

  @NonNull
  public final RadioButton qos2;

  @NonNull
  public final RadioButton rbChinaMobileOneNet;

  @NonNull
  public final RadioButton rbSichuanPlatform;

  @NonNull
  public final RadioGroup rgPlatform;

  @NonNull
  public final RadioGroup rgQos;

  @NonNull
  public final Switch switchMqtt;

  @NonNull
  public final TextView tvAuthInfo;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvKeepAlive;

  @NonNull
  public final TextView tvMqtt;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvProductId;

  @NonNull
  public final TextView tvQos;

  @NonNull
  public final TextView tvRegAddress;

  @NonNull
  public final TextView tvRegCode;

  @NonNull
  public final TextView tvRegPort;

  @NonNull
  public final TextView tvServerIp;

  @NonNull
  public final TextView tvServerPort;

  @NonNull
  public final TextView tvStart;

  @Bindable
  protected ConfigMqttView mView;

  @Bindable
  protected ConfigMqttViewModel mViewmodel;

  protected LayoutMqttactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAuthInfo, EditText etDeviceId, EditText etKeepAlive, EditText etProductId,
      EditText etRegAddress, EditText etRegCode, EditText etRegIpPort, EditText etServerIpAddress,
      EditText etServerIpPort, RadioButton qos0, RadioButton qos1, RadioButton qos2,
      RadioButton rbChinaMobileOneNet, RadioButton rbSichuanPlatform, RadioGroup rgPlatform,
      RadioGroup rgQos, Switch switchMqtt, TextView tvAuthInfo, TextView tvDeviceId,
      TextView tvKeepAlive, TextView tvMqtt, TextView tvPlatform, TextView tvProductId,
      TextView tvQos, TextView tvRegAddress, TextView tvRegCode, TextView tvRegPort,
      TextView tvServerIp, TextView tvServerPort, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthInfo = etAuthInfo;
    this.etDeviceId = etDeviceId;
    this.etKeepAlive = etKeepAlive;
    this.etProductId = etProductId;
    this.etRegAddress = etRegAddress;
    this.etRegCode = etRegCode;
    this.etRegIpPort = etRegIpPort;
    this.etServerIpAddress = etServerIpAddress;
    this.etServerIpPort = etServerIpPort;
    this.qos0 = qos0;
    this.qos1 = qos1;
    this.qos2 = qos2;
    this.rbChinaMobileOneNet = rbChinaMobileOneNet;
    this.rbSichuanPlatform = rbSichuanPlatform;
    this.rgPlatform = rgPlatform;
    this.rgQos = rgQos;
    this.switchMqtt = switchMqtt;
    this.tvAuthInfo = tvAuthInfo;
    this.tvDeviceId = tvDeviceId;
    this.tvKeepAlive = tvKeepAlive;
    this.tvMqtt = tvMqtt;
    this.tvPlatform = tvPlatform;
    this.tvProductId = tvProductId;
    this.tvQos = tvQos;
    this.tvRegAddress = tvRegAddress;
    this.tvRegCode = tvRegCode;
    this.tvRegPort = tvRegPort;
    this.tvServerIp = tvServerIp;
    this.tvServerPort = tvServerPort;
    this.tvStart = tvStart;
  }

  public abstract void setView(@Nullable ConfigMqttView view);

  @Nullable
  public ConfigMqttView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable ConfigMqttViewModel viewmodel);

  @Nullable
  public ConfigMqttViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutMqttactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives Object type param just because of a limitation of the Data Binding Library
   * where inflate methods with DataBindingComponent param are only generated if there is any
   * expression with dynamic resources.
   *
   * @param inflater Inflater passed to the {@link ViewDataBinding#inflateInternal(LayoutInflater,
   *   int, ViewGroup, boolean, DataBindingComponent)} as part of
   *   the version checking.
   * @param bindingComponent Binding component passed by the user.
   */
  @Deprecated
  @NonNull
  public static LayoutMqttactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutMqttactivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_mqttactivity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutMqttactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives Object type param just because of a limitation of the Data Binding Library
   * where inflate methods with DataBindingComponent param are only generated if there is any
   * expression with dynamic resources.
   *
   * @param inflater Inflater passed to the {@link ViewDataBinding#inflateInternal(LayoutInflater,
   *   int, ViewGroup, boolean, DataBindingComponent)} as part of
   *   the version checking.
   * @param bindingComponent Binding component passed by the user.
   */
  @Deprecated
  @NonNull
  public static LayoutMqttactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutMqttactivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_mqttactivity, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutMqttactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives Object type param just because of a limitation of the Data Binding Library
   * where bind methods with DataBindingComponent param are only generated if there is any
   * expression with dynamic resources.
   *
   * @param view The view passed by the user
   * @param component The bindingComponent passed by the user.
   */
  @Deprecated
  public static LayoutMqttactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMqttactivityBinding)bind(component, view, R.layout.layout_mqttactivity);
  }
}
