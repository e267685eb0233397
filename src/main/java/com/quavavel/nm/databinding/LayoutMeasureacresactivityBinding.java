/*
 * Abstract binding for the measure-acres layout. It holds eleven final view references plus a
 * MeasureAcresView and a PointViewModel variable, whose setters a subclass implements. The static
 * inflate and bind overloads obtain instances from ViewDataBinding for
 * R.layout.layout_measureacresactivity, and they fall back to the default binding component when
 * none is given.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.arcgis.view.CustomMapView;
import com.quavavel.nm.ui.activity.MeasureAcresView;
import com.quavavel.nm.viewmodel.PointViewModel;

public abstract class LayoutMeasureacresactivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView diff;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final LinearLayout gpsInfo;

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
   * Kept protected so that the subclass setter can store the value; getView only returns what was
   * stored, and it is null until setView runs.
   */
  @Bindable
  protected MeasureAcresView mView;

  @Bindable
  protected PointViewModel mViewmodel;

  protected LayoutMeasureacresactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaText, TextView diff, TextView frequency, LinearLayout gpsInfo, TextView icArea,
      TextView icStartArea, TextView icStopArea, CustomMapView map, TextView pintText, TextView power,
      TextView tips) {
    // _localFieldCount is the number of observable fields the subclass tracks; the views are
    // assigned once and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaText = areaText;
    this.diff = diff;
    this.frequency = frequency;
    this.gpsInfo = gpsInfo;
    this.icArea = icArea;
    this.icStartArea = icStartArea;
    this.icStopArea = icStopArea;
    this.map = map;
    this.pintText = pintText;
    this.power = power;
    this.tips = tips;
  }

  public abstract void setView(@Nullable MeasureAcresView view);

  @Nullable
  public MeasureAcresView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable PointViewModel viewmodel);

  @Nullable
  public PointViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the inflated view is
   * returned unattached.
   */
  @NonNull
  public static LayoutMeasureacresactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMeasureacresactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMeasureacresactivityBinding>inflateInternal(inflater, R.layout.layout_measureacresactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMeasureacresactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMeasureacresactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<LayoutMeasureacresactivityBinding>inflateInternal(inflater, R.layout.layout_measureacresactivity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static LayoutMeasureacresactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMeasureacresactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_measureacresactivity.
    return (LayoutMeasureacresactivityBinding)bind(component, view, R.layout.layout_measureacresactivity);
  }
}
