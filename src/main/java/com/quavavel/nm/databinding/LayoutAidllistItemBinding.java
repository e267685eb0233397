/*
 * Declares the binding contract for layout_aidllist_item, whose only variable is a bindable String
 * item set through an abstract setter. The static inflate and bind overloads differ only in
 * whether a parent, an attachment flag and a component are given; those without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutAidllistItemBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

    /**
     * The subclass chooses how many local observable fields to reserve.
     */
    protected LayoutAidllistItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    // Returns the stored string, which is null until an item has been set.
    return mItem;
  }

  @NonNull
  public static LayoutAidllistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAidllistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAidllistItemBinding>inflateInternal(inflater, R.layout.layout_aidllist_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAidllistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAidllistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAidllistItemBinding>inflateInternal(inflater, R.layout.layout_aidllist_item, null, false, component);
  }

  public static LayoutAidllistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAidllistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an already inflated view instead of inflating one; the layout id tells the base
    // class which binding to build for it.
    return (LayoutAidllistItemBinding)bind(component, view, R.layout.layout_aidllist_item);
  }
}
