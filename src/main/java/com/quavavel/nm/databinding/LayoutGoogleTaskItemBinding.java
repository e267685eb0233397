/*
 * Typed handle for the layout_google_task_item layout. Static inflate and bind factories pass the
 * layout resource to ViewDataBinding, which returns the concrete subclass. Two bindable variables,
 * an ActionDelegate and a TaskDB item, are kept here for the getters, while the subclass supplies
 * the setters that schedule a rebind. Callers set both variables after inflating: the item
 * supplies the text shown and the delegate receives the clicks.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.ActionDelegate;
import com.quavavel.nm.R;
import com.quavavel.nm.room.bean.TaskDB;

public abstract class LayoutGoogleTaskItemBinding extends ViewDataBinding {
    /**
     * Read by getActionDelegate. Only the subclass setter writes it, so assigning the field
     * directly would skip the dirty bit and no rebind would follow.
     */
    @Bindable
    protected ActionDelegate mActionDelegate;
    @Bindable
    protected TaskDB mItem;

    protected LayoutGoogleTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default binding component, so callers need not pass one. Root and attachToRoot
     * follow the usual LayoutInflater rules.
     */
    public static LayoutGoogleTaskItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGoogleTaskItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutGoogleTaskItemBinding>inflateInternal(inflater, R.layout.layout_google_task_item, root, attachToRoot, component);
    }

    public static LayoutGoogleTaskItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGoogleTaskItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<LayoutGoogleTaskItemBinding>inflateInternal(inflater, R.layout.layout_google_task_item, null, false, component);
    }

    public static LayoutGoogleTaskItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGoogleTaskItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The view must be the root of
        // layout_google_task_item for the cast to hold.
        return (LayoutGoogleTaskItemBinding) bind(component, view, R.layout.layout_google_task_item);
    }

    public abstract void setActionDelegate(@Nullable ActionDelegate actionDelegate);

    @Nullable
    public TaskDB getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable TaskDB item);

    @Nullable
    public ActionDelegate getActionDelegate() {
        return mActionDelegate;
    }
}
