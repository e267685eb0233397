/*
 * Declares the typed binding for the layout R.layout.layout_wisdomplatformactivity. It holds the
 * four views that the layout gives ids, plus two bindable variables: a WisdomPlatformView and a
 * WisdomPlatformViewModel. Subclasses implement the two setters, and the getters return the
 * protected fields those setters write. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling that takes one.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.WisdomPlatformView;
import com.quavavel.nm.viewmodel.WisdomPlatformViewModel;

public abstract class LayoutWisdomplatformactivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView etServerIpPort;

  @NonNull
  public final SwitchCompat switchMobileNetwork;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvServerPort;

  /**
   * Set by the subclass's setView, and null until then; getView returns whatever is stored here.
   */
  @Bindable
  protected WisdomPlatformView mView;

  @Bindable
  protected WisdomPlatformViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and it goes
   * straight to ViewDataBinding along with the root.
   */
  protected LayoutWisdomplatformactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etServerIpPort, SwitchCompat switchMobileNetwork,
      TextView tvIp, TextView tvServerPort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etServerIpPort = etServerIpPort;
    this.switchMobileNetwork = switchMobileNetwork;
    this.tvIp = tvIp;
    this.tvServerPort = tvServerPort;
  }

  public abstract void setView(@Nullable WisdomPlatformView view);

  @Nullable
  public WisdomPlatformView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable WisdomPlatformViewModel viewmodel);

  @Nullable
  public WisdomPlatformViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutWisdomplatformactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The caller's attachToParent is passed through unchanged, so whether the root is added to
    // parent stays the caller's choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWisdomplatformactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument gives the
    // result this class's type.
    return ViewDataBinding.<LayoutWisdomplatformactivityBinding>inflateInternal(inflater, R.layout.layout_wisdomplatformactivity, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutWisdomplatformactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWisdomplatformactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToParent is false, so the root comes back detached and the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<LayoutWisdomplatformactivityBinding>inflateInternal(inflater, R.layout.layout_wisdomplatformactivity, null, false, component);
  }

  public static LayoutWisdomplatformactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWisdomplatformactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind(Object, View, int) returns the base
    // binding type.
    return (LayoutWisdomplatformactivityBinding)bind(component, view, R.layout.layout_wisdomplatformactivity);
  }
}
