/*
 * Holds the view references and the two bindable variables of the layout_configntripclientactivity
 * layout, and offers static factories that inflate or bind that layout. Each overload without a
 * component uses DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload,
 * which calls inflateInternal or bind with R.layout.layout_configntripclientactivity. Concrete
 * subclasses implement setView and setViewmodel, and the getters here return the protected fields
 * those setters fill.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.ConfigNtripClientView;
import com.quavavel.nm.viewmodel.ConfigNtripClientViewModel;

public abstract class LayoutConfigntripclientactivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clNtripServerCasterAddress;

  @NonNull
  public final ConstraintLayout clNtripServerMountPoint;

  @NonNull
  public final EditText etNtripClientCasterAddress;

  @NonNull
  public final EditText etNtripClientCasterPort;

  @NonNull
  public final EditText etNtripMountPoint;

  /**
   * Declared as a TextView, not an EditText, despite its et prefix.
   */
  @NonNull
  public final TextView etNtripServerMountPoint;

  @NonNull
  public final EditText etNtripServerPassword;

  @NonNull
  public final EditText etNtripServerUserName;

  @NonNull
  public final SwitchCompat switchNtripServer;

  @NonNull
  public final TextView tvNtripClientCasterAddress;

  @NonNull
  public final TextView tvNtripServerMountPoint;

  @Bindable
  protected ConfigNtripClientView mView;

  @Bindable
  protected ConfigNtripClientViewModel mViewmodel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; each
   * view argument must be the view the subclass located for that field.
   */
  protected LayoutConfigntripclientactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clNtripServerCasterAddress,
      ConstraintLayout clNtripServerMountPoint, EditText etNtripClientCasterAddress,
      EditText etNtripClientCasterPort, EditText etNtripMountPoint,
      TextView etNtripServerMountPoint, EditText etNtripServerPassword,
      EditText etNtripServerUserName, SwitchCompat switchNtripServer,
      TextView tvNtripClientCasterAddress, TextView tvNtripServerMountPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNtripServerCasterAddress = clNtripServerCasterAddress;
    this.clNtripServerMountPoint = clNtripServerMountPoint;
    this.etNtripClientCasterAddress = etNtripClientCasterAddress;
    this.etNtripClientCasterPort = etNtripClientCasterPort;
    this.etNtripMountPoint = etNtripMountPoint;
    this.etNtripServerMountPoint = etNtripServerMountPoint;
    this.etNtripServerPassword = etNtripServerPassword;
    this.etNtripServerUserName = etNtripServerUserName;
    this.switchNtripServer = switchNtripServer;
    this.tvNtripClientCasterAddress = tvNtripClientCasterAddress;
    this.tvNtripServerMountPoint = tvNtripServerMountPoint;
  }

  /**
   * Abstract; a subclass decides how setting the value updates the views.
   */
  public abstract void setView(@Nullable ConfigNtripClientView view);

  @Nullable
  public ConfigNtripClientView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable ConfigNtripClientViewModel viewmodel);

  @Nullable
  public ConfigNtripClientViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutConfigntripclientactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigntripclientactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_configntripclientactivity and casts the resulting
    // binding to this type.
    return ViewDataBinding.<LayoutConfigntripclientactivityBinding>inflateInternal(inflater, R.layout.layout_configntripclientactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfigntripclientactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigntripclientactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutConfigntripclientactivityBinding>inflateInternal(inflater, R.layout.layout_configntripclientactivity, null, false, component);
  }

  public static LayoutConfigntripclientactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfigntripclientactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the general bind returns a ViewDataBinding, which
    // is cast here.
    return (LayoutConfigntripclientactivityBinding)bind(component, view, R.layout.layout_configntripclientactivity);
  }
}
