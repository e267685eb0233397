/*
 * Holds typed references to the views of layout_configrecordactivity, plus two bindable variables
 * that the layout's expressions read: a ConfigRecordView and a ConfigRecordViewModel. Callers get
 * an instance from one of the static inflate or bind methods. Each of these passes
 * R.layout.layout_configrecordactivity to ViewDataBinding, and the concrete subclass the library
 * picks fills the final view fields through the protected constructor. The variables change only
 * through the abstract setters, while the getters return the protected fields mView and mViewmodel
 * directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.ConfigRecordView;
import com.quavavel.nm.viewmodel.ConfigRecordViewModel;

public abstract class LayoutConfigrecordactivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDataFormat;

  @NonNull
  public final ConstraintLayout clFileInterval;

  @NonNull
  public final ConstraintLayout clNmeaMessage;

  @NonNull
  public final ConstraintLayout clRecordMode;

  @NonNull
  public final ConstraintLayout clSamplingInterval;

  @NonNull
  public final EditText etRecordName;

  @NonNull
  public final EditText etStorageSpace;

  @NonNull
  public final ListView lvNmeaMessage;

  @NonNull
  public final TextView spinnerDataFormat;

  @NonNull
  public final TextView spinnerFileInterval;

  @NonNull
  public final TextView spinnerRecordMode;

  @NonNull
  public final TextView spinnerSampleInterval;

  @NonNull
  public final TextView tvDataFormat;

  @NonNull
  public final TextView tvUnitMb;

  @Bindable
  protected ConfigRecordView mView;

  @Bindable
  protected ConfigRecordViewModel mViewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields with
   * it; the remaining arguments are the views already located in the inflated tree, stored as
   * given.
   */
  protected LayoutConfigrecordactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDataFormat, ConstraintLayout clFileInterval,
      ConstraintLayout clNmeaMessage, ConstraintLayout clRecordMode,
      ConstraintLayout clSamplingInterval, EditText etRecordName, EditText etStorageSpace,
      ListView lvNmeaMessage, TextView spinnerDataFormat, TextView spinnerFileInterval,
      TextView spinnerRecordMode, TextView spinnerSampleInterval, TextView tvDataFormat,
      TextView tvUnitMb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDataFormat = clDataFormat;
    this.clFileInterval = clFileInterval;
    this.clNmeaMessage = clNmeaMessage;
    this.clRecordMode = clRecordMode;
    this.clSamplingInterval = clSamplingInterval;
    this.etRecordName = etRecordName;
    this.etStorageSpace = etStorageSpace;
    this.lvNmeaMessage = lvNmeaMessage;
    this.spinnerDataFormat = spinnerDataFormat;
    this.spinnerFileInterval = spinnerFileInterval;
    this.spinnerRecordMode = spinnerRecordMode;
    this.spinnerSampleInterval = spinnerSampleInterval;
    this.tvDataFormat = tvDataFormat;
    this.tvUnitMb = tvUnitMb;
  }

  /**
   * Abstract, so the concrete binding decides how the new value is stored and applied; null is an
   * accepted argument.
   */
  public abstract void setView(@Nullable ConfigRecordView view);

  @Nullable
  public ConfigRecordView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable ConfigRecordViewModel viewmodel);

  @Nullable
  public ConfigRecordViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Supplies DataBindingUtil's default component so callers need not pass one; root and
   * attachToRoot have the same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static LayoutConfigrecordactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates the fixed layout id and returns the binding typed for
   * it, so the resource and this class must stay paired.
   */
  @NonNull
  @Deprecated
  public static LayoutConfigrecordactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfigrecordactivityBinding>inflateInternal(inflater, R.layout.layout_configrecordactivity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back unattached and the caller must add getRoot()
   * to a hierarchy or set it as content.
   */
  @NonNull
  public static LayoutConfigrecordactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigrecordactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutConfigrecordactivityBinding>inflateInternal(inflater, R.layout.layout_configrecordactivity, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static LayoutConfigrecordactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfigrecordactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from layout_configrecordactivity, which is the layout
    // id ViewDataBinding.bind is told to expect.
    return (LayoutConfigrecordactivityBinding)bind(component, view, R.layout.layout_configrecordactivity);
  }
}
