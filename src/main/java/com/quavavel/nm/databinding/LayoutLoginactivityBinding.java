/*
 * Abstract binding for the login layout. It holds three views found by id and the LoginView and
 * LoginViewModel variables, and offers static inflate and bind factories. The overloads without a
 * component pass DataBindingUtil's default component. Every factory goes through inflateInternal
 * or bind with R.layout.layout_loginactivity. The setters are abstract, so a subclass supplies
 * them.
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
import com.quavavel.nm.ui.activity.LoginView;
import com.quavavel.nm.viewmodel.LoginViewModel;

public abstract class LayoutLoginactivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView code;
  @NonNull
  public final ImageView ivAboutNavigationMaster;
  @NonNull
  public final TextView xieyi;

  @Bindable
  protected LoginView mView;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observer slots the subclass
   * uses.
   */
  protected LayoutLoginactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView code, ImageView ivAboutNavigationMaster, TextView xieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.ivAboutNavigationMaster = ivAboutNavigationMaster;
    this.xieyi = xieyi;
  }

  public abstract void setView(@Nullable LoginView View);

  @Nullable
  public LoginView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel Viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutLoginactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent and returns the binding created for it.
    return ViewDataBinding.<LayoutLoginactivityBinding>inflateInternal(inflater, R.layout.layout_loginactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root view.
    return ViewDataBinding.<LayoutLoginactivityBinding>inflateInternal(inflater, R.layout.layout_loginactivity, null, false, component);
  }

  public static LayoutLoginactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view came from; the result is cast to this
    // type.
    return (LayoutLoginactivityBinding)bind(component, view, R.layout.layout_loginactivity);
  }
}
