/*
 * Declares the typed binding for the layout R.layout.layout_workmodeactivity. It exposes two radio
 * groups with two radio buttons each, two text views, and bindable WorkModeView and
 * WorkModeViewModel variables. Subclasses supply the setters, and the getters return the protected
 * fields those setters store. The static factories inflate or bind the layout, and those without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overloads marked
 * deprecated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.WorkModeView;
import com.quavavel.nm.viewmodel.WorkModeViewModel;

public abstract class LayoutWorkmodeactivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView getWay;

  @NonNull
  public final TextView operatingMode;

  @NonNull
  public final RadioButton rbWay1;

  @NonNull
  public final RadioButton rbWay2;

  @NonNull
  public final RadioButton rbWork1;

  @NonNull
  public final RadioButton rbWork2;

  @NonNull
  public final RadioGroup rgWay;

  @NonNull
  public final RadioGroup rgWork;

  /**
   * Stays null until the subclass's setView stores a value; getView returns it as is.
   */
  @Bindable
  protected WorkModeView mView;

  @Bindable
  protected WorkModeViewModel mViewmodel;

  /**
   * The views arrive in alphabetical field order, not layout order, so a subclass must pass them
   * in exactly this sequence or the fields will hold the wrong widgets.
   */
  protected LayoutWorkmodeactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView getWay, TextView operatingMode, RadioButton rbWay1,
      RadioButton rbWay2, RadioButton rbWork1, RadioButton rbWork2, RadioGroup rgWay,
      RadioGroup rgWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getWay = getWay;
    this.operatingMode = operatingMode;
    this.rbWay1 = rbWay1;
    this.rbWay2 = rbWay2;
    this.rbWork1 = rbWork1;
    this.rbWork2 = rbWork2;
    this.rgWay = rgWay;
    this.rgWork = rgWork;
  }

  public abstract void setView(@Nullable WorkModeView view);

  @Nullable
  public WorkModeView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable WorkModeViewModel viewmodel);

  @Nullable
  public WorkModeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutWorkmodeactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent passes through unchanged, so whether the root joins parent is left to the
    // caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkmodeactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkmodeactivityBinding>inflateInternal(inflater, R.layout.layout_workmodeactivity, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutWorkmodeactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkmodeactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToParent is false, so the returned root is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<LayoutWorkmodeactivityBinding>inflateInternal(inflater, R.layout.layout_workmodeactivity, null, false, component);
  }

  public static LayoutWorkmodeactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkmodeactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding type that ViewDataBinding's bind(Object, View, int)
    // returns.
    return (LayoutWorkmodeactivityBinding)bind(component, view, R.layout.layout_workmodeactivity);
  }
}
