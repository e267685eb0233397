/*
 * Binds two variables to the layout_common_no_data layout: a title string and a nullable Boolean
 * that controls visibility. A subclass supplies both setters, and the getters return the stored
 * fields. The static factories inflate the layout or attach to an existing view. When no component
 * is given, they use DataBindingUtil's default component.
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

public abstract class LayoutCommonNoDataBinding extends ViewDataBinding {
  /**
   * The last title set; the implementation shows a default string resource while this is null.
   */
  @Bindable
  protected String mTitle;

  /**
   * Boxed so that null differs from false; the implementation treats null as shown and only false
   * as hidden.
   */
  @Bindable
  protected Boolean mViewShow;

  protected LayoutCommonNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and request a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations store the value and request a rebind.
   */
  public abstract void setViewShow(@Nullable Boolean viewShow);

  @Nullable
  public Boolean getViewShow() {
    return mViewShow;
  }

  @NonNull
  public static LayoutCommonNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root only contributes layout parameters unless attachToRoot is true.
    return ViewDataBinding.<LayoutCommonNoDataBinding>inflateInternal(inflater, R.layout.layout_common_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view with no parent layout parameters.
    return ViewDataBinding.<LayoutCommonNoDataBinding>inflateInternal(inflater, R.layout.layout_common_no_data, null, false, component);
  }

  public static LayoutCommonNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_common_no_data.
    return (LayoutCommonNoDataBinding)bind(component, view, R.layout.layout_common_no_data);
  }
}
