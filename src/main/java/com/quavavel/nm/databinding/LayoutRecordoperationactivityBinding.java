/*
 * Abstract data binding for the record operation screen, whose only exposed member is the record
 * RecyclerView. inflate and bind load or attach R.layout.layout_recordoperationactivity and cast
 * the binding the data binding library creates for it to this type. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * holds the actual call.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.nm.R;

/**
 * Base binding for layout_recordoperationactivity: the record list under the title. It has no
 * variables.
 */
public abstract class LayoutRecordoperationactivityBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the layout binds no variables, so callers configure the
   * list through this field.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; recyclerview must be the list view of
   * _root, since nothing here checks it.
   */
  protected LayoutRecordoperationactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static LayoutRecordoperationactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordoperationactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecordoperationactivityBinding>inflateInternal(inflater, R.layout.layout_recordoperationactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecordoperationactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordoperationactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root gets no parent layout params, and the caller places it
    // itself.
    return ViewDataBinding.<LayoutRecordoperationactivityBinding>inflateInternal(inflater, R.layout.layout_recordoperationactivity, null, false, component);
  }

  public static LayoutRecordoperationactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecordoperationactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_recordoperationactivity, otherwise the cast fails.
    return (LayoutRecordoperationactivityBinding)bind(component, view, R.layout.layout_recordoperationactivity);
  }
}
