/*
 * Abstract binding type for layout_audiblealarmactivity that holds four TextViews found by id,
 * plus two bindable variables, a view and a viewmodel, whose setters a subclass implements. Each
 * static inflate and bind method passes that layout resource to ViewDataBinding.inflateInternal or
 * bind and returns the result as this type. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.AudibleAlarmView;
import com.quavavel.nm.viewmodel.AudibleAlarmViewModel;

public abstract class LayoutAudiblealarmactivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView bear;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView tvServerIp;

  @NonNull
  public final TextView tvStart;

  @Bindable
  protected AudibleAlarmView mView;

  @Bindable
  protected AudibleAlarmViewModel mViewmodel;

  /**
   * The subclass hands these views in from its mapped bindings array, so each final field is set
   * once per instance.
   */
  protected LayoutAudiblealarmactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bear, TextView sn, TextView tvServerIp, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bear = bear;
    this.sn = sn;
    this.tvServerIp = tvServerIp;
    this.tvStart = tvStart;
  }

  /**
   * The subclass stores the value in mView, marks it dirty and requests a rebind; getView only
   * reads the field back.
   */
  public abstract void setView(@Nullable AudibleAlarmView view);

  @Nullable
  public AudibleAlarmView getView() {
    return mView;
  }

  /**
   * As with setView, the subclass keeps mViewmodel and schedules a rebind so the layout re-reads
   * the viewmodel's values.
   */
  public abstract void setViewmodel(@Nullable AudibleAlarmViewModel viewmodel);

  @Nullable
  public AudibleAlarmViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutAudiblealarmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAudiblealarmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters if it is not null.
    return ViewDataBinding.<LayoutAudiblealarmactivityBinding>inflateInternal(inflater, R.layout.layout_audiblealarmactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudiblealarmactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAudiblealarmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters apply and the view is not attached
    // anywhere.
    return ViewDataBinding.<LayoutAudiblealarmactivityBinding>inflateInternal(inflater, R.layout.layout_audiblealarmactivity, null, false, component);
  }

  public static LayoutAudiblealarmactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudiblealarmactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from layout_audiblealarmactivity, then
    // casts it to this type.
    return (LayoutAudiblealarmactivityBinding)bind(component, view, R.layout.layout_audiblealarmactivity);
  }
}
