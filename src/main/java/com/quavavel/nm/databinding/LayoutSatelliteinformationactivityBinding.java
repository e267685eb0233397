/*
 * Declares the typed fields for the satellite information screen's tab strip and pager, plus the
 * static factories that produce the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with layout_satelliteinformationactivity. Every bind overload
 * looks up an existing root view for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills both fields from its mapped
 * view slots.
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

/**
 * Base binding for layout_satelliteinformationactivity: the tabs and the pager they switch. It
 * has no variables.
 */
public abstract class LayoutSatelliteinformationactivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the satellite screen
   * passes 0.
   */
  protected LayoutSatelliteinformationactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static LayoutSatelliteinformationactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSatelliteinformationactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSatelliteinformationactivityBinding>inflateInternal(inflater, R.layout.layout_satelliteinformationactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSatelliteinformationactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSatelliteinformationactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSatelliteinformationactivityBinding>inflateInternal(inflater, R.layout.layout_satelliteinformationactivity, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutSatelliteinformationactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSatelliteinformationactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_satelliteinformationactivity, otherwise the cast fails.
    return (LayoutSatelliteinformationactivityBinding)bind(component, view, R.layout.layout_satelliteinformationactivity);
  }
}
