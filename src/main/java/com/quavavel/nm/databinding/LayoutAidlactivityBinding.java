/*
 * Declares the binding contract for layout_aidlactivity: a SwitchCompat exposed as switchFront,
 * plus two bindable variables, an AidlView and an AidlViewModel, whose setters a subclass
 * implements. The static inflate and bind overloads all resolve to R.layout.layout_aidlactivity,
 * and those without a component use DataBindingUtil's default component.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.AidlView;
import com.quavavel.nm.viewmodel.AidlViewModel;

public abstract class LayoutAidlactivityBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat switchFront;

  @Bindable
  protected AidlView mView;

  @Bindable
  protected AidlViewModel mViewmodel;

    /**
     * switchFront is supplied by the implementing constructor and kept in a public final field, so
     * it stays the same view for the life of the binding.
     */
    protected LayoutAidlactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchFront) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchFront = switchFront;
    }

  public abstract void setView(@Nullable AidlView view);

  /**
   * Returns the mView field, which is null until something assigns it; getViewmodel works the same
   * way for mViewmodel.
   */
  @Nullable
  public AidlView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable AidlViewModel viewmodel);

  @Nullable
  public AidlViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutAidlactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAidlactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAidlactivityBinding>inflateInternal(inflater, R.layout.layout_aidlactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAidlactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAidlactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root's own layout parameters are not applied until
    // the caller adds it somewhere.
    return ViewDataBinding.<LayoutAidlactivityBinding>inflateInternal(inflater, R.layout.layout_aidlactivity, null, false, component);
  }

  public static LayoutAidlactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAidlactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAidlactivityBinding)bind(component, view, R.layout.layout_aidlactivity);
  }
}
