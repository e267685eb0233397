/*
 * Declares the typed binding for the layout_positioninformationactivitynew layout, with one
 * bindable variable, a PositionInfoViewModel. The inflate overloads all end in inflateInternal
 * with this layout id, and the bind overloads wrap a view that has already been inflated. The
 * concrete subclass supplies setViewmodel and the actual view updates.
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

import com.quavavel.nm.R;
import com.quavavel.nm.viewmodel.PositionInfoViewModel;

public abstract class LayoutPositioninformationactivitynewBinding extends ViewDataBinding {

    @Bindable
    protected PositionInfoViewModel mViewmodel;

    protected LayoutPositioninformationactivitynewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewmodel(@Nullable PositionInfoViewModel viewmodel);
    @Nullable
    public PositionInfoViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static LayoutPositioninformationactivitynewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component and hands off to the deprecated overload, which
        // does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPositioninformationactivitynewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPositioninformationactivitynewBinding>inflateInternal(inflater, R.layout.layout_positioninformationactivitynew, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPositioninformationactivitynewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPositioninformationactivitynewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root gets no layout params from a
        // container.
        return ViewDataBinding.<LayoutPositioninformationactivitynewBinding>inflateInternal(inflater, R.layout.layout_positioninformationactivitynew, null, false, component);
    }
    public static LayoutPositioninformationactivitynewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPositioninformationactivitynewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (LayoutPositioninformationactivitynewBinding)bind(component, view, R.layout.layout_positioninformationactivitynew);
    }
}
