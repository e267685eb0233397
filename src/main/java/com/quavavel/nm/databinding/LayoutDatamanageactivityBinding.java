/*
 * Declares the binding type for the data-management screen. It exposes three views from the layout
 * (an auth image, a SlideRecyclerView and a SwipeRefreshLayout) as public fields, and holds a
 * DataManageView and a DataManageViewModel as @Bindable values. Setters are abstract so the
 * concrete binding can mark itself dirty and rebind. The static inflate and bind overloads all
 * resolve to the layout_datamanageactivity resource.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavavel.nm.R;
import com.quavavel.nm.view.SlideRecyclerView;

public abstract class LayoutDatamanageactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView auth;

  @NonNull
  public final SlideRecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swf;

  /**
   * The concrete binding finds the three views in the inflated tree and passes them here, so these
   * fields are set once and never change.
   */
  protected LayoutDatamanageactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView auth, SlideRecyclerView recyclerview,
      SwipeRefreshLayout swf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auth = auth;
    this.recyclerview = recyclerview;
    this.swf = swf;
  }

  @Bindable
  protected com.quavavel.nm.ui.activity.DataManageView mView;

  @Bindable
  protected com.quavavel.nm.viewmodel.DataManageViewModel mViewmodel;

  /**
   * Left abstract so the implementation can set its dirty bit, notify and request a rebind when
   * the view changes.
   */
  public abstract void setView(@Nullable com.quavavel.nm.ui.activity.DataManageView view);

  @Nullable
  public com.quavavel.nm.ui.activity.DataManageView getView() {
    return mView;
  }

  /**
   * Left abstract for the same reason as setView; the view model's observed fields are handled in
   * the implementation.
   */
  public abstract void setViewmodel(@Nullable com.quavavel.nm.viewmodel.DataManageViewModel viewmodel);

  @Nullable
  public com.quavavel.nm.viewmodel.DataManageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutDatamanageactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDatamanageactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_datamanageactivity and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutDatamanageactivityBinding>inflateInternal(inflater, R.layout.layout_datamanageactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDatamanageactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDatamanageactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so parent layout params are not applied.
    return ViewDataBinding.<LayoutDatamanageactivityBinding>inflateInternal(inflater, R.layout.layout_datamanageactivity, null, false, component);
  }

  public static LayoutDatamanageactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDatamanageactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout and casts the result to this type.
    return (LayoutDatamanageactivityBinding)bind(component, view, R.layout.layout_datamanageactivity);
  }
}
