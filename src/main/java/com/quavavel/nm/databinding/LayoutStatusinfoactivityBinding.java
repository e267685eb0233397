/*
 * Declares the typed binding for layout_statusinfoactivity. It exposes the layout's RecyclerView
 * and holds a StatusInfoView and a WorkModeViewModel as bindable variables. The setters are
 * abstract and implemented by the generated subclass, while the getters just read the protected
 * fields. Inflate overloads call ViewDataBinding.inflateInternal with the layout id, and bind
 * wraps an already-inflated view; overloads without a component use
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.StatusInfoView;
import com.quavavel.nm.viewmodel.WorkModeViewModel;

public abstract class LayoutStatusinfoactivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected StatusInfoView mView;

  @Bindable
  protected WorkModeViewModel mViewmodel;

  /**
   * The RecyclerView is looked up by the subclass before this constructor runs; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected LayoutStatusinfoactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setView(@Nullable StatusInfoView view);

  @Nullable
  public StatusInfoView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable WorkModeViewModel viewmodel);

  @Nullable
  public WorkModeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutStatusinfoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStatusinfoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStatusinfoactivityBinding>inflateInternal(inflater, R.layout.layout_statusinfoactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStatusinfoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static LayoutStatusinfoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStatusinfoactivityBinding>inflateInternal(inflater, R.layout.layout_statusinfoactivity, null, false, component);
  }

  /**
   * Use when the layout was inflated elsewhere; the base bind result is cast to this type.
   */
  public static LayoutStatusinfoactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStatusinfoactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStatusinfoactivityBinding)bind(component, view, R.layout.layout_statusinfoactivity);
  }
}
