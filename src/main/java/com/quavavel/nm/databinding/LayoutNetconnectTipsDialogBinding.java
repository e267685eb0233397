/*
 * Abstract data-binding base for the layout_netconnect_tips_dialog layout, holding a
 * NetConnectDialogViewModel and offering static factories. Each inflate or bind overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. That twin
 * inflates or binds the layout and casts the result.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.viewmodel.NetConnectDialogViewModel;

public abstract class LayoutNetconnectTipsDialogBinding extends ViewDataBinding {
  /**
   * Marked Bindable so it has a property id usable with notifyPropertyChanged; getViewmodel
   * returns it as stored.
   */
  @Bindable
  protected NetConnectDialogViewModel mViewmodel;

  protected LayoutNetconnectTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract, so the concrete binding decides how a new view model reaches the views.
   */
  public abstract void setViewmodel(NetConnectDialogViewModel Viewmodel);

  public NetConnectDialogViewModel getViewmodel() {
    return mViewmodel;
  }

  public static LayoutNetconnectTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetconnectTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutNetconnectTipsDialogBinding>inflateInternal(inflater, R.layout.layout_netconnect_tips_dialog, root, attachToRoot, component);
  }

  public static LayoutNetconnectTipsDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetconnectTipsDialogBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false inflates the dialog layout detached, without parent
    // layout params.
    return ViewDataBinding.<LayoutNetconnectTipsDialogBinding>inflateInternal(inflater, R.layout.layout_netconnect_tips_dialog, null, false, component);
  }

  public static LayoutNetconnectTipsDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetconnectTipsDialogBinding bind(View view, Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (LayoutNetconnectTipsDialogBinding)bind(component, view, R.layout.layout_netconnect_tips_dialog);
  }
}
