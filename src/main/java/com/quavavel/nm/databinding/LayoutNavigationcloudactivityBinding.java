/*
 * Abstract binding for the navigation-cloud layout. It exposes a server address text view, a
 * mobile network switch and an IP text view, plus a NavigationCloudView and a
 * NavigationCloudViewModel variable whose setters a subclass implements. The static inflate and
 * bind overloads obtain instances from ViewDataBinding for
 * R.layout.layout_navigationcloudactivity, and they use the default binding component when none is
 * passed.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.NavigationCloudView;
import com.quavavel.nm.viewmodel.NavigationCloudViewModel;

public abstract class LayoutNavigationcloudactivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView etServerIpPort;

  @NonNull
  public final SwitchCompat switchMobileNetwork;

  @NonNull
  public final TextView tvIp;

  /**
   * Protected so the subclass setter can store it; getView returns null until setView has been
   * called.
   */
  @Bindable
  protected NavigationCloudView mView;

  @Bindable
  protected NavigationCloudViewModel mViewmodel;

  protected LayoutNavigationcloudactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etServerIpPort, SwitchCompat switchMobileNetwork,
      TextView tvIp) {
    // The three views are assigned once here, and _localFieldCount goes to the base class as the
    // number of observable fields tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.etServerIpPort = etServerIpPort;
    this.switchMobileNetwork = switchMobileNetwork;
    this.tvIp = tvIp;
  }

  public abstract void setView(@Nullable NavigationCloudView view);

  @Nullable
  public NavigationCloudView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable NavigationCloudViewModel viewmodel);

  @Nullable
  public NavigationCloudViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated view.
   */
  @NonNull
  public static LayoutNavigationcloudactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationcloudactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationcloudactivityBinding>inflateInternal(inflater, R.layout.layout_navigationcloudactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavigationcloudactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationcloudactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller has to place the returned root view
    // itself.
    return ViewDataBinding.<LayoutNavigationcloudactivityBinding>inflateInternal(inflater, R.layout.layout_navigationcloudactivity, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of creating a new one.
   */
  public static LayoutNavigationcloudactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavigationcloudactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_navigationcloudactivity.
    return (LayoutNavigationcloudactivityBinding)bind(component, view, R.layout.layout_navigationcloudactivity);
  }
}
