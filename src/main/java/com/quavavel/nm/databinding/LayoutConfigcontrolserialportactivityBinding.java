/*
 * Declares the binding base for the serial-port control layout. It holds public final references
 * to three ConstraintLayout rows, six RadioButtons, three RadioGroups and three TextViews, plus a
 * bindable viewmodel and view. Static inflate and bind methods create or attach a binding for
 * layout_configcontrolserialportactivity. The setters for the two variables are abstract and must
 * be implemented by a concrete subclass.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.ConfigControlSerialPortView;
import com.quavavel.nm.viewmodel.ConfigControlSerialPortViewModel;

public abstract class LayoutConfigcontrolserialportactivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSerialPort1;

  @NonNull
  public final ConstraintLayout clSerialPort2;

  @NonNull
  public final ConstraintLayout clSerialPort3;

  @NonNull
  public final RadioButton rbSerialPortDebug;

  @NonNull
  public final RadioButton rbSerialPortFront;

  @NonNull
  public final RadioButton rbSerialPortLora;

  @NonNull
  public final RadioButton rbSerialPortNb;

  @NonNull
  public final RadioButton rbSerialPortOem;

  @NonNull
  public final RadioButton rbSerialPortSensor;

  @NonNull
  public final RadioGroup rgSerialPort1;

  @NonNull
  public final RadioGroup rgSerialPort2;

  @NonNull
  public final RadioGroup rgSerialPort3;

  @NonNull
  public final TextView tvSerialPort1;

  @NonNull
  public final TextView tvSerialPort2;

  @NonNull
  public final TextView tvSerialPort3;

  /**
   * Both variables are protected, and the getters return them directly; writes go through the
   * abstract setters.
   */
  @Bindable
  protected ConfigControlSerialPortViewModel mViewmodel;

  @Bindable
  protected ConfigControlSerialPortView mView;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots can be registered.
   * Each view argument is stored as given.
   */
  protected LayoutConfigcontrolserialportactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSerialPort1, ConstraintLayout clSerialPort2,
      ConstraintLayout clSerialPort3, RadioButton rbSerialPortDebug, RadioButton rbSerialPortFront,
      RadioButton rbSerialPortLora, RadioButton rbSerialPortNb, RadioButton rbSerialPortOem,
      RadioButton rbSerialPortSensor, RadioGroup rgSerialPort1, RadioGroup rgSerialPort2,
      RadioGroup rgSerialPort3, TextView tvSerialPort1, TextView tvSerialPort2,
      TextView tvSerialPort3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSerialPort1 = clSerialPort1;
    this.clSerialPort2 = clSerialPort2;
    this.clSerialPort3 = clSerialPort3;
    this.rbSerialPortDebug = rbSerialPortDebug;
    this.rbSerialPortFront = rbSerialPortFront;
    this.rbSerialPortLora = rbSerialPortLora;
    this.rbSerialPortNb = rbSerialPortNb;
    this.rbSerialPortOem = rbSerialPortOem;
    this.rbSerialPortSensor = rbSerialPortSensor;
    this.rgSerialPort1 = rgSerialPort1;
    this.rgSerialPort2 = rgSerialPort2;
    this.rgSerialPort3 = rgSerialPort3;
    this.tvSerialPort1 = tvSerialPort1;
    this.tvSerialPort2 = tvSerialPort2;
    this.tvSerialPort3 = tvSerialPort3;
  }

  public abstract void setViewmodel(@Nullable ConfigControlSerialPortViewModel viewmodel);

  @Nullable
  public ConfigControlSerialPortViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable ConfigControlSerialPortView view);

  @Nullable
  public ConfigControlSerialPortView getView() {
    return mView;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true and root is non-null, the
   * inflated tree is added to root.
   */
  @NonNull
  public static LayoutConfigcontrolserialportactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigcontrolserialportactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this fixed layout id and returns the binding typed as this class.
    return ViewDataBinding.<LayoutConfigcontrolserialportactivityBinding>inflateInternal(inflater, R.layout.layout_configcontrolserialportactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfigcontrolserialportactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigcontrolserialportactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfigcontrolserialportactivityBinding>inflateInternal(inflater, R.layout.layout_configcontrolserialportactivity, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, using the default component.
   */
  public static LayoutConfigcontrolserialportactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfigcontrolserialportactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_configcontrolserialportactivity, the
    // layout id passed here.
    return (LayoutConfigcontrolserialportactivityBinding)bind(component, view, R.layout.layout_configcontrolserialportactivity);
  }
}
