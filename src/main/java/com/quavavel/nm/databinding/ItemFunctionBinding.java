/*
 * Declares the binding for the item_function layout. It holds a FunctionItem to show and an
 * ActionDelegate, each with a getter here and an abstract setter for an implementation to fill.
 * Static inflate overloads create the view from the item_function layout, with or without a
 * parent, and use the default component when none is given. bind attaches to a view that has
 * already been inflated.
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
import com.quavavel.nm.bean.FunctionItem;

public abstract class ItemFunctionBinding extends ViewDataBinding {
  /**
   * This stays null until setItem is called; the getter returns whatever was last set.
   */
  @Bindable
  protected FunctionItem mItem;

  @Bindable
  protected ActionDelegate mActionDelegate;

  /**
   * _localFieldCount is the number of observable slots that the implementation registers.
   */
  protected ItemFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FunctionItem item);

  @Nullable
  public FunctionItem getItem() {
    return mItem;
  }

  public abstract void setActionDelegate(@Nullable ActionDelegate actionDelegate);

  @Nullable
  public ActionDelegate getActionDelegate() {
    return mActionDelegate;
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_function through the given component, which may be null.
    return ViewDataBinding.<ItemFunctionBinding>inflateInternal(inflater, R.layout.item_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the root of the new view gets no parent layout parameters.
    return ViewDataBinding.<ItemFunctionBinding>inflateInternal(inflater, R.layout.item_function, null, false, component);
  }

  @NonNull
  public static ItemFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an item_function
    // layout.
    return (ItemFunctionBinding)bind(component, view, R.layout.item_function);
  }
}
