/*
 * Holds typed references to the views of layout_datadetailactivity: a LinearLayout, a RecyclerView
 * and a CustomMapView. It also carries the bindable DataDetailView and DataDetailViewModel read by
 * the layout's expressions. Instances come from the static inflate and bind methods, which route
 * through ViewDataBinding with R.layout.layout_datadetailactivity. The concrete subclass fills the
 * final view fields through the protected constructor and implements the two abstract setters, and
 * the getters return the stored fields directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.nm.R;
import com.quavavel.nm.arcgis.view.CustomMapView;
import com.quavavel.nm.ui.activity.DataDetailView;
import com.quavavel.nm.viewmodel.DataDetailViewModel;

public abstract class LayoutDatadetailactivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout abLayout;

  @NonNull
  public final RecyclerView abRecyclerview;

  /**
   * The map view, typed as the app's CustomMapView subclass, so callers can reach its own methods
   * without a cast.
   */
  @NonNull
  public final CustomMapView map;

  /**
   * Bindable property returned by getView; it has no initializer, so it is null until a subclass
   * assigns it.
   */
  @Bindable
  protected DataDetailView mView;

  @Bindable
  protected DataDetailViewModel mViewmodel;

  /**
   * The base class gets the component, root and local field count; the three located views are
   * then stored in the order the subclass passes them.
   */
  protected LayoutDatadetailactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout abLayout, RecyclerView abRecyclerview,
      CustomMapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abLayout = abLayout;
    this.abRecyclerview = abRecyclerview;
    this.map = map;
  }

  /**
   * Abstract, so storing and applying the value is left to the concrete binding; null is accepted.
   */
  public abstract void setView(@Nullable DataDetailView view);

  @Nullable
  public DataDetailView getView() {
    return mView;
  }

  /**
   * Same nullable contract as setView, for the view model variable.
   */
  public abstract void setViewmodel(@Nullable DataDetailViewModel viewmodel);

  @Nullable
  public DataDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutDatadetailactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates the fixed layout id and returns it typed as this
   * binding, so this class is tied to that resource.
   */
  @NonNull
  @Deprecated
  public static LayoutDatadetailactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDatadetailactivityBinding>inflateInternal(inflater, R.layout.layout_datadetailactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDatadetailactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to place getRoot() in a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static LayoutDatadetailactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDatadetailactivityBinding>inflateInternal(inflater, R.layout.layout_datadetailactivity, null, false, component);
  }

  public static LayoutDatadetailactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view; the cast is valid only for a view inflated from
   * layout_datadetailactivity, the id handed to ViewDataBinding.bind.
   */
  @Deprecated
  public static LayoutDatadetailactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDatadetailactivityBinding)bind(component, view, R.layout.layout_datadetailactivity);
  }
}
