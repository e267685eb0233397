/*
 * Declares the binding for a language list row that shows a single String item. All of the inflate
 * and bind overloads use the layout_language_item layout and fill in the default component when
 * none is passed. The row has no child views stored as fields, because the subclass binds the
 * string straight to the root view.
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

public abstract class LayoutLanguageItemBinding extends ViewDataBinding {
  /**
   * This is the displayed string, and it is null until setItem is called.
   */
  @Bindable
  protected String mItem;

  protected LayoutLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the value and schedules a rebind, so the text changes on the next
   * binding pass, not at the time of the call.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id. When attachToRoot is false, the
    // parent is used only for layout params.
    return ViewDataBinding.<LayoutLanguageItemBinding>inflateInternal(inflater, R.layout.layout_language_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and keeps only its own layout attributes.
    return ViewDataBinding.<LayoutLanguageItemBinding>inflateInternal(inflater, R.layout.layout_language_item, null, false, component);
  }

  public static LayoutLanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to come from layout_language_item, so that the cast matches.
    return (LayoutLanguageItemBinding)bind(component, view, R.layout.layout_language_item);
  }
}
