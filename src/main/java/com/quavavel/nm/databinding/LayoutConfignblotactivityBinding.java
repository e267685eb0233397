/*
 * Declares the view fields and bindable variables for the layout_confignblotactivity layout, along
 * with the static factories that inflate that layout or bind an existing view to it. A subclass
 * looks up the views and passes them to the protected constructor, which stores them in public
 * final fields. The setters for mView and mViewmodel are abstract, while the getters return the
 * stored fields directly.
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
import com.quavavel.nm.ui.activity.ConfigNblotView;
import com.quavavel.nm.viewmodel.ConfigNblotViewModel;

/**
 * Subclasses supply the concrete views through the protected constructor and implement both
 * setters; other callers obtain instances through inflate or bind.
 */
public abstract class LayoutConfignblotactivityBinding extends ViewDataBinding {

    @NonNull

    public final ConstraintLayout clModuleType;

    @NonNull

    public final ConstraintLayout clNblotRemoteIp;

    @NonNull

    public final ConstraintLayout clNetworkStatus;

    @NonNull

    public final ConstraintLayout clSimCardStatus;

    @NonNull

    public final ConstraintLayout clSingalIntensity;

    @NonNull

    public final EditText etNblotRemoteIpAddress;

    @NonNull

    public final EditText etNblotRemoteIpPort;

    @NonNull

    public final SwitchCompat switchMobileNetwork;

    @NonNull

    public final TextView tvModuleType;

    @NonNull

    public final TextView tvNblotRemoteIp;

    @NonNull

    public final TextView tvNetworkStatus;

    @NonNull

    public final TextView tvSimCardStatus;

    @NonNull

    public final TextView tvSingalIntensity;

    @Bindable
    protected ConfigNblotView mView;
    @Bindable
    protected ConfigNblotViewModel mViewmodel;

    /**
     * _localFieldCount goes to the base class unchanged and sets how many observable slots a
     * subclass may register. The views must be passed in exactly this parameter order to land in
     * the matching fields.
     */
    protected LayoutConfignblotactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ConstraintLayout clModuleType, ConstraintLayout clNblotRemoteIp, ConstraintLayout clNetworkStatus, ConstraintLayout clSimCardStatus, ConstraintLayout clSingalIntensity, EditText etNblotRemoteIpAddress, EditText etNblotRemoteIpPort, SwitchCompat switchMobileNetwork, TextView tvModuleType, TextView tvNblotRemoteIp, TextView tvNetworkStatus, TextView tvSimCardStatus, TextView tvSingalIntensity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clModuleType = clModuleType;
        this.clNblotRemoteIp = clNblotRemoteIp;
        this.clNetworkStatus = clNetworkStatus;
        this.clSimCardStatus = clSimCardStatus;
        this.clSingalIntensity = clSingalIntensity;
        this.etNblotRemoteIpAddress = etNblotRemoteIpAddress;
        this.etNblotRemoteIpPort = etNblotRemoteIpPort;
        this.switchMobileNetwork = switchMobileNetwork;
        this.tvModuleType = tvModuleType;
        this.tvNblotRemoteIp = tvNblotRemoteIp;
        this.tvNetworkStatus = tvNetworkStatus;
        this.tvSimCardStatus = tvSimCardStatus;
        this.tvSingalIntensity = tvSingalIntensity;
    }

    public abstract void setView(@Nullable com.quavavel.nm.ui.activity.ConfigNblotView View);

    @Nullable
    public ConfigNblotView getView() {
        // Returns the last stored view, or null if none has been set.
        return mView;
    }

    public abstract void setViewmodel(@Nullable com.quavavel.nm.viewmodel.ConfigNblotViewModel Viewmodel);

    @Nullable
    public ConfigNblotViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutConfignblotactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so callers need not
        // pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutConfignblotactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it, typed as this
        // class through its generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_confignblotactivity, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutConfignblotactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutConfignblotactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_confignblotactivity, null, false, component);
    }

    public static LayoutConfignblotactivityBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutConfignblotactivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the binding for layout_confignblotactivity is created over view,
        // then casts the result to this type.
        return (LayoutConfignblotactivityBinding) bind(component, view, R.layout.layout_confignblotactivity);
    }
}
