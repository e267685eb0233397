/*
 * Declares the user agreement screen's binding surface: the agreement text field, the UserView
 * variable and the static factories. Inflate overloads end in ViewDataBinding.inflateInternal with
 * layout_useragreementactivity. Bind overloads look up an existing root for that layout, and
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete binding
 * fills text from slot 3 and stores the UserView that its click handlers read.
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
import com.quavavel.nm.ui.activity.UserView;

/**
 * Base binding for layout_useragreementactivity: the agreement text, and the bindable UserView
 * whose toFinish and toAgree the two buttons call.
 */
public abstract class LayoutUseragreementactivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Null until setView runs. The concrete binding checks for null at click time, so clicks made
   * before then are ignored.
   */
  @Bindable
  protected UserView mView;

  protected LayoutUseragreementactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    // The concrete binding passes 0 for _localFieldCount because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setView(@Nullable UserView view);

  @Nullable
  public UserView getView() {
    return mView;
  }

  @NonNull
  public static LayoutUseragreementactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; with false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUseragreementactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUseragreementactivityBinding>inflateInternal(inflater, R.layout.layout_useragreementactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUseragreementactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUseragreementactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUseragreementactivityBinding>inflateInternal(inflater, R.layout.layout_useragreementactivity, null, false, component);
  }

  public static LayoutUseragreementactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUseragreementactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_useragreementactivity, otherwise the cast fails.
    return (LayoutUseragreementactivityBinding)bind(component, view, R.layout.layout_useragreementactivity);
  }
}
