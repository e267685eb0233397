/*
 * Exposes the TabLayout and ViewPager of layout_connectdeviceactivity as final fields. The layout
 * declares no bindable variables, so there are no setters or getters. Instances are created only
 * through the static inflate and bind methods, which pass R.layout.layout_connectdeviceactivity to
 * ViewDataBinding; the concrete subclass then passes the located views to the protected
 * constructor.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavavel.nm.R;

public abstract class LayoutConnectdeviceactivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then keeps the two views
   * the subclass found in the inflated tree.
   */
  protected LayoutConnectdeviceactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot follow LayoutInflater.inflate
   * rules.
   */
  @NonNull
  public static LayoutConnectdeviceactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectdeviceactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConnectdeviceactivityBinding>inflateInternal(inflater, R.layout.layout_connectdeviceactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConnectdeviceactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is not attached to any view group.
   */
  @NonNull
  @Deprecated
  public static LayoutConnectdeviceactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutConnectdeviceactivityBinding>inflateInternal(inflater, R.layout.layout_connectdeviceactivity, null, false, component);
  }

  public static LayoutConnectdeviceactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from layout_connectdeviceactivity, the id
   * passed to ViewDataBinding.bind.
   */
  @Deprecated
  public static LayoutConnectdeviceactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutConnectdeviceactivityBinding)bind(component, view, R.layout.layout_connectdeviceactivity);
  }
}
