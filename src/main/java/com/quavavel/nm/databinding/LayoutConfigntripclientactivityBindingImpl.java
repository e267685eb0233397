/*
 * Keeps the views of a client settings screen in step with LiveData held by a
 * ConfigNtripClientViewModel, and sends clicks to a ConfigNtripClientView. Values flow both ways:
 * executeBindings reads each LiveData whose bit is set in mDirtyFlags and writes it into its
 * views, while six inverse listeners copy edited text and the switch state back into the matching
 * MutableLiveData. Setters, invalidateAll and onFieldChange set the dirty bits under the object's
 * lock, and executeBindings takes and clears them in one step before it binds. Four
 * OnClickListener objects carry source ids 1 to 4 back into _internalCallbackOnClick, which picks
 * the viewmodel or view method to call. An included title layout has its own binding, which is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so that the four click callbacks made in the constructor can
 * all route back into _internalCallbackOnClick on this instance.
 */
public class LayoutConfigntripclientactivityBindingImpl extends LayoutConfigntripclientactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 19 binding slots that mapBindings fills. The included title layout under slot
     * 0 lands in slot 14.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 must match the slot count passed to mapBindings in the public constructor,
        // because slots 0 to 18 are indexed directly.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view in slot 0 hosts one include of common_top_title, and its binding object goes
        // into bindings[14], which the private constructor casts to CommonTopTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {14},
            new int[] {com.quavavel.nm.R.layout.common_top_title});
        // Views that have ids but no bound expressions go into slots 15 to 18 so that mapBindings
        // can find them. They are handed only to the superclass and are never written during
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavavel.nm.R.id.cl_ntrip_server_caster_address, 15);
        sViewsWithIds.put(com.quavavel.nm.R.id.tv_ntrip_client_caster_address, 16);
        sViewsWithIds.put(com.quavavel.nm.R.id.cl_ntrip_server_mount_point, 17);
        sViewsWithIds.put(com.quavavel.nm.R.id.tv_ntrip_server_mount_point, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Row whose visibility follows viewmodel.isStartShow.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows viewmodel.tips, and is visible only while that text has at least one character.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Clickable with source id 3, and enabled by viewmodel.doValid. It is visible whenever
     * connectTypeId is not 1, so it never shows at the same time as mboundView13.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Clickable with source id 4, and its text comes from viewmodel.connectButton. It is visible
     * only when connectTypeId equals 1, and doValid enables it together with mboundView12.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Container whose visibility follows viewmodel.netShow.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Shows viewmodel.connectType and is clickable with source id 1. selectEnable enables it
     * together with the edit fields.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The child binding for the included title, taken from slot 14. mboundView01 above is the root
     * LinearLayout itself.
     */
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNtripClientCasterAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the caster address text changes and copies it into viewmodel.etCasterAddress.
        // If the viewmodel or its LiveData is null the edit is dropped and nothing is stored. The
        // setValue call sets dirty bit 0x10 through onFieldChange, so the text is written back to
        // the field. TextViewBindingAdapter.setText compares before it writes, which keeps this
        // round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewmodel.etCasterAddress
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNtripClientCasterAddress);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.etCasterAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtCasterAddress = null;
            // viewmodel.etCasterAddress != null
            boolean viewmodelEtCasterAddressJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigNtripClientViewModel viewmodel = mViewmodel;



            // Both null checks must pass before anything is written. Before setViewmodel is
            // called, typing only changes the view.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEtCasterAddress = viewmodel.getEtCasterAddress();

                viewmodelEtCasterAddressJavaLangObjectNull = (viewmodelEtCasterAddress) != (null);
                if (viewmodelEtCasterAddressJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread. Text watchers
                    // fire there, so no posting is needed.
                    viewmodelEtCasterAddress.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The port field writes into viewmodel.etServerPort as a raw String, and nothing is parsed
     * here. An empty or non-numeric entry is stored exactly as typed.
     */
    private androidx.databinding.InverseBindingListener etNtripClientCasterPortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.etServerPort
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNtripClientCasterPort);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.etServerPort != null
            boolean viewmodelEtServerPortJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigNtripClientViewModel viewmodel = mViewmodel;
            // viewmodel.etServerPort
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtServerPort = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {






                // Like the caster address, the write is skipped when the viewmodel or etServerPort
                // is null.
                viewmodelEtServerPort = viewmodel.getEtServerPort();

                viewmodelEtServerPortJavaLangObjectNull = (viewmodelEtServerPort) != (null);
                if (viewmodelEtServerPortJavaLangObjectNull) {




                    viewmodelEtServerPort.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The field etNtripMountPoint feeds viewmodel.mountPoint, not etMountPoint. etMountPoint
     * drives etNtripServerMountPoint, which has no inverse listener and is only set from the
     * viewmodel and clicked.
     */
    private androidx.databinding.InverseBindingListener etNtripMountPointandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.mountPoint
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNtripMountPoint);
            // localize variables for thread safety
            // viewmodel.mountPoint
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelMountPoint = null;
            // viewmodel.mountPoint != null
            boolean viewmodelMountPointJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigNtripClientViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // The LiveData is fetched from the current viewmodel on every change, so a
                // replaced viewmodel receives later edits.
                viewmodelMountPoint = viewmodel.getMountPoint();

                viewmodelMountPointJavaLangObjectNull = (viewmodelMountPoint) != (null);
                if (viewmodelMountPointJavaLangObjectNull) {




                    viewmodelMountPoint.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the password text into viewmodel.etPassword when both the viewmodel and the LiveData
     * exist.
     */
    private androidx.databinding.InverseBindingListener etNtripServerPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.etPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNtripServerPassword);
            // localize variables for thread safety
            // viewmodel.etPassword != null
            boolean viewmodelEtPasswordJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigNtripClientViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.etPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtPassword = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // The stored value is the text as shown, with no trimming, so leading or trailing
                // spaces reach the viewmodel.
                viewmodelEtPassword = viewmodel.getEtPassword();

                viewmodelEtPasswordJavaLangObjectNull = (viewmodelEtPassword) != (null);
                if (viewmodelEtPasswordJavaLangObjectNull) {




                    viewmodelEtPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the user name text into viewmodel.etUserName under the same two null checks.
     */
    private androidx.databinding.InverseBindingListener etNtripServerUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.etUserName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNtripServerUserName);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.etUserName != null
            boolean viewmodelEtUserNameJavaLangObjectNull = false;
            // viewmodel.etUserName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtUserName = null;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigNtripClientViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEtUserName = viewmodel.getEtUserName();

                viewmodelEtUserNameJavaLangObjectNull = (viewmodelEtUserName) != (null);
                if (viewmodelEtUserNameJavaLangObjectNull) {




                    viewmodelEtUserName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Runs when switchNtripServer changes checked state and stores that state in viewmodel.enable.
     * The write sets dirty bit 0x4, which re-applies the same checked value.
     */
    private androidx.databinding.InverseBindingListener switchNtripServerandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.enable
            boolean callbackArg_0 = switchNtripServer.isChecked();
            // localize variables for thread safety
            // viewmodel.enable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
            // viewmodel.enable != null
            boolean viewmodelEnableJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigNtripClientViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEnable = viewmodel.getEnable();

                viewmodelEnableJavaLangObjectNull = (viewmodelEnable) != (null);
                if (viewmodelEnableJavaLangObjectNull) {




                    // The primitive boolean is boxed into the Boolean the LiveData holds, so the
                    // stored value is never null from this path.
                    viewmodelEnable.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    // androidx.databinding.ViewDataBinding's state
    private long mDirtyFlags = -1L;
    // OnClickListeners for the variables with methods
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback31
     * is id 1 for mboundView4, mCallback32 is id 2 for etNtripServerMountPoint, mCallback33 is id
     * 3 for mboundView12, and mCallback34 is id 4 for mboundView13.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the root view and fills a 19-slot array using sIncludes and sViewsWithIds.
     * The private constructor then casts each slot to its view type.
     */
    public LayoutConfigntripclientactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the mapped slots into fields. The slot numbers here must match those used in
     * sIncludes, sViewsWithIds and the layout, or a cast fails.
     */
    private LayoutConfigntripclientactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 16 is the number of local field ids available for LiveData observation. It matches
        // ids 0 to 15 that executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 16
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to locate bound views, so the views keep no
        // binding markers.
        this.etNtripClientCasterAddress.setTag(null);
        this.etNtripClientCasterPort.setTag(null);
        this.etNtripMountPoint.setTag(null);
        this.etNtripServerMountPoint.setTag(null);
        this.etNtripServerPassword.setTag(null);
        this.etNtripServerUserName.setTag(null);
        // The included title binding is registered as a contained child. Its invalidation,
        // lifecycle owner and execution are forwarded from this binding.
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[14];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.switchNtripServer.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback32 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        // The ids given here must stay in line with the cases in _internalCallbackOnClick. An id
        // with no case makes the click do nothing.
        mCallback31 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.quavavel.nm.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first executeBindings pass reads all values and attaches
        // every listener.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40000, the one-time bit. Every mask in executeBindings includes it, so all
     * reads, all view writes and the listener block run. For example, 0x40000 & 0x60001 is
     * 0x40000, which is not zero, so the password is read. The listener block tests this bit
     * alone, which is why it runs only after invalidateAll.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The title child is invalidated as well, so it also rebinds fully.
        mboundView0.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set, or if the title child still has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 12 selects the view and 14 selects the viewmodel. Any other id returns false, so
     * the caller can tell the variable was not taken. A value of the wrong type throws
     * ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.ConfigNtripClientView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.ConfigNtripClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click target and sets bit 0x10000. No mask in executeBindings tests that bit
     * alone, because clicks read mView at the moment they happen, so no view needs rewriting.
     */
    @Override
    public void setView(@Nullable com.quavavel.nm.ui.activity.ConfigNtripClientView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20000, which every read mask includes. All 16 LiveData are then fetched from the
     * new viewmodel and their observers moved to them. For example, 0x20000 & 0x60004 is not zero,
     * so enable is re-read.
     */
    @Override
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.ConfigNtripClientViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * LiveData changes reach onFieldChange only while a lifecycle owner is set. The owner is
     * passed to the title child too, so its LiveData is observed as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and each id
     * n sets dirty bit 1 << n. Returning true asks the base class to schedule a rebind. An unknown
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEtPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelConnectTypeId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelEtCasterAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelSelectEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelIsStartShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelMountPointShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelMountPoint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelEtServerPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelEtMountPoint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelNetShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewmodelEtUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewmodelConnectButton((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewmodelDoValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewmodelConnectType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the password bit 0x1. Any other fieldId is ignored and returns false,
     * so no rebind is requested.
     */
    private boolean onChangeViewmodelEtPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 causes connectTypeId to be re-read, which decides which of mboundView12 and
     * mboundView13 is visible.
     */
    private boolean onChangeViewmodelConnectTypeId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelConnectTypeId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-applies viewmodel.enable to the switch.
     */
    private boolean onChangeViewmodelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads tips, which sets both the text and the visibility of mboundView11.
     */
    private boolean onChangeViewmodelTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEtCasterAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtCasterAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-applies selectEnable to six edit fields and mboundView4 at once.
     */
    private boolean onChangeViewmodelSelectEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSelectEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsStartShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsStartShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMountPointShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelMountPointShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 belongs to mountPoint, the value edited in etNtripMountPoint. It is separate from
     * etMountPoint at bit 0x400.
     */
    private boolean onChangeViewmodelMountPoint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelMountPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEtServerPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtServerPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEtMountPoint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtMountPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNetShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelNetShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEtUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelConnectButton(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelConnectButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * doValid is a MediatorLiveData rather than a MutableLiveData. Its bit 0x4000 re-enables or
     * disables mboundView12 and mboundView13 together.
     */
    private boolean onChangeViewmodelDoValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelDoValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads connectType, the text shown in mboundView4.
     */
    private boolean onChangeViewmodelConnectType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelConnectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads the values whose bits are set, and the second writes the
     * views that depend on them. Because the flags are taken and cleared under the lock first, a
     * change that arrives during binding sets a fresh bit and triggers another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewmodel is read once, so every value in this pass comes from the same instance.
        com.quavavel.nm.viewmodel.ConfigNtripClientViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelEtPasswordGetValue = null;
        boolean viewmodelConnectTypeIdNotEquals1 = false;
        boolean viewmodelConnectTypeIdEquals1 = false;
        boolean viewmodelEnableSafeUnbox = false;
        java.lang.String viewmodelTipsGetValue = null;
        boolean viewmodelTipsLengthGreaterThan0 = false;
        java.lang.String viewmodelEtCasterAddressGetValue = null;
        boolean viewmodelSelectEnableSafeUnbox = false;
        boolean viewmodelIsStartShowSafeUnbox = false;
        boolean viewmodelMountPointShowSafeUnbox = false;
        java.lang.String viewmodelMountPointGetValue = null;
        java.lang.String viewmodelEtServerPortGetValue = null;
        java.lang.String viewmodelEtMountPointGetValue = null;
        boolean viewmodelNetShowSafeUnbox = false;
        java.lang.String viewmodelEtUserNameGetValue = null;
        java.lang.String viewmodelConnectButtonGetValue = null;
        boolean viewmodelDoValidSafeUnbox = false;
        java.lang.String viewmodelConnectTypeGetValue = null;

        // 0x6ffff covers the 16 LiveData bits plus the viewmodel and one-time bits. When only the
        // view bit 0x10000 is set, every read is skipped.
        if ((dirtyFlags & 0x6ffffL) != 0) {
            // Each block runs when its own bit, the viewmodel bit or the one-time bit is set.
            if ((dirtyFlags & 0x60001L) != 0) {
                // read viewmodel.etPassword
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtPassword = null;
                if (viewmodel != null) {
                    viewmodelEtPassword = viewmodel.getEtPassword();
                }
                // Moves the observer for id 0 to the current LiveData. Passing null, when there is
                // no viewmodel, stops observation for that id.
                updateLiveDataRegistration(0, viewmodelEtPassword);
                if (viewmodelEtPassword != null) {
                    viewmodelEtPasswordGetValue = viewmodelEtPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                // read viewmodel.connectTypeId
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelConnectTypeId = null;
                if (viewmodel != null) {
                    viewmodelConnectTypeId = viewmodel.getConnectTypeId();
                }
                updateLiveDataRegistration(1, viewmodelConnectTypeId);
                // read ViewDataBinding.safeUnbox(viewmodel.connectTypeId.getValue())
                int viewmodelConnectTypeIdInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelConnectTypeId != null ? viewmodelConnectTypeId.getValue() : null);
                viewmodelConnectTypeIdNotEquals1 = viewmodelConnectTypeIdInt != 1;
                viewmodelConnectTypeIdEquals1 = viewmodelConnectTypeIdInt == 1;
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                // read viewmodel.enable
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
                if (viewmodel != null) {
                    viewmodelEnable = viewmodel.getEnable();
                }
                updateLiveDataRegistration(2, viewmodelEnable);
                // A null Boolean unboxes to false, so the switch shows unchecked until enable
                // holds true.
                viewmodelEnableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnable != null ? viewmodelEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                // read viewmodel.tips
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTips = null;
                if (viewmodel != null) {
                    viewmodelTips = viewmodel.getTips();
                }
                updateLiveDataRegistration(3, viewmodelTips);
                if (viewmodelTips != null) {
                    viewmodelTipsGetValue = viewmodelTips.getValue();
                }
                // tips are shown only when not empty
                viewmodelTipsLengthGreaterThan0 = (viewmodelTipsGetValue != null ? viewmodelTipsGetValue.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                // read viewmodel.etCasterAddress
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtCasterAddress = null;
                if (viewmodel != null) {
                    viewmodelEtCasterAddress = viewmodel.getEtCasterAddress();
                }
                updateLiveDataRegistration(4, viewmodelEtCasterAddress);
                if (viewmodelEtCasterAddress != null) {
                    viewmodelEtCasterAddressGetValue = viewmodelEtCasterAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                // read viewmodel.selectEnable
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSelectEnable = null;
                if (viewmodel != null) {
                    viewmodelSelectEnable = viewmodel.getSelectEnable();
                }
                updateLiveDataRegistration(5, viewmodelSelectEnable);
                // A null selectEnable unboxes to false, which disables all seven views tied to it.
                viewmodelSelectEnableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectEnable != null ? viewmodelSelectEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                // read viewmodel.isStartShow
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsStartShow = null;
                if (viewmodel != null) {
                    viewmodelIsStartShow = viewmodel.isStartShow();
                }
                updateLiveDataRegistration(6, viewmodelIsStartShow);
                viewmodelIsStartShowSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsStartShow != null ? viewmodelIsStartShow.getValue() : null);
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                // read viewmodel.mountPointShow
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelMountPointShow = null;
                if (viewmodel != null) {
                    viewmodelMountPointShow = viewmodel.getMountPointShow();
                }
                updateLiveDataRegistration(7, viewmodelMountPointShow);
                // A null mountPointShow becomes false and is passed to setVisibleOrGone for
                // etNtripMountPoint.
                viewmodelMountPointShowSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMountPointShow != null ? viewmodelMountPointShow.getValue() : null);
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                // read viewmodel.mountPoint
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelMountPoint = null;
                if (viewmodel != null) {
                    viewmodelMountPoint = viewmodel.getMountPoint();
                }
                updateLiveDataRegistration(8, viewmodelMountPoint);
                if (viewmodelMountPoint != null) {
                    viewmodelMountPointGetValue = viewmodelMountPoint.getValue();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                // read viewmodel.etServerPort
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtServerPort = null;
                if (viewmodel != null) {
                    viewmodelEtServerPort = viewmodel.getEtServerPort();
                }
                updateLiveDataRegistration(9, viewmodelEtServerPort);
                if (viewmodelEtServerPort != null) {
                    viewmodelEtServerPortGetValue = viewmodelEtServerPort.getValue();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                // read viewmodel.etMountPoint
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtMountPoint = null;
                if (viewmodel != null) {
                    viewmodelEtMountPoint = viewmodel.getEtMountPoint();
                }
                updateLiveDataRegistration(10, viewmodelEtMountPoint);
                if (viewmodelEtMountPoint != null) {
                    viewmodelEtMountPointGetValue = viewmodelEtMountPoint.getValue();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                // read viewmodel.netShow
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNetShow = null;
                if (viewmodel != null) {
                    viewmodelNetShow = viewmodel.getNetShow();
                }
                updateLiveDataRegistration(11, viewmodelNetShow);
                viewmodelNetShowSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNetShow != null ? viewmodelNetShow.getValue() : null);
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                // read viewmodel.etUserName
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtUserName = null;
                if (viewmodel != null) {
                    viewmodelEtUserName = viewmodel.getEtUserName();
                }
                updateLiveDataRegistration(12, viewmodelEtUserName);
                if (viewmodelEtUserName != null) {
                    viewmodelEtUserNameGetValue = viewmodelEtUserName.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                // read viewmodel.connectButton
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelConnectButton = null;
                if (viewmodel != null) {
                    viewmodelConnectButton = viewmodel.getConnectButton();
                }
                updateLiveDataRegistration(13, viewmodelConnectButton);
                if (viewmodelConnectButton != null) {
                    viewmodelConnectButtonGetValue = viewmodelConnectButton.getValue();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                // read viewmodel.doValid
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelDoValid = null;
                if (viewmodel != null) {
                    // doValid is read like the MutableLiveData values, and a null value counts as
                    // false.
                    viewmodelDoValid = viewmodel.getDoValid();
                }
                updateLiveDataRegistration(14, viewmodelDoValid);
                viewmodelDoValidSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDoValid != null ? viewmodelDoValid.getValue() : null);
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                // read viewmodel.connectType
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelConnectType = null;
                if (viewmodel != null) {
                    viewmodelConnectType = viewmodel.getConnectType();
                }
                updateLiveDataRegistration(15, viewmodelConnectType);
                if (viewmodelConnectType != null) {
                    viewmodelConnectTypeGetValue = viewmodelConnectType.getValue();
                }
            }
        }
        // One flag enables or disables every editable field, the mount point picker and
        // mboundView4 together.
        if ((dirtyFlags & 0x60020L) != 0) {
            this.etNtripClientCasterAddress.setEnabled(viewmodelSelectEnableSafeUnbox);
            this.etNtripClientCasterPort.setEnabled(viewmodelSelectEnableSafeUnbox);
            this.etNtripMountPoint.setEnabled(viewmodelSelectEnableSafeUnbox);
            this.etNtripServerMountPoint.setEnabled(viewmodelSelectEnableSafeUnbox);
            this.etNtripServerPassword.setEnabled(viewmodelSelectEnableSafeUnbox);
            this.etNtripServerUserName.setEnabled(viewmodelSelectEnableSafeUnbox);
            this.mboundView4.setEnabled(viewmodelSelectEnableSafeUnbox);
        }
        // setText with a null value clears the field.
        if ((dirtyFlags & 0x60010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNtripClientCasterAddress, viewmodelEtCasterAddressGetValue);
        }
        // Runs only on a pass that follows invalidateAll, so watchers and click listeners are
        // attached once rather than re-added on every change. etNtripServerMountPoint gets a click
        // listener instead of a text watcher, so its text only flows from the viewmodel.
        if ((dirtyFlags & 0x40000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNtripClientCasterAddress, null, null, null, etNtripClientCasterAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNtripClientCasterPort, null, null, null, etNtripClientCasterPortandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNtripMountPoint, null, null, null, etNtripMountPointandroidTextAttrChanged);
            this.etNtripServerMountPoint.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNtripServerPassword, null, null, null, etNtripServerPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNtripServerUserName, null, null, null, etNtripServerUserNameandroidTextAttrChanged);
            // The title text comes from a string resource, set on the child binding, which then
            // applies it when it executes.
            this.mboundView0.setTitle(getRoot().getResources().getString(com.quavavel.nm.R.string.ntrip_client));
            this.mboundView12.setOnClickListener(mCallback33);
            this.mboundView13.setOnClickListener(mCallback34);
            this.mboundView4.setOnClickListener(mCallback31);
            // Passes no user listener, only the inverse listener, so a checked change feeds
            // viewmodel.enable and nothing else.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNtripServer, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchNtripServerandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // The port text comes from etServerPort, the same LiveData that the port's inverse
            // listener writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNtripClientCasterPort, viewmodelEtServerPortGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNtripMountPoint, viewmodelMountPointGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // Hides or shows etNtripMountPoint according to mountPointShow, through
            // ViewBindingAdapter.setVisibleOrGone.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.etNtripMountPoint, viewmodelMountPointShowSafeUnbox);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // etMountPoint is shown in the picker field, and the field's click with source id 2
            // asks the view to select a value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNtripServerMountPoint, viewmodelEtMountPointGetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNtripServerPassword, viewmodelEtPasswordGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNtripServerUserName, viewmodelEtUserNameGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // The start row follows isStartShow through the same visibility adapter.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView1, viewmodelIsStartShowSafeUnbox);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // The text and the visibility are both set from the same tips read, so a tips value
            // that becomes empty also hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelTipsGetValue);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView11, viewmodelTipsLengthGreaterThan0);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // doValid gates both action views at once. Because of the visibility rule below, only
            // one of them is ever visible.
            this.mboundView12.setEnabled(viewmodelDoValidSafeUnbox);
            this.mboundView13.setEnabled(viewmodelDoValidSafeUnbox);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // The two booleans come from one integer, so exactly one of mboundView12 and
            // mboundView13 is passed true.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView12, viewmodelConnectTypeIdNotEquals1);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView13, viewmodelConnectTypeIdEquals1);
        }
        // mboundView13's label comes from connectButton, which can change without any change to
        // connectTypeId.
        if ((dirtyFlags & 0x62000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelConnectButtonGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // The mboundView3 container follows netShow.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView3, viewmodelNetShowSafeUnbox);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            // mboundView4 shows connectType as text and, via source id 1, passes its click to the
            // viewmodel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelConnectTypeGetValue);
        }
        // Setting the checked state here fires the switch's inverse listener. It writes back the
        // same value, and the next pass sets the same state again.
        if ((dirtyFlags & 0x60004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNtripServer, viewmodelEnableSafeUnbox);
        }
        // Runs the title child's pending bindings after its title was set, so the title appears in
        // the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.quavavel.nm.viewmodel.ConfigNtripClientViewModel viewmodel = mViewmodel;
        // view
        com.quavavel.nm.ui.activity.ConfigNtripClientView view = mView;


        // sourceId is the id stored in the OnClickListener that fired. mViewmodel and mView were
        // read into locals once above, so a setter call during the click cannot change the target
        // partway through.
        switch(sourceId) {
            // Id 1, from mboundView4, passes the clicked view to viewmodel.netTypeChargeTask. With
            // no viewmodel the click does nothing.
            case 1: {
                // event binding
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.netTypeChargeTask(callbackArg_0);
                }
                break;
            }
            // Id 2, from etNtripServerMountPoint, asks the view to run selectIp. It is skipped
            // when no view has been set.
            case 2: {
                // event binding
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.selectIp();
                }
                break;
            }
            case 3: {
                // event binding
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.toDo();
                }
                break;
            }
            // Id 4, from mboundView13, calls connectOrDisconnectNtrip on the view. mboundView13 is
            // shown only when connectTypeId is 1, and its label comes from connectButton.
            case 4: {
                // event binding
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.connectOrDisconnectNtrip();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.etPassword
        flag 1 (0x2L): viewmodel.connectTypeId
        flag 2 (0x4L): viewmodel.enable
        flag 3 (0x8L): viewmodel.tips
        flag 4 (0x10L): viewmodel.etCasterAddress
        flag 5 (0x20L): viewmodel.selectEnable
        flag 6 (0x40L): viewmodel.isStartShow
        flag 7 (0x80L): viewmodel.mountPointShow
        flag 8 (0x100L): viewmodel.mountPoint
        flag 9 (0x200L): viewmodel.etServerPort
        flag 10 (0x400L): viewmodel.etMountPoint
        flag 11 (0x800L): viewmodel.netShow
        flag 12 (0x1000L): viewmodel.etUserName
        flag 13 (0x2000L): viewmodel.connectButton
        flag 14 (0x4000L): viewmodel.doValid
        flag 15 (0x8000L): viewmodel.connectType
        flag 16 (0x10000L): view
        flag 17 (0x20000L): viewmodel
        flag 18 (0x40000L): null
    flag mapping end*/
}
