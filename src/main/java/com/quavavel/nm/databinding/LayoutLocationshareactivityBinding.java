/*
 * Declares the binding for the location sharing screen. It exposes a bottom LinearLayout and a
 * GifImageView used as a progress image, and it holds two bindable variables, a LocationShareView
 * and a LocationShareViewModel. The subclass implements the two setters, which store a value and
 * schedule a rebind. The static inflate and bind overloads all target the
 * layout_locationshareactivity layout, and the overloads without a component fill in the default
 * one.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.LocationShareView;
import com.quavavel.nm.viewmodel.LocationShareViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class LayoutLocationshareactivityBinding extends ViewDataBinding {
  /**
   * This view is found by its id during binding, so it is never null after construction.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The GIF view comes from the droidsonroids GIF library and is passed in by the subclass
   * constructor.
   */
  @NonNull
  public final GifImageView progressImage;

  /**
   * This is the screen callback object. It is null until setView is called, so getView can return
   * null.
   */
  @Bindable
  protected LocationShareView mView;

  /**
   * This is the view model the layout reads from. It is null until setViewmodel is called.
   */
  @Bindable
  protected LocationShareViewModel mViewmodel;

  protected LayoutLocationshareactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, GifImageView progressImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.progressImage = progressImage;
  }

  /**
   * The value takes effect on the next binding pass, not at the time of the call.
   */
  public abstract void setView(@Nullable LocationShareView view);

  @Nullable
  public LocationShareView getView() {
    return mView;
  }

  /**
   * The view model is set separately from the view, and either one can be set first.
   */
  public abstract void setViewmodel(@Nullable LocationShareViewModel viewmodel);

  @Nullable
  public LocationShareViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutLocationshareactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationshareactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id. When attachToRoot is false, the
    // parent only supplies layout params.
    return ViewDataBinding.<LayoutLocationshareactivityBinding>inflateInternal(inflater, R.layout.layout_locationshareactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationshareactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationshareactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the screen layout is inflated detached.
    return ViewDataBinding.<LayoutLocationshareactivityBinding>inflateInternal(inflater, R.layout.layout_locationshareactivity, null, false, component);
  }

  public static LayoutLocationshareactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationshareactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to come from layout_locationshareactivity, so that the cast
    // matches.
    return (LayoutLocationshareactivityBinding)bind(component, view, R.layout.layout_locationshareactivity);
  }
}
