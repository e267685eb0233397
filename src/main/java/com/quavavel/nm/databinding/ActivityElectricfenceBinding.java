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
import com.quavavel.nm.ui.activity.ElectricFenceView;
import com.quavavel.nm.viewmodel.PointViewModel;

/**
 * Binding for the activity_electricfence layout. The final fields are the views that have ids, and
 * mViewmodel and mView are the two bindable variables the layout reads.
 */
public abstract class ActivityElectricfenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView diff;

  @NonNull
  public final LinearLayout gpsInfo;

  @NonNull
  public final CustomMapView map;

  @NonNull
  public final TextView pintText;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView tips;

  @Bindable
  protected PointViewModel mViewmodel;

  @Bindable
  protected ElectricFenceView mView;

  /**
   * The subclass pulls these views out of its mapped bindings array. _localFieldCount is the
   * number of LiveData slots it will observe.
   */
  protected ActivityElectricfenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView diff, LinearLayout gpsInfo, CustomMapView map, TextView pintText, TextView power,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diff = diff;
    this.gpsInfo = gpsInfo;
    this.map = map;
    this.pintText = pintText;
    this.power = power;
    this.tips = tips;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. Passing null clears
   * every value the layout reads from the view model.
   */
  public abstract void setViewmodel(@Nullable PointViewModel viewmodel);

  @Nullable
  public PointViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Setting the view alone updates no widget. Click handlers read it only when a click happens.
   */
  public abstract void setView(@Nullable ElectricFenceView view);

  @Nullable
  public ElectricFenceView getView() {
    return mView;
  }

  @NonNull
  public static ActivityElectricfenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this only works if none is required for the layout's
    // adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors in projects that don't
   * use data-binding. Type is Object here to avoid library dependencies on type
   * DataBindingComponent in the generated BR class.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityElectricfenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElectricfenceBinding>inflateInternal(inflater, R.layout.activity_electricfence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElectricfenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors in projects that don't
   * use data-binding. Type is Object here to avoid library dependencies on type
   * DataBindingComponent in the generated BR class.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityElectricfenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityElectricfenceBinding>inflateInternal(inflater, R.layout.activity_electricfence, null, false, component);
  }

  @NonNull
  public static ActivityElectricfenceBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_electricfence. Its layout tag decides which
    // implementation is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors in projects that don't
   * use data-binding. Type is Object here to avoid library dependencies on type
   * DataBindingComponent in the generated BR class.
   * @deprecated Use {@link DataBindingUtil#bind(DataBindingComponent, View)} instead.
   */
  @Deprecated
  public static ActivityElectricfenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the mapper resolves the view to this layout's binding.
    return (ActivityElectricfenceBinding)bind(component, view, R.layout.activity_electricfence);
  }
}
