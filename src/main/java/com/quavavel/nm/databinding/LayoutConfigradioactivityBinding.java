/*
 * Ties the radio configuration layout to two data-binding variables: a ConfigRadioView and a
 * ConfigRadioViewModel. It holds final references to the layout's views that have ids, and it
 * offers static factories that either inflate the layout or wrap a view that was already inflated.
 * The variable setters are abstract, so a concrete subclass stores each variable and schedules the
 * rebind. Each overload that takes no component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes a component.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.ConfigRadioView;
import com.quavavel.nm.viewmodel.ConfigRadioViewModel;

public abstract class LayoutConfigradioactivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFrequency;
    @NonNull
    public final ConstraintLayout clModel;
    @NonNull
    public final ConstraintLayout clPower;
    @NonNull
    public final ConstraintLayout clProtocol;
    @NonNull
    public final ConstraintLayout clRadio;
    @NonNull
    public final EditText etFrequency;
    @NonNull
    public final SwitchCompat switchRadio;
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView tvPower;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvUnitMhzLabel;
    /**
     * Holds the view variable, or null until setView is called. getView returns it unchanged.
     */
    @Bindable
    protected ConfigRadioView mView;
    @Bindable
    protected ConfigRadioViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots that the subclass tracks. The view
     * arguments are stored in the order the fields are declared, so callers must pass them in that
     * same order.
     */
    protected LayoutConfigradioactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clFrequency, ConstraintLayout clModel, ConstraintLayout clPower,
            ConstraintLayout clProtocol, ConstraintLayout clRadio, EditText etFrequency, SwitchCompat switchRadio,
            TextView tvModel, TextView tvPower, TextView tvProtocol, TextView tvUnitMhzLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFrequency = clFrequency;
        this.clModel = clModel;
        this.clPower = clPower;
        this.clProtocol = clProtocol;
        this.clRadio = clRadio;
        this.etFrequency = etFrequency;
        this.switchRadio = switchRadio;
        this.tvModel = tvModel;
        this.tvPower = tvPower;
        this.tvProtocol = tvProtocol;
        this.tvUnitMhzLabel = tvUnitMhzLabel;
    }

    public ConfigRadioView getView() {
        return mView;
    }

    /**
     * Implementations store the value in mView and mark it dirty. null is accepted.
     */
    public abstract void setView(@Nullable ConfigRadioView view);

    public ConfigRadioViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Implementations store the value in mViewmodel and mark it dirty, which makes the subclass
     * re-read every LiveData from the new viewmodel.
     */
    public abstract void setViewmodel(@Nullable ConfigRadioViewModel viewmodel);

    @NonNull
    public static LayoutConfigradioactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutConfigradioactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.layout_configradioactivity with the given parent. The
        // view is added to root only when attachToRoot is true, and the call returns the binding
        // created for that layout.
        return ViewDataBinding.<LayoutConfigradioactivityBinding>inflateInternal(inflater, R.layout.layout_configradioactivity, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutConfigradioactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutConfigradioactivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view has no parent. It is up to
        // the caller to add it to a container.
        return ViewDataBinding.<LayoutConfigradioactivityBinding>inflateInternal(inflater, R.layout.layout_configradioactivity, null, false, component);
    }

    @NonNull
    public static LayoutConfigradioactivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutConfigradioactivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated layout_configradioactivity. Otherwise the base
        // bind cannot produce this binding type and the cast fails.
        return (LayoutConfigradioactivityBinding)bind(component, view, R.layout.layout_configradioactivity);
    }
}
