/*
 * Declares the binding type for a list-item layout that shows one TaskDB row and forwards clicks
 * to an ActionDelegate. It keeps both bound values in @Bindable fields with plain getters, and
 * leaves the setters abstract so the concrete binding can mark itself dirty and rebind. The static
 * inflate and bind overloads all resolve to the layout_datamanage_google_list_item resource.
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
import com.quavavel.nm.room.bean.TaskDB;

public abstract class LayoutDatamanageGoogleListItemBinding extends ViewDataBinding {
  protected LayoutDatamanageGoogleListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected TaskDB mItem;

  @Bindable
  protected ActionDelegate mActionDelegate;

  /**
   * The implementation stores the item, sets its dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setItem(@Nullable TaskDB item);

  @Nullable
  public TaskDB getItem() {
    return mItem;
  }

  public abstract void setActionDelegate(@Nullable ActionDelegate actionDelegate);

  @Nullable
  public ActionDelegate getActionDelegate() {
    return mActionDelegate;
  }

  @NonNull
  public static LayoutDatamanageGoogleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component; inflateInternal attaches the view to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDatamanageGoogleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDatamanageGoogleListItemBinding>inflateInternal(inflater, R.layout.layout_datamanage_google_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDatamanageGoogleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDatamanageGoogleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDatamanageGoogleListItemBinding>inflateInternal(inflater, R.layout.layout_datamanage_google_list_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static LayoutDatamanageGoogleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDatamanageGoogleListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDatamanageGoogleListItemBinding)bind(component, view, R.layout.layout_datamanage_google_list_item);
  }
}
