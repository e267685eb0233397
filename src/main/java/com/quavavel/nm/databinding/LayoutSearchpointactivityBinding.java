/*
 * Declares the binding contract for the search-point screen. Public final fields expose the
 * layout's views and are set once through the constructor, while two bindable fields hold a
 * SearchPointView and a PointViewModel. Subclasses supply setView and setViewmodel, and the
 * getters return whatever is stored. The static inflate and bind methods all end in
 * ViewDataBinding calls tied to R.layout.layout_searchpointactivity, with the short overloads
 * passing DataBindingUtil's default component.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.mc.view.skyview.PositionView;
import com.quavavel.nm.R;
import com.quavavel.nm.arcgis.view.CustomMapView;
import com.quavavel.nm.ui.activity.SearchPointView;
import com.quavavel.nm.viewmodel.PointViewModel;

public abstract class LayoutSearchpointactivityBinding extends ViewDataBinding {
  @NonNull
  public final PositionView bigPositionDialog;

  @NonNull
  public final ImageView icCompass;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final CustomMapView map;

  @NonNull
  public final TextView pintText;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView tips;

  @Bindable
  protected SearchPointView mView;

  @Bindable
  protected PointViewModel mViewmodel;

  protected LayoutSearchpointactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PositionView bigPositionDialog, ImageView icCompass, LinearLayout infoLayout, CustomMapView map,
      TextView pintText, TextView power, TextView tips) {
    // _localFieldCount is passed straight to the base class along with the component and root
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigPositionDialog = bigPositionDialog;
    this.icCompass = icCompass;
    this.infoLayout = infoLayout;
    this.map = map;
    this.pintText = pintText;
    this.power = power;
    this.tips = tips;
  }

  /**
   * getView returns mView directly, so it reflects only what an implementation of this setter has
   * stored.
   */
  public abstract void setView(@Nullable SearchPointView view);

  @Nullable
  public SearchPointView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable PointViewModel viewmodel);

  @Nullable
  public PointViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSearchpointactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchpointactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout params and does not add
    // the inflated view to it.
    return ViewDataBinding.<LayoutSearchpointactivityBinding>inflateInternal(inflater, R.layout.layout_searchpointactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchpointactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchpointactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated view detached and without parent layout
    // params.
    return ViewDataBinding.<LayoutSearchpointactivityBinding>inflateInternal(inflater, R.layout.layout_searchpointactivity, null, false, component);
  }

  public static LayoutSearchpointactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchpointactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from layout_searchpointactivity; the base bind call receives
    // that layout id to choose the binding.
    return (LayoutSearchpointactivityBinding)bind(component, view, R.layout.layout_searchpointactivity);
  }
}
