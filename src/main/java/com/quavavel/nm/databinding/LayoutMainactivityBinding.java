/*
 * Declares the abstract data-binding class for the main activity layout. It holds six view
 * references, four bindable variables and static factories that inflate or bind
 * R.layout.layout_mainactivity. Subclasses implement the four setters, and each getter returns its
 * protected field.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.MainView;
import com.quavavel.nm.viewmodel.MainViewModel;
import com.quavavel.nm.viewmodel.NetConnectDialogViewModel;
import com.quavavel.nm.viewmodel.VersionViewModel;

/**
 * The view fields are final and set once by the constructor; only the bindable variables can
 * change afterwards.
 */
public abstract class LayoutMainactivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gvConfig;

  @NonNull
  public final RecyclerView gvFunction;

  @NonNull
  public final RecyclerView gvInformation;

  @NonNull
  public final CardView infoLayout;

  @NonNull
  public final ImageView ivConnection;

  @NonNull
  public final RelativeLayout startLayout;

  @Bindable
  protected MainView mView;

  @Bindable
  protected MainViewModel mViewmodel;

  @Bindable
  protected VersionViewModel mVersionviewmodel;

  /**
   * The field and its accessors use the name mNetviewnodel exactly as given; callers must use
   * setNetviewnodel and getNetviewnodel.
   */
  @Bindable
  protected NetConnectDialogViewModel mNetviewnodel;

  /**
   * Passes the local field count to the base class, which sizes its observer slots from it, then
   * stores the views found in the layout.
   */
  protected LayoutMainactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gvConfig, RecyclerView gvFunction, RecyclerView gvInformation,
      CardView infoLayout, ImageView ivConnection, RelativeLayout startLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvConfig = gvConfig;
    this.gvFunction = gvFunction;
    this.gvInformation = gvInformation;
    this.infoLayout = infoLayout;
    this.ivConnection = ivConnection;
    this.startLayout = startLayout;
  }

  public abstract void setView(@Nullable MainView view);

  @Nullable
  public MainView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

  @Nullable
  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setVersionviewmodel(@Nullable VersionViewModel versionviewmodel);

  @Nullable
  public VersionViewModel getVersionviewmodel() {
    return mVersionviewmodel;
  }

  public abstract void setNetviewnodel(@Nullable NetConnectDialogViewModel netviewnodel);

  @Nullable
  public NetConnectDialogViewModel getNetviewnodel() {
    return mNetviewnodel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree is added to
   * root.
   */
  @NonNull
  public static LayoutMainactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the generated binding cast to this
    // type.
    return ViewDataBinding.<LayoutMainactivityBinding>inflateInternal(inflater, R.layout.layout_mainactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainactivityBinding>inflateInternal(inflater, R.layout.layout_mainactivity, null, false, component);
  }

  /**
   * Binds an existing, already inflated view using the default binding component.
   */
  public static LayoutMainactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding generated for
    // R.layout.layout_mainactivity.
    return (LayoutMainactivityBinding)bind(component, view, R.layout.layout_mainactivity);
  }
}
