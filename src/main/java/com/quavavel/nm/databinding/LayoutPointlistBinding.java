/*
 * Declares the layout_pointlist layout's public views and its view model variable, and supplies
 * static factories that inflate or bind that layout. Each overload without a component forwards to
 * its component-taking twin, passing DataBindingUtil's default component. Those twins hand this
 * layout to ViewDataBinding and return the binding it yields.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.nm.R;
import com.quavavel.nm.viewmodel.TaskListViewModel;

public abstract class LayoutPointlistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel; it is null until set.
   */
  @Bindable
  protected TaskListViewModel mViewmodel;

  /**
   * The subclass passes the views in this fixed order, and _localFieldCount is the number of
   * observed fields it watches.
   */
  protected LayoutPointlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.recyclerview = recyclerview;
  }

  public abstract void setViewmodel(@Nullable TaskListViewModel viewmodel);

  @Nullable
  public TaskListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutPointlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPointlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutPointlistBinding>inflateInternal(inflater, R.layout.layout_pointlist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPointlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPointlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the view has no parent layout parameters and stays detached.
    return ViewDataBinding.<LayoutPointlistBinding>inflateInternal(inflater, R.layout.layout_pointlist, null, false, component);
  }

  @NonNull
  public static LayoutPointlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPointlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (LayoutPointlistBinding)bind(component, view, R.layout.layout_pointlist);
  }
}
