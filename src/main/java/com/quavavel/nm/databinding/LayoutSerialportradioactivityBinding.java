/*
 * Abstract base for the data binding of layout_serialportradioactivity. It holds the two bindable
 * variables, a SerialportRadioView for actions and a SerialportRadioViewModel for data, plus final
 * references to eleven id'd views that a concrete subclass supplies through the constructor. The
 * static inflate and bind methods create or look up that subclass through ViewDataBinding. The
 * setters are abstract so the subclass can mark its dirty flags and request a rebind.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.SerialportRadioView;
import com.quavavel.nm.viewmodel.SerialportRadioViewModel;

public abstract class LayoutSerialportradioactivityBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SerialportRadioView mView;
    @Bindable
    protected SerialportRadioViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * come from the subclass's mapped binding slots.
     */
    protected LayoutSerialportradioactivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clChannel
        , ConstraintLayout clFrequency
        , ConstraintLayout clModel
        , ConstraintLayout clPower
        , ConstraintLayout clProtocol
        , EditText etFrequency
        , TextView tvChannel
        , TextView tvModel
        , TextView tvPower
        , TextView tvProtocol
        , TextView tvUnitMhzLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChannel = clChannel;
        this.clFrequency = clFrequency;
        this.clModel = clModel;
        this.clPower = clPower;
        this.clProtocol = clProtocol;
        this.etFrequency = etFrequency;
        this.tvChannel = tvChannel;
        this.tvModel = tvModel;
        this.tvPower = tvPower;
        this.tvProtocol = tvProtocol;
        this.tvUnitMhzLabel = tvUnitMhzLabel;
    }
    // getters
    public com.quavavel.nm.ui.activity.SerialportRadioView getView() {
        return mView;
    }
    public com.quavavel.nm.viewmodel.SerialportRadioViewModel getViewmodel() {
        return mViewmodel;
    }
    // setters
    public abstract void setView(@Nullable com.quavavel.nm.ui.activity.SerialportRadioView View);
    public abstract void setViewmodel(@Nullable com.quavavel.nm.viewmodel.SerialportRadioViewModel Viewmodel);
    // views
    public final ConstraintLayout clChannel;
    public final ConstraintLayout clFrequency;
    public final ConstraintLayout clModel;
    public final ConstraintLayout clPower;
    public final ConstraintLayout clProtocol;
    public final EditText etFrequency;
    public final TextView tvChannel;
    public final TextView tvModel;
    public final TextView tvPower;
    public final TextView tvProtocol;
    public final TextView tvUnitMhzLabel;
    @NonNull
    public static LayoutSerialportradioactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the parent is used only for layout params
        // unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSerialportradioactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout resource and returns the binding the framework
        // creates for it.
        return ViewDataBinding.<LayoutSerialportradioactivityBinding>inflateInternal(inflater, R.layout.layout_serialportradioactivity, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSerialportradioactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSerialportradioactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<LayoutSerialportradioactivityBinding>inflateInternal(inflater, R.layout.layout_serialportradioactivity, null, false, component);
    }
    /**
     * For a view already inflated from this layout; it reuses the default component.
     */
    public static LayoutSerialportradioactivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSerialportradioactivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the framework which binding class to create or return for the view.
        // The cast fails with ClassCastException if the view came from another layout.
        return (LayoutSerialportradioactivityBinding)bind(component, view, R.layout.layout_serialportradioactivity);
    }
}
