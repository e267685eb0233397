/*
 * Holds typed references to the views of the NTRIP server configuration layout, along with the two
 * bindable variables that the layout's expressions read: a screen view and a view model. The
 * static inflate methods create that layout and its binding in one step. The bind methods instead
 * attach a binding to a view tree that is already inflated. Every entry point without a component
 * argument forwards to a deprecated overload, passing DataBindingUtil's default component.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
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
import com.quavavel.nm.ui.activity.ConfigNtripServerView;
import com.quavavel.nm.viewmodel.ConfigNtripServerViewModel;

/**
 * Abstract because setView and setViewmodel have no body here, so a subclass must supply how new
 * values reach the layout.
 */
public abstract class LayoutConfigntripserveractivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clNtripServerCasterAddress;

  @NonNull
  public final ConstraintLayout clNtripServerDataStream;

  @NonNull
  public final ConstraintLayout clNtripServerMessage;

  @NonNull
  public final ConstraintLayout clNtripServerMountPoint;

  @NonNull
  public final ConstraintLayout clNtripServerNtripVersion;

  @NonNull
  public final EditText etNtripServerCasterAddress;

  @NonNull
  public final EditText etNtripServerCasterPort;

  @NonNull
  public final EditText etNtripServerMountPoint;

  @NonNull
  public final EditText etNtripServerPassword;

  @NonNull
  public final EditText etNtripServerUserName;

  @NonNull
  public final ListView lvNtripServerMessage;

  /**
   * Declared as a TextView, so callers get only TextView methods on this field whatever its name
   * suggests; the same holds for spinnerNtripServerNtripVersion.
   */
  @NonNull
  public final TextView spinnerNtripServerDataStream;

  @NonNull
  public final TextView spinnerNtripServerNtripVersion;

  @NonNull
  public final SwitchCompat switchNtripServer;

  @NonNull
  public final TextView tvNtripServerCasterAddress;

  @NonNull
  public final TextView tvNtripServerMountPoint;

  /**
   * Protected so the subclass's setView can write it, while getView returns it as is; it stays
   * null until a view is set.
   */
  @Bindable
  protected ConfigNtripServerView mView;

  @Bindable
  protected ConfigNtripServerViewModel mViewmodel;

  /**
   * Each view argument is stored unchanged in its final field, and _localFieldCount is passed to
   * the base class, which uses it to size its tracking of observable local fields.
   */
  protected LayoutConfigntripserveractivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clNtripServerCasterAddress,
      ConstraintLayout clNtripServerDataStream, ConstraintLayout clNtripServerMessage,
      ConstraintLayout clNtripServerMountPoint, ConstraintLayout clNtripServerNtripVersion,
      EditText etNtripServerCasterAddress, EditText etNtripServerCasterPort,
      EditText etNtripServerMountPoint, EditText etNtripServerPassword,
      EditText etNtripServerUserName, ListView lvNtripServerMessage,
      TextView spinnerNtripServerDataStream, TextView spinnerNtripServerNtripVersion,
      SwitchCompat switchNtripServer, TextView tvNtripServerCasterAddress,
      TextView tvNtripServerMountPoint) {
    // Java requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNtripServerCasterAddress = clNtripServerCasterAddress;
    this.clNtripServerDataStream = clNtripServerDataStream;
    this.clNtripServerMessage = clNtripServerMessage;
    this.clNtripServerMountPoint = clNtripServerMountPoint;
    this.clNtripServerNtripVersion = clNtripServerNtripVersion;
    this.etNtripServerCasterAddress = etNtripServerCasterAddress;
    this.etNtripServerCasterPort = etNtripServerCasterPort;
    this.etNtripServerMountPoint = etNtripServerMountPoint;
    this.etNtripServerPassword = etNtripServerPassword;
    this.etNtripServerUserName = etNtripServerUserName;
    this.lvNtripServerMessage = lvNtripServerMessage;
    this.spinnerNtripServerDataStream = spinnerNtripServerDataStream;
    this.spinnerNtripServerNtripVersion = spinnerNtripServerNtripVersion;
    this.switchNtripServer = switchNtripServer;
    this.tvNtripServerCasterAddress = tvNtripServerCasterAddress;
    this.tvNtripServerMountPoint = tvNtripServerMountPoint;
  }

  /**
   * getView reads only mView, so it reflects this call only if the implementation stores the
   * argument there.
   */
  public abstract void setView(@Nullable ConfigNtripServerView view);

  @Nullable
  public ConfigNtripServerView getView() {
    return mView;
  }

  /**
   * Same contract as setView: getViewmodel returns mViewmodel, which is null until set.
   */
  public abstract void setViewmodel(@Nullable ConfigNtripServerViewModel viewmodel);

  @Nullable
  public ConfigNtripServerViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; when it is false, root still
   * supplies the layout parameters.
   */
  @NonNull
  public static LayoutConfigntripserveractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigntripserveractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which layout is inflated, and the generic type argument gives
    // the result this class's type.
    return ViewDataBinding.<LayoutConfigntripserveractivityBinding>inflateInternal(inflater, R.layout.layout_configntripserveractivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfigntripserveractivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters have nothing to resolve against, so the
    // caller must attach the view and give it parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigntripserveractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false matches the behaviour described for the one-argument inflate.
    return ViewDataBinding.<LayoutConfigntripserveractivityBinding>inflateInternal(inflater, R.layout.layout_configntripserveractivity, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere, for example by setContentView, and only the
   * binding is needed.
   */
  public static LayoutConfigntripserveractivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfigntripserveractivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for the given layout id and returns a ViewDataBinding,
    // which is cast here to this class.
    return (LayoutConfigntripserveractivityBinding)bind(component, view, R.layout.layout_configntripserveractivity);
  }
}
