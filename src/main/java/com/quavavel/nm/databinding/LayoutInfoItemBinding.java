/*
 * Declares the binding for a list row that shows a label and a value taken from a MessageInfoItem.
 * The static inflate and bind overloads all resolve to the layout_info_item layout, and the
 * overloads without a component fill in the default one. The subclass supplies setItem, which
 * stores the item and schedules a rebind.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.bean.MessageInfoItem;

public abstract class LayoutInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * This is the item the row is bound to. It is null until setItem is called, so getItem can
   * return null.
   */
  @Bindable
  protected MessageInfoItem mItem;

  protected LayoutInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  public abstract void setItem(@Nullable MessageInfoItem item);

  @Nullable
  public MessageInfoItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent is used only to create layout params and the row is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so the returned binding always
    // matches this layout.
    return ViewDataBinding.<LayoutInfoItemBinding>inflateInternal(inflater, R.layout.layout_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row keeps only its own layout attributes and is not attached
    // anywhere.
    return ViewDataBinding.<LayoutInfoItemBinding>inflateInternal(inflater, R.layout.layout_info_item, null, false, component);
  }

  public static LayoutInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated. The view is expected to come from
    // layout_info_item, so that the cast matches.
    return (LayoutInfoItemBinding)bind(component, view, R.layout.layout_info_item);
  }
}
