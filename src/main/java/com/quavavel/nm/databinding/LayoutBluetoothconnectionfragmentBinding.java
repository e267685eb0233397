/*
 * Declares a binding type with two bindable variables, a view callback target and a view model,
 * plus final references to six views that a subclass resolves and hands to the constructor. Static
 * factories either inflate layout_bluetoothconnectionfragment or bind a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one. The setters are abstract, so the subclass decides which
 * dirty flags and rebinds each variable triggers.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.fragment.BluetoothConnectionView;
import com.quavavel.nm.viewmodel.BluetoothConnectionViewModel;

public abstract class LayoutBluetoothconnectionfragmentBinding extends ViewDataBinding {

    /**
     * Sets the variable 'view' to the given {@link BluetoothConnectionView}.
     * @param View The variable's new value.
     */
    public abstract void setView(@Nullable com.quavavel.nm.ui.fragment.BluetoothConnectionView View);
    /**
     * Gets the value of the variable 'view'.
     * @return The current value of the variable 'view'.
     */
    @Nullable
    public com.quavavel.nm.ui.fragment.BluetoothConnectionView getView() { return mView; }
    /**
     * Holds the value last given to setView. getView returns this field directly, so it is null
     * until a value is set.
     */
    @Bindable
    protected com.quavavel.nm.ui.fragment.BluetoothConnectionView mView;

    /**
     * Sets the variable 'viewmodel' to the given {@link BluetoothConnectionViewModel}.
     * @param Viewmodel The variable's new value.
     */
    public abstract void setViewmodel(@Nullable com.quavavel.nm.viewmodel.BluetoothConnectionViewModel Viewmodel);
    /**
     * Gets the value of the variable 'viewmodel'.
     * @return The current value of the variable 'viewmodel'.
     */
    @Nullable
    public com.quavavel.nm.viewmodel.BluetoothConnectionViewModel getViewmodel() { return mViewmodel; }
    @Bindable
    protected com.quavavel.nm.viewmodel.BluetoothConnectionViewModel mViewmodel;

    /**
     * Each of these six view references is final and is filled once by the constructor from the
     * subclass's mapped binding array.
     */
    public final android.widget.TextView btnSearch;
    public final android.widget.LinearLayout llAvailableDeviceLabel;
    public final android.widget.ProgressBar progressbar;
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    public final androidx.appcompat.widget.SwitchCompat switchBthEnable;
    public final android.widget.TextView tvAvailableDevice;

    /**
     * _localFieldCount is passed to the base class and tells it how many observable fields the
     * subclass will register. The six views are stored in the order the subclass passes them.
     */
    protected LayoutBluetoothconnectionfragmentBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount, android.widget.TextView btnSearch,
        android.widget.LinearLayout llAvailableDeviceLabel, android.widget.ProgressBar progressbar,
        androidx.recyclerview.widget.RecyclerView recyclerview, androidx.appcompat.widget.SwitchCompat switchBthEnable,
        android.widget.TextView tvAvailableDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.llAvailableDeviceLabel = llAvailableDeviceLabel;
        this.progressbar = progressbar;
        this.recyclerview = recyclerview;
        this.switchBthEnable = switchBthEnable;
        this.tvAvailableDevice = tvAvailableDevice;
    }

    @NonNull
    public static LayoutBluetoothconnectionfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload. When attachToRoot is true,
        // the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBluetoothconnectionfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<LayoutBluetoothconnectionfragmentBinding>inflateInternal(inflater, R.layout.layout_bluetoothconnectionfragment, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBluetoothconnectionfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBluetoothconnectionfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root to a hierarchy.
        return ViewDataBinding.<LayoutBluetoothconnectionfragmentBinding>inflateInternal(inflater, R.layout.layout_bluetoothconnectionfragment, null, false, component);
    }

    @NonNull
    public static LayoutBluetoothconnectionfragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBluetoothconnectionfragmentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Looks up the binding for the given view under this layout id and casts the result to
        // this type.
        return (LayoutBluetoothconnectionfragmentBinding)bind(component, view, R.layout.layout_bluetoothconnectionfragment);
    }
}
