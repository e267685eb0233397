/*
 * Declares the task list dialog's binding surface: the list field, the TaskListViewModel variable
 * and the static factories. Inflate overloads end in ViewDataBinding.inflateInternal with
 * layout_tasklist. Bind overloads reuse an existing root through the binding lookup, and those
 * without a component use DataBindingUtil.getDefaultComponent(). The concrete binding supplies the
 * list from its id slot and implements setViewmodel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.nm.R;
import com.quavavel.nm.viewmodel.TaskListViewModel;

/**
 * Base binding for layout_tasklist, the task list dialog: the list and the bindable
 * TaskListViewModel whose closeDialog the close icon calls.
 */
public abstract class LayoutTasklistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Null until setViewmodel stores a value; getViewmodel returns it as is.
   */
  @Bindable
  protected TaskListViewModel mViewmodel;

  /**
   * The concrete binding passes 0 for _localFieldCount because it observes no fields.
   */
  protected LayoutTasklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setViewmodel(@Nullable TaskListViewModel viewmodel);

  @Nullable
  public TaskListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent; with false, the
    // parent is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTasklistBinding>inflateInternal(inflater, R.layout.layout_tasklist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where the root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTasklistBinding>inflateInternal(inflater, R.layout.layout_tasklist, null, false, component);
  }

  public static LayoutTasklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTasklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_tasklist, otherwise the cast fails.
    return (LayoutTasklistBinding)bind(component, view, R.layout.layout_tasklist);
  }
}
