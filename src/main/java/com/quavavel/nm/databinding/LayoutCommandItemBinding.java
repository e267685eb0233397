/*
 * Abstract data-binding class for the command list item layout. It exposes the delete ImageView
 * and holds a Command item and an ActionDelegate for a concrete subclass to bind. Its static
 * inflate and bind methods pass either DataBindingUtil's default component or a caller-supplied
 * one to ViewDataBinding, which creates the binding for R.layout.layout_command_item.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.ActionDelegate;
import com.quavavel.nm.R;
import com.quavavel.nm.bean.Command;

public abstract class LayoutCommandItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView del;

  @Bindable
  protected Command mItem;

  @Bindable
  protected ActionDelegate mActionDelegate;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the delete
   * view arrives already looked up.
   */
  protected LayoutCommandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView del) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
  }

  /**
   * Abstract, so the concrete binding can mark itself dirty and rebind when the item changes.
   */
  public abstract void setItem(@Nullable Command item);

  @Nullable
  public Command getItem() {
    // Returns the last value set, or null before any call to setItem.
    return mItem;
  }

  public abstract void setActionDelegate(@Nullable ActionDelegate actionDelegate);

  @Nullable
  public ActionDelegate getActionDelegate() {
    return mActionDelegate;
  }

  @NonNull
  public static LayoutCommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the application's default component; the deprecated
    // ones accept one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommandItemBinding>inflateInternal(inflater, R.layout.layout_command_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<LayoutCommandItemBinding>inflateInternal(inflater, R.layout.layout_command_item, null, false, component);
  }

  public static LayoutCommandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_command_item for the cast to hold.
    return (LayoutCommandItemBinding)bind(component, view, R.layout.layout_command_item);
  }
}
