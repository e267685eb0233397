/*
 * Binds layout_config4gactivity, exposing nine of its views as public final fields: four
 * ConstraintLayout rows, a SwitchCompat and four TextViews. It also declares two bindable
 * variables, a Config4gView and a Config4gViewModel, whose setters a subclass implements. The
 * subclass locates the views and hands them to the protected constructor, which stores each in its
 * matching field. The static factories inflate the layout or bind an existing view. When no
 * component is passed, they use DataBindingUtil's default component.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.Config4gView;
import com.quavavel.nm.viewmodel.Config4gViewModel;

public abstract class LayoutConfig4gactivityBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor, so callers can use them directly without
   * looking views up by id.
   */
  @NonNull
  public final ConstraintLayout clModuleType;

  @NonNull
  public final ConstraintLayout clNetworkStatus;

  @NonNull
  public final ConstraintLayout clSimCardStatus;

  @NonNull
  public final ConstraintLayout clSingalIntensity;

  /**
   * The only interactive view among the fields; the others are row containers and labels.
   */
  @NonNull
  public final SwitchCompat switchMobileNetwork;

  @NonNull
  public final TextView tvModuleType;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final TextView tvSimCardStatus;

  @NonNull
  public final TextView tvSingalIntensity;

  /**
   * The Config4gView last set through setView; it stays null until a subclass setter stores one.
   */
  @Bindable
  protected Config4gView mView;

  /**
   * The Config4gViewModel last set through setViewmodel; it stays null until set.
   */
  @Bindable
  protected Config4gViewModel mViewmodel;

  /**
   * Each view argument is stored into the field of the same name, so a subclass must pass them in
   * this exact order.
   */
  protected LayoutConfig4gactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clModuleType, ConstraintLayout clNetworkStatus,
      ConstraintLayout clSimCardStatus, ConstraintLayout clSingalIntensity,
      SwitchCompat switchMobileNetwork, TextView tvModuleType, TextView tvNetworkStatus,
      TextView tvSimCardStatus, TextView tvSingalIntensity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clModuleType = clModuleType;
    this.clNetworkStatus = clNetworkStatus;
    this.clSimCardStatus = clSimCardStatus;
    this.clSingalIntensity = clSingalIntensity;
    this.switchMobileNetwork = switchMobileNetwork;
    this.tvModuleType = tvModuleType;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvSimCardStatus = tvSimCardStatus;
    this.tvSingalIntensity = tvSingalIntensity;
  }

  /**
   * Implementations must store the value in mView so that getView reflects it.
   */
  public abstract void setView(@Nullable Config4gView view);

  @Nullable
  public Config4gView getView() {
    return mView;
  }

  /**
   * Implementations must store the value in mViewmodel so that getViewmodel reflects it.
   */
  public abstract void setViewmodel(@Nullable Config4gViewModel viewmodel);

  @Nullable
  public Config4gViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutConfig4gactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfig4gactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the view stays
    // detached.
    return ViewDataBinding.<LayoutConfig4gactivityBinding>inflateInternal(inflater, R.layout.layout_config4gactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfig4gactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfig4gactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives a detached view with no parent layout parameters.
    return ViewDataBinding.<LayoutConfig4gactivityBinding>inflateInternal(inflater, R.layout.layout_config4gactivity, null, false, component);
  }

  public static LayoutConfig4gactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfig4gactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_config4gactivity.
    return (LayoutConfig4gactivityBinding)bind(component, view, R.layout.layout_config4gactivity);
  }
}
