/*
 * Declares the row binding's two bindable variables with their getters and the static factories
 * that create or attach the binding. Every factory ends in the data binding library with the row
 * layout's resource id. The default-component overloads pass DataBindingUtil's default component.
 * Storing the variables and redrawing is left to the concrete subclass, through the abstract
 * setters.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.room.bean.LocalTaskDB;
import com.quavavel.nm.ui.activity.PickPointView;

/**
 * Base binding of a task row in the pick-point task list: res is the task, view the screen that
 * lists it.
 */
public abstract class LayoutChargetaskitemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected PickPointView mView;

  @Bindable
  protected LocalTaskDB mRes;

  /**
   * _localFieldCount is the number of observables the subclass watches; the row's subclass passes
   * 0.
   */
  protected LayoutChargetaskitemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value; only a change of res redraws the row.
   */
  public abstract void setView(@Nullable PickPointView view);

  @Nullable
  public PickPointView getView() {
    return mView;
  }

  public abstract void setRes(@Nullable LocalTaskDB res);

  @Nullable
  public LocalTaskDB getRes() {
    return mRes;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the row is not added to it.
   */
  @NonNull
  public static LayoutChargetaskitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChargetaskitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChargetaskitemLayoutBinding>inflateInternal(inflater, R.layout.layout_chargetaskitem_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChargetaskitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChargetaskitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row comes back detached and without parent layout params.
    return ViewDataBinding.<LayoutChargetaskitemLayoutBinding>inflateInternal(inflater, R.layout.layout_chargetaskitem_layout, null, false, component);
  }

  public static LayoutChargetaskitemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChargetaskitemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of layout_chargetaskitem_layout.
    return (LayoutChargetaskitemLayoutBinding)bind(component, view, R.layout.layout_chargetaskitem_layout);
  }
}
