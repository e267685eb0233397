/*
 * Declares the typed binding for the layout_sinonetactivity layout. It exposes the layout's button
 * and progressImage views and holds two bindable variables, a SinoNetView and a SinoNetViewModel,
 * whose abstract setters a generated subclass implements. The static inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, while bind wraps a view that was already
 * inflated. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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
import com.quavavel.nm.ui.activity.SinoNetView;
import com.quavavel.nm.viewmodel.SinoNetViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class LayoutSinonetactivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final GifImageView progressImage;

  @Bindable
  protected SinoNetView mView;

  @Bindable
  protected SinoNetViewModel mViewmodel;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding and sets how many observable fields
   * the subclass can register by index. The two views arrive already looked up by the subclass
   * constructor.
   */
  protected LayoutSinonetactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button, GifImageView progressImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progressImage = progressImage;
  }

  /**
   * Subclasses must store the value in mView and schedule a rebind; the getter below only reads
   * that field.
   */
  public abstract void setView(@Nullable SinoNetView view);

  @Nullable
  public SinoNetView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable SinoNetViewModel viewmodel);

  @Nullable
  public SinoNetViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSinonetactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSinonetactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSinonetactivityBinding>inflateInternal(inflater, R.layout.layout_sinonetactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSinonetactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSinonetactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSinonetactivityBinding>inflateInternal(inflater, R.layout.layout_sinonetactivity, null, false, component);
  }

  /**
   * Works on a view inflated elsewhere; the result of the base bind is cast to this type.
   */
  public static LayoutSinonetactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSinonetactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSinonetactivityBinding)bind(component, view, R.layout.layout_sinonetactivity);
  }
}
