/*
 * Base binding for the layout_ablineactivity layout. It exposes seven of the layout's views as
 * final fields and two bindable variables, an AbLineView and a PointViewModel, whose setters a
 * concrete subclass supplies. The static inflate overloads inflate that layout resource and return
 * its binding. The bind overloads attach a binding to a view that is already inflated. Overloads
 * taking no component use DataBindingUtil's default component.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.arcgis.view.CustomMapView;
import com.quavavel.nm.ui.activity.AbLineView;
import com.quavavel.nm.viewmodel.PointViewModel;

public abstract class LayoutAblineactivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView diff;

  @NonNull
  public final LinearLayout gpsInfo;

  @NonNull
  public final HorizontalScrollView hs;

  @NonNull
  public final CustomMapView map;

  @NonNull
  public final TextView pintText;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView tips;

  @Bindable
  protected AbLineView mView;

  @Bindable
  protected PointViewModel mViewmodel;

  /**
   * The subclass resolves the views and passes them in, so every field is set once here and never
   * reassigned.
   */
  protected LayoutAblineactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView diff, LinearLayout gpsInfo, HorizontalScrollView hs, CustomMapView map,
      TextView pintText, TextView power, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diff = diff;
    this.gpsInfo = gpsInfo;
    this.hs = hs;
    this.map = map;
    this.pintText = pintText;
    this.power = power;
    this.tips = tips;
  }

  public abstract void setView(@Nullable AbLineView view);

  @Nullable
  public AbLineView getView() {
    // Returns whatever mView holds; this class never writes it, so the value comes from the
    // subclass's setView.
    return mView;
  }

  public abstract void setViewmodel(@Nullable PointViewModel viewmodel);

  @Nullable
  public PointViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutAblineactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAblineactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload inflates the same resource.
    return ViewDataBinding.<LayoutAblineactivityBinding>inflateInternal(inflater, R.layout.layout_ablineactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAblineactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAblineactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutAblineactivityBinding>inflateInternal(inflater, R.layout.layout_ablineactivity, null, false, component);
  }

  @NonNull
  public static LayoutAblineactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAblineactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (LayoutAblineactivityBinding)bind(component, view, R.layout.layout_ablineactivity);
  }
}
