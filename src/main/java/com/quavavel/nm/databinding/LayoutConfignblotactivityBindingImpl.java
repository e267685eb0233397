/*
 * Binds a configuration screen to a ConfigNblotViewModel and a ConfigNblotView. Ten LiveData
 * values are observed as local fields 0 to 9, and each change sets one bit in mDirtyFlags through
 * onFieldChange before a rebind is requested. executeBindings takes and clears those flags,
 * re-reads only the LiveData whose bit or the view-model bit is set, and pushes the values into
 * the views. Bit 0x1000, set by invalidateAll, also wires the listeners once. The IP, port and
 * switch views write back through three InverseBindingListeners, and two click sources route to
 * _internalCallbackOnClick.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.BR;
import com.quavavel.nm.R;
import com.quavavel.nm.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so both click proxies built in the constructor call back
 * into _internalCallbackOnClick with their source id.
 */
public class LayoutConfignblotactivityBindingImpl extends LayoutConfignblotactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the title bar sits inside root slot 0, and its binding is
     * stored in slot 10 of the 17-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expression; mapBindings finds them by id and places them in
     * slots 11 to 16 so the constructor can pass them on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count; it must match the count passed to mapBindings in the public
        // constructor and cover indices 0 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {10},
            new int[] {com.quavavel.nm.R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must agree with the index read back in the private constructor,
        // e.g. R.id.tv_nblot_remote_ip goes to slot 16 and is passed as bindings[16].
        sViewsWithIds.put(R.id.cl_module_type, 11);
        sViewsWithIds.put(R.id.cl_singal_intensity, 12);
        sViewsWithIds.put(R.id.cl_sim_card_status, 13);
        sViewsWithIds.put(R.id.cl_network_status, 14);
        sViewsWithIds.put(R.id.cl_nblot_remote_ip, 15);
        sViewsWithIds.put(R.id.tv_nblot_remote_ip, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view that shows viewmodel.selectionName and is enabled by selectEnable; its clicks go
     * through mCallback109 (source 1) to viewmodel.chargeTask.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Binding of the included title bar; invalidation, lifecycle owner and pending state are
     * forwarded to it, and it is executed at the end of executeBindings.
     */
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView101;
    // listeners
    private OnClickListener mCallback109;
    /**
     * Proxy with source id 2; like mCallback109 (source id 1) it must exist before invalidateAll
     * runs, because the full bind attaches both proxies to their views.
     */
    private OnClickListener mCallback110;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNblotRemoteIpAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the remote IP EditText and writes the current text into
        // viewmodel.etIp; the write is skipped when the view model or its LiveData is null.
        // Setting the LiveData raises flag 0x80, so the next bind sets the same text back, which
        // TextViewBindingAdapter.setText ignores when the contents match.
        @Override
        public void onChange() {
            // Inverse of viewmodel.etIp.getValue()
            //         is viewmodel.getEtIp().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNblotRemoteIpAddress);
            // localize variables for thread safety
            // viewmodel.etIp
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtIp = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigNblotViewModel viewmodel = mViewmodel;
            // viewmodel.getEtIp() != null
            boolean viewmodelEtIpJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelEtIp = viewmodel.getEtIp();
                viewmodelEtIpJavaLangObjectNull = (viewmodelEtIp) != (null);
                if (viewmodelEtIpJavaLangObjectNull) {
                    viewmodelEtIp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNblotRemoteIpPortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the IP listener, for the port EditText and viewmodel.etPort; the
        // value is stored as the String typed, with no conversion to a number here.
        @Override
        public void onChange() {
            // Inverse of viewmodel.etPort.getValue()
            //         is viewmodel.getEtPort().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNblotRemoteIpPort);
            // localize variables for thread safety
            // viewmodel.etPort
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtPort = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getEtPort() != null
            boolean viewmodelEtPortJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigNblotViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelEtPort = viewmodel.getEtPort();
                viewmodelEtPortJavaLangObjectNull = (viewmodelEtPort) != (null);
                if (viewmodelEtPortJavaLangObjectNull) {
                    viewmodelEtPort.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchMobileNetworkandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the switch state into viewmodel.enable; the primitive is boxed for setValue, and
        // the resulting flag 0x8 makes the next bind call setChecked with the same value.
        @Override
        public void onChange() {
            // Inverse of viewmodel.enable.getValue()
            //         is viewmodel.getEnable().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchMobileNetwork.isChecked();
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigNblotViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.enable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
            // viewmodel.getEnable() != null
            boolean viewmodelEnableJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelEnable = viewmodel.getEnable();
                viewmodelEnableJavaLangObjectNull = (viewmodelEnable) != (null);
                if (viewmodelEnableJavaLangObjectNull) {
                    viewmodelEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree from root and returns the 17-slot array, using sIncludes
     * for the title and sViewsWithIds for the id-only views.
     */
    public LayoutConfignblotactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutConfignblotactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, matching ids 0 to 9 in onFieldChange; each
        // other argument is cast from the slot mapBindings gave that view, so a slot shift breaks
        // these casts.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each bound view carried so mapBindings could locate it; the id-only views
        // in slots 11 to 16 are not touched.
        this.etNblotRemoteIpAddress.setTag(null);
        this.etNblotRemoteIpPort.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView101 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[10];
        // Registers the title binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView101);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.switchMobileNetwork.setTag(null);
        this.tvModuleType.setTag(null);
        this.tvNetworkStatus.setTag(null);
        this.tvSimCardStatus.setTag(null);
        this.tvSingalIntensity.setTag(null);
        // Stores this binding as the root view's tag, which is how a later lookup on the same view
        // finds it.
        setRootTag(root);
        // listeners
        mCallback109 = new OnClickListener(this, 1);
        mCallback110 = new OnClickListener(this, 2);
        // Must come last: it sets flag 0x1000, so the first executeBindings reads every LiveData
        // and performs the one-time listener wiring. It also replaces the all-ones initial value
        // of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x1000 rather than OR-ing it in, which discards earlier bits; this is
     * harmless because every block in executeBindings also tests 0x1000 and so re-runs anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The title binding keeps its own flags, so it is invalidated separately.
        mboundView101.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding or the title binding has unprocessed flags;
     * e.g. with flags 0 here but a dirty title, it still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable ids 12 and 14 and returns false for any other id; a non-null value of
     * the wrong type for either id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.ConfigNblotView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.ConfigNblotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view and sets flag 0x400, but no block in executeBindings tests that bit, since
     * mView is read only when source 2 is clicked; the rebind requested here therefore updates no
     * views of this layout.
     */
    public void setView(@Nullable com.quavavel.nm.ui.activity.ConfigNblotView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Reports the change under id 12, the same id that setVariable maps to setView.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Sets flag 0x800, which is part of every block mask, so replacing the view model re-reads all
     * ten LiveData and moves each observer to the new instances; with null, every value becomes
     * null or false.
     */
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.ConfigNblotViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Forwarded so the title binding observes its LiveData under the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by local field id, which is the id each LiveData was registered
     * under in executeBindings; ids outside 0 to 9 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEtPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSelectionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSimState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelRssi((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelSelectEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelModuleType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelEtIp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelDoValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelNetState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets the single bit of its LiveData, from 0x1 for etPort up to 0x200 for
     * netState, and returns true so a rebind follows; any fieldId other than BR._all leaves the
     * flags unchanged and returns false.
     */
    private boolean onChangeViewmodelEtPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectionName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSelectionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSimState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSimState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRssi(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelRssi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSelectEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelModuleType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelModuleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEtIp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtIp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * doValid is a MediatorLiveData but is observed like the others; its bit 0x100 drives only the
     * enabled state of mboundView9.
     */
    private boolean onChangeViewmodelDoValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelDoValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNetState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNetState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the bind sets
     * fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEtPortGetValue = null;
        java.lang.String viewmodelSimStateGetValue = null;
        com.quavavel.nm.ui.activity.ConfigNblotView view = mView;
        java.lang.String viewmodelEtIpGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtPort = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelDoValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSimState = null;
        java.lang.String viewmodelSelectionNameGetValue = null;
        java.lang.String viewmodelRssiGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRssi = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtIp = null;
        boolean viewmodelSelectEnableGetValue = false;
        java.lang.Boolean viewmodelEnableGetValue = null;
        com.quavavel.nm.viewmodel.ConfigNblotViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSelectionName = null;
        java.lang.String viewmodelModuleTypeGetValue = null;
        java.lang.String viewmodelNetStateGetValue = null;
        java.lang.Boolean viewmodelDoValidGetValue = null;
        boolean viewmodelDoValidGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelNetState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSelectEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelModuleType = null;
        boolean viewmodelEnableGetValue1 = false;

        // 0x1bff is bits 0 to 9 plus 0x800 and 0x1000; bit 0x400 (view) is left out, so a change
        // of the view alone skips every read.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Each block runs when its own bit, the view-model bit 0x800 or the full-bind bit
            // 0x1000 is set; e.g. an etPort change gives flags 0x1, 0x1 & 0x1801 is nonzero, and
            // only the port is re-read and reset.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.etPort
                        viewmodelEtPort = viewmodel.getEtPort();
                    }
                    // Called even when viewmodelEtPort is null, which drops the earlier observer
                    // for field 0 once the view model is gone.
                    updateLiveDataRegistration(0, viewmodelEtPort);


                    if (viewmodelEtPort != null) {
                        // read viewmodel.etPort.getValue()
                        viewmodelEtPortGetValue = viewmodelEtPort.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectionName
                        viewmodelSelectionName = viewmodel.getSelectionName();
                    }
                    updateLiveDataRegistration(1, viewmodelSelectionName);


                    if (viewmodelSelectionName != null) {
                        // read viewmodel.selectionName.getValue()
                        viewmodelSelectionNameGetValue = viewmodelSelectionName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.simState
                        viewmodelSimState = viewmodel.getSimState();
                    }
                    updateLiveDataRegistration(2, viewmodelSimState);


                    if (viewmodelSimState != null) {
                        // read viewmodel.simState.getValue()
                        viewmodelSimStateGetValue = viewmodelSimState.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enable
                        viewmodelEnable = viewmodel.getEnable();
                    }
                    updateLiveDataRegistration(3, viewmodelEnable);


                    // safeUnbox maps a null Boolean to false, so a missing or unset enable value
                    // leaves the switch unchecked.
                    if (viewmodelEnable != null) {
                        // read viewmodel.enable.getValue()
                        viewmodelEnableGetValue = viewmodelEnable.getValue();
                    }


                        // read viewmodel.enable.getValue()
                        viewmodelEnableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableGetValue);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.rssi
                        viewmodelRssi = viewmodel.getRssi();
                    }
                    updateLiveDataRegistration(4, viewmodelRssi);


                    if (viewmodelRssi != null) {
                        // read viewmodel.rssi.getValue()
                        viewmodelRssiGetValue = viewmodelRssi.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectEnable
                        viewmodelSelectEnable = viewmodel.getSelectEnable();
                    }
                    updateLiveDataRegistration(5, viewmodelSelectEnable);


                    // A null selectEnable LiveData or value leaves the local at false, which
                    // disables both EditTexts and mboundView2 below.
                    if (viewmodelSelectEnable != null) {
                        // read viewmodel.selectEnable.getValue()
                        viewmodelSelectEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectEnable.getValue());
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.moduleType
                        viewmodelModuleType = viewmodel.getModuleType();
                    }
                    updateLiveDataRegistration(6, viewmodelModuleType);


                    if (viewmodelModuleType != null) {
                        // read viewmodel.moduleType.getValue()
                        viewmodelModuleTypeGetValue = viewmodelModuleType.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.etIp
                        viewmodelEtIp = viewmodel.getEtIp();
                    }
                    updateLiveDataRegistration(7, viewmodelEtIp);


                    if (viewmodelEtIp != null) {
                        // read viewmodel.etIp.getValue()
                        viewmodelEtIpGetValue = viewmodelEtIp.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.doValid
                        viewmodelDoValid = viewmodel.getDoValid();
                    }
                    updateLiveDataRegistration(8, viewmodelDoValid);


                    // Same unboxing as for enable: a null doValid keeps mboundView9 disabled.
                    if (viewmodelDoValid != null) {
                        // read viewmodel.doValid.getValue()
                        viewmodelDoValidGetValue = viewmodelDoValid.getValue();
                    }


                        // read viewmodel.doValid.getValue()
                        viewmodelDoValidGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDoValidGetValue);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.netState
                        viewmodelNetState = viewmodel.getNetState();
                    }
                    updateLiveDataRegistration(9, viewmodelNetState);


                    if (viewmodelNetState != null) {
                        // read viewmodel.netState.getValue()
                        viewmodelNetStateGetValue = viewmodelNetState.getValue();
                    }
            }
        }
        // The view updates use the same masks as the reads above, so each setter only receives a
        // value read in this pass.
        if ((dirtyFlags & 0x1880L) != 0) {

            // setText returns early when the new text matches the EditText's contents, so the echo
            // of the user's own edit does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNblotRemoteIpAddress, viewmodelEtIpGetValue);
        }
        // Runs only on the full bind from invalidateAll: it attaches the inverse listeners, the
        // title and the click handlers once, since later passes carry no 0x1000 bit.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNblotRemoteIpAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNblotRemoteIpAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNblotRemoteIpPort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNblotRemoteIpPortandroidTextAttrChanged);
            // The title comes from a string resource, not the view model, so it is set only here.
            this.mboundView101.setTitle(getRoot().getResources().getString(R.string.nblot));
            this.mboundView2.setOnClickListener(mCallback109);
            this.mboundView9.setOnClickListener(mCallback110);
            // Installs a checked-change listener that only forwards to the inverse listener,
            // replacing any listener set earlier.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMobileNetwork, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchMobileNetworkandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNblotRemoteIpPort, viewmodelEtPortGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // selectEnable gates both address fields and the selection text view together.
            this.etNblotRemoteIpAddress.setEnabled(viewmodelSelectEnableGetValue);
            this.etNblotRemoteIpPort.setEnabled(viewmodelSelectEnableGetValue);
            this.mboundView2.setEnabled(viewmodelSelectEnableGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelSelectionNameGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView9.setEnabled(viewmodelDoValidGetValue1);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // setChecked does nothing when the state already matches, so the switch's own change
            // does not fire its listener a second time.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMobileNetwork, viewmodelEnableGetValue1);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModuleType, viewmodelModuleTypeGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkStatus, viewmodelNetStateGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimCardStatus, viewmodelSimStateGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingalIntensity, viewmodelRssiGetValue);
        }
        // The title binding is executed last, after all of this binding's own views are set.
        executeBindingsOn(mboundView101);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.quavavel.nm.viewmodel.ConfigNblotViewModel viewmodel = mViewmodel;

        // Source 1 comes from mboundView2 and source 2 from mboundView9; a click with a null view
        // model or a null view does nothing.
        switch(sourceId) {
            case 1: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Receives the clicked view as its argument.
                    viewmodel.chargeTask(callbackArg_0);
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quavavel.nm.ui.activity.ConfigNblotView view1 = mView;

                viewJavaLangObjectNull = (view1) != (null);
                if (viewJavaLangObjectNull) {


                    // mView is read at click time, which is why setView needs no view updates.
                    view1.toDo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.etPort
        flag 1 (0x2L): viewmodel.selectionName
        flag 2 (0x4L): viewmodel.simState
        flag 3 (0x8L): viewmodel.enable
        flag 4 (0x10L): viewmodel.rssi
        flag 5 (0x20L): viewmodel.selectEnable
        flag 6 (0x40L): viewmodel.moduleType
        flag 7 (0x80L): viewmodel.etIp
        flag 8 (0x100L): viewmodel.doValid
        flag 9 (0x200L): viewmodel.netState
        flag 10 (0x400L): view
        flag 11 (0x800L): viewmodel
        flag 12 (0x1000L): null
    flag mapping end*/
}
