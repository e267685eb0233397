/*
 * Abstract data binding for one record row, the type callers hold while
 * LayoutRecordoperationItemBindingImpl does the work. A caller inflates or binds the row, then
 * sets the item and the action delegate. The subclass's setters set dirty bits and request a
 * rebind, after which the item goes whole to the record text adapters, and a row click calls the
 * delegate with action 1. The getters return the stored values without touching bindings.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.ActionDelegate;
import com.quavavel.nm.R;
import com.quavavel.nm.bean.RecordOperationItem;

/**
 * Base binding for layout_recordoperation_item. It holds the RecordOperationItem and
 * ActionDelegate variables and exposes no views as fields.
 */
public abstract class LayoutRecordoperationItemBinding extends ViewDataBinding {
  /**
   * The subclass watches no fields of this object, so edits made inside the same item appear only
   * after setItem is called again or the binding is invalidated.
   */
  @Bindable
  protected RecordOperationItem mItem;

  /**
   * Read only when the row is clicked; a null delegate drops the click.
   */
  @Bindable
  protected ActionDelegate mActionDelegate;

  protected LayoutRecordoperationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable RecordOperationItem item);

  @Nullable
  public RecordOperationItem getItem() {
    return mItem;
  }

  public abstract void setActionDelegate(@Nullable ActionDelegate actionDelegate);

  @Nullable
  public ActionDelegate getActionDelegate() {
    return mActionDelegate;
  }

  @NonNull
  public static LayoutRecordoperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordoperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecordoperationItemBinding>inflateInternal(inflater, R.layout.layout_recordoperation_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecordoperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordoperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutRecordoperationItemBinding>inflateInternal(inflater, R.layout.layout_recordoperation_item, null, false, component);
  }

  public static LayoutRecordoperationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecordoperationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_recordoperation_item, otherwise the cast fails.
    return (LayoutRecordoperationItemBinding)bind(component, view, R.layout.layout_recordoperation_item);
  }
}
