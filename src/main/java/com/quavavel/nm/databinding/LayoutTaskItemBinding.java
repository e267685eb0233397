/*
 * Declares the typed binding for layout_task_item. It exposes no views and carries only two
 * bindable variables, a LocalTaskDB item and an ActionDelegate. A generated subclass implements
 * the two setters, and the getters just read the protected fields. Inflate overloads call
 * ViewDataBinding.inflateInternal with the layout id, bind wraps an already-inflated view, and
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

import com.quavavel.nm.ActionDelegate;
import com.quavavel.nm.R;
import com.quavavel.nm.room.bean.LocalTaskDB;

public abstract class LayoutTaskItemBinding extends ViewDataBinding {
  @Bindable
  protected LocalTaskDB mItem;

  @Bindable
  protected ActionDelegate mActionDelegate;

  /**
   * No view references are passed in, since this class exposes none.
   */
  protected LayoutTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable LocalTaskDB item);

  @Nullable
  public LocalTaskDB getItem() {
    return mItem;
  }

  public abstract void setActionDelegate(@Nullable ActionDelegate actionDelegate);

  @Nullable
  public ActionDelegate getActionDelegate() {
    return mActionDelegate;
  }

  /**
   * When attachToRoot is false, a given parent only supplies layout parameters and the returned
   * root is not added to it.
   */
  @NonNull
  public static LayoutTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskItemBinding>inflateInternal(inflater, R.layout.layout_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskItemBinding>inflateInternal(inflater, R.layout.layout_task_item, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_task_item; the base bind result is cast to this
   * type.
   */
  public static LayoutTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTaskItemBinding)bind(component, view, R.layout.layout_task_item);
  }
}
