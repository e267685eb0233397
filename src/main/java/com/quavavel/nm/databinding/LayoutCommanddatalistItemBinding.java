/*
 * Binds one nullable String, the item, to the layout_commanddatalist_item layout. A subclass
 * implements setItem, while getItem only reads back the stored field. The static factories either
 * inflate that layout or attach to a view that is already inflated. Overloads without a component
 * fall back to DataBindingUtil's default component before delegating.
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

public abstract class LayoutCommanddatalistItemBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setItem; it is null until then, and reading it never touches
   * the view.
   */
  @Bindable
  protected String mItem;

  protected LayoutCommanddatalistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mItem and schedule a rebind so the view catches up.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutCommanddatalistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommanddatalistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<LayoutCommanddatalistItemBinding>inflateInternal(inflater, R.layout.layout_commanddatalist_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommanddatalistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommanddatalistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view with no parent layout parameters
    // applied.
    return ViewDataBinding.<LayoutCommanddatalistItemBinding>inflateInternal(inflater, R.layout.layout_commanddatalist_item, null, false, component);
  }

  public static LayoutCommanddatalistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommanddatalistItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id; the cast assumes the view
    // really came from this layout.
    return (LayoutCommanddatalistItemBinding)bind(component, view, R.layout.layout_commanddatalist_item);
  }
}
