/*
 * Abstract binding for the pick-point layout. It exposes eleven of the layout's views as public
 * final fields and holds two bindable variables, a PickPointView and a PointViewModel, whose
 * setters a subclass supplies. Its static inflate and bind factories all resolve to
 * ViewDataBinding calls with R.layout.layout_pickpointactivity. The overloads without a component
 * argument pass DataBindingUtil's default component.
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
import com.quavavel.nm.ui.activity.PickPointView;
import com.quavavel.nm.viewmodel.PointViewModel;

public abstract class LayoutPickpointactivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView diff;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final LinearLayout gpsInfo;

  @NonNull
  public final HorizontalScrollView hs;

  @NonNull
  public final TextView icArea;

  @NonNull
  public final TextView icStartArea;

  @NonNull
  public final TextView icStopArea;

  @NonNull
  public final CustomMapView map;

  @NonNull
  public final TextView pintText;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView tips;

  /**
   * mView and mViewmodel are written only through the subclass setters; the getters return them as
   * they are, so they stay null until set.
   */
  @Bindable
  protected PickPointView mView;

  @Bindable
  protected PointViewModel mViewmodel;

  /**
   * Only stores the views and passes _localFieldCount to the base class, which sizes its table of
   * observed fields from it.
   */
  protected LayoutPickpointactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView diff, TextView frequency, LinearLayout gpsInfo, HorizontalScrollView hs,
      TextView icArea, TextView icStartArea, TextView icStopArea, CustomMapView map,
      TextView pintText, TextView power, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diff = diff;
    this.frequency = frequency;
    this.gpsInfo = gpsInfo;
    this.hs = hs;
    this.icArea = icArea;
    this.icStartArea = icStartArea;
    this.icStopArea = icStopArea;
    this.map = map;
    this.pintText = pintText;
    this.power = power;
    this.tips = tips;
  }

  /**
   * Subclasses store view in mView and schedule a rebind.
   */
  public abstract void setView(@Nullable PickPointView view);

  @Nullable
  public PickPointView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable PointViewModel viewmodel);

  @Nullable
  public PointViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only takes its layout
   * parameters from it.
   */
  @NonNull
  public static LayoutPickpointactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPickpointactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPickpointactivityBinding>inflateInternal(inflater, R.layout.layout_pickpointactivity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view is returned unattached
   * and has no parent layout parameters applied.
   */
  @NonNull
  public static LayoutPickpointactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPickpointactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPickpointactivityBinding>inflateInternal(inflater, R.layout.layout_pickpointactivity, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast in the overload below relies on the view
   * having been inflated from layout_pickpointactivity.
   */
  public static LayoutPickpointactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPickpointactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPickpointactivityBinding)bind(component, view, R.layout.layout_pickpointactivity);
  }
}
