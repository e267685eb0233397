/*
 * Abstract binding for the layout_aboutactivity layout. It holds two mapped views and three
 * bindable variables: an AboutView, an AboutViewModel and a VersionViewModel, each readable
 * through a getter. Subclasses implement the setters. The static inflate and bind methods fix the
 * layout resource and fill in the default binding component when none is given.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.AboutView;
import com.quavavel.nm.viewmodel.AboutViewModel;
import com.quavavel.nm.viewmodel.VersionViewModel;

public abstract class LayoutAboutactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAboutNavigationMaster;

  @NonNull
  public final TextView tvAboutNavigationMaster;

  @Bindable
  protected AboutView mView;

  @Bindable
  protected AboutViewModel mViewmodel;

  @Bindable
  protected VersionViewModel mVersionViewModel;

  /**
   * Takes the two mapped views from the subclass. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected LayoutAboutactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAboutNavigationMaster, TextView tvAboutNavigationMaster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAboutNavigationMaster = ivAboutNavigationMaster;
    this.tvAboutNavigationMaster = tvAboutNavigationMaster;
  }

  public abstract void setView(@Nullable AboutView view);

  @Nullable
  public AboutView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable AboutViewModel viewmodel);

  @Nullable
  public AboutViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setVersionViewModel(@Nullable VersionViewModel versionViewModel);

  @Nullable
  public VersionViewModel getVersionViewModel() {
    return mVersionViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil and delegates to the four-argument overload.
   */
  @NonNull
  public static LayoutAboutactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAboutactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_aboutactivity into root, attaching it only when attachToRoot
    // is true, and returns the binding for that layout.
    return ViewDataBinding.<LayoutAboutactivityBinding>inflateInternal(inflater, R.layout.layout_aboutactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAboutactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAboutactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<LayoutAboutactivityBinding>inflateInternal(inflater, R.layout.layout_aboutactivity, null, false, component);
  }

  public static LayoutAboutactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAboutactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The cast assumes the view came from
    // layout_aboutactivity.
    return (LayoutAboutactivityBinding)bind(component, view, R.layout.layout_aboutactivity);
  }
}
