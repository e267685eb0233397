/*
 * Connects a settings screen to a ConfigNtripServerViewModel and a ConfigNtripServerView. Values
 * from the view model's LiveData fill five edit texts, a switch and a data-stream text view, and
 * also drive the enabled state of the edit texts and of one more text view. Edits to the fields
 * and to the switch flow back into the same LiveData through inverse listeners. Each observed
 * LiveData and each variable owns one bit in mDirtyFlags; a change sets that bit and requests a
 * rebind, and executeBindings later takes and clears the bits and refreshes only the views whose
 * masks they hit. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to an included title binding.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.BR;
import com.quavavel.nm.R;

/**
 * Implements the callback Listener so that both click listeners built in the constructor land in
 * _internalCallbackOnClick, tagged with source id 1 or 2.
 */
public class LayoutConfigntripserveractivityBindingImpl extends LayoutConfigntripserveractivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Layout of the included title: the root in slot 0 holds a common_top_title include whose
     * binding is stored in slot 9 of the 19-slot bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            19);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {9},
            new int[] {com.quavavel.nm.R.layout.common_top_title});
        // Views that have an id but no binding expression are placed in slots 10 to 18, so
        // mapBindings can find them by id and the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavavel.nm.R.id.cl_ntrip_server_ntrip_version, 10);
        sViewsWithIds.put(com.quavavel.nm.R.id.spinner_ntrip_server_ntrip_version, 11);
        sViewsWithIds.put(com.quavavel.nm.R.id.cl_ntrip_server_caster_address, 12);
        sViewsWithIds.put(com.quavavel.nm.R.id.tv_ntrip_server_caster_address, 13);
        sViewsWithIds.put(com.quavavel.nm.R.id.cl_ntrip_server_mount_point, 14);
        sViewsWithIds.put(com.quavavel.nm.R.id.tv_ntrip_server_mount_point, 15);
        sViewsWithIds.put(com.quavavel.nm.R.id.cl_ntrip_server_data_stream, 16);
        sViewsWithIds.put(com.quavavel.nm.R.id.cl_ntrip_server_message, 17);
        sViewsWithIds.put(com.quavavel.nm.R.id.lv_ntrip_server_message, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Included title binding from slot 9. Its title is set once on the full-setup pass, and it is
     * invalidated, checked, given the lifecycle owner and executed together with this binding.
     */
    @Nullable
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView9;
    /**
     * Text view from slot 8; its enabled state follows viewmodel.doValid, and a click on it
     * reaches the callback with source id 2.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Sits on spinnerNtripServerDataStream with source id 1, while mCallback2 sits on mboundView8
     * with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNtripServerCasterAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse side of the caster address field: it reads the current text and stores it in
        // viewmodel.etCasterAddress. It does nothing while mViewmodel or that LiveData is null, so
        // text typed before setViewmodel is not written anywhere.
        @Override
        public void onChange() {
            // Read when the listener fires, not cached, so the value is whatever the EditText
            // holds after the edit.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNtripServerCasterAddress);
            // localize variables for thread safety
            // viewmodel.etCasterAddress != null
            boolean viewmodelEtCasterAddressJavaLangObjectNull = false;
            // viewmodel.etCasterAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtCasterAddress = null;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigNtripServerViewModel viewmodel = mViewmodel;



            // The same boolean is reused for both null checks: first the view model, then its
            // LiveData.
            viewmodelEtCasterAddressJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelEtCasterAddressJavaLangObjectNull) {



                viewmodelEtCasterAddress = viewmodel.getEtCasterAddress();

                viewmodelEtCasterAddressJavaLangObjectNull = (viewmodelEtCasterAddress) != (null);
                if (viewmodelEtCasterAddressJavaLangObjectNull) {




                    // setValue makes the new value visible at once. If this binding observes the
                    // LiveData, the change comes back as bit 0x4 and triggers a rebind that writes
                    // the same text to the field.
                    viewmodelEtCasterAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNtripServerCasterPortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the caster address listener, but for the caster port field and
        // viewmodel.etServerPort, which maps to dirty bit 0x10.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNtripServerCasterPort);
            // localize variables for thread safety
            // viewmodel.etServerPort != null
            boolean viewmodelEtServerPortJavaLangObjectNull = false;
            // viewmodel.etServerPort
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtServerPort = null;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigNtripServerViewModel viewmodel = mViewmodel;



            viewmodelEtServerPortJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelEtServerPortJavaLangObjectNull) {



                viewmodelEtServerPort = viewmodel.getEtServerPort();

                viewmodelEtServerPortJavaLangObjectNull = (viewmodelEtServerPort) != (null);
                if (viewmodelEtServerPortJavaLangObjectNull) {




                    viewmodelEtServerPort.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNtripServerMountPointandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the mount point text into viewmodel.etMountPoint, skipping the write if the view
        // model or the LiveData is null; its echo arrives as bit 0x40.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNtripServerMountPoint);
            // localize variables for thread safety
            // viewmodel.etMountPoint != null
            boolean viewmodelEtMountPointJavaLangObjectNull = false;
            // viewmodel.etMountPoint
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtMountPoint = null;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigNtripServerViewModel viewmodel = mViewmodel;



            viewmodelEtMountPointJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelEtMountPointJavaLangObjectNull) {



                viewmodelEtMountPoint = viewmodel.getEtMountPoint();

                viewmodelEtMountPointJavaLangObjectNull = (viewmodelEtMountPoint) != (null);
                if (viewmodelEtMountPointJavaLangObjectNull) {




                    viewmodelEtMountPoint.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNtripServerPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the password text into viewmodel.etPassword under the same two null checks; its
        // echo arrives as bit 0x1.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNtripServerPassword);
            // localize variables for thread safety
            // viewmodel.etPassword != null
            boolean viewmodelEtPasswordJavaLangObjectNull = false;
            // viewmodel.etPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtPassword = null;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigNtripServerViewModel viewmodel = mViewmodel;



            viewmodelEtPasswordJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelEtPasswordJavaLangObjectNull) {



                viewmodelEtPassword = viewmodel.getEtPassword();

                viewmodelEtPasswordJavaLangObjectNull = (viewmodelEtPassword) != (null);
                if (viewmodelEtPasswordJavaLangObjectNull) {




                    viewmodelEtPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNtripServerUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the user name text into viewmodel.etUserName under the same two null checks; its
        // echo arrives as bit 0x80.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNtripServerUserName);
            // localize variables for thread safety
            // viewmodel.etUserName != null
            boolean viewmodelEtUserNameJavaLangObjectNull = false;
            // viewmodel.etUserName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtUserName = null;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigNtripServerViewModel viewmodel = mViewmodel;



            viewmodelEtUserNameJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelEtUserNameJavaLangObjectNull) {



                viewmodelEtUserName = viewmodel.getEtUserName();

                viewmodelEtUserNameJavaLangObjectNull = (viewmodelEtUserName) != (null);
                if (viewmodelEtUserNameJavaLangObjectNull) {




                    viewmodelEtUserName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchNtripServerandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse side of the switch: it stores the checked state in viewmodel.enable, and only if
        // both the view model and the enable LiveData are non-null.
        @Override
        public void onChange() {
            boolean callbackArg_0 = switchNtripServer.isChecked();
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigNtripServerViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.enable != null
            boolean viewmodelEnableJavaLangObjectNull = false;
            // viewmodel.enable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEnable = viewmodel.getEnable();

                viewmodelEnableJavaLangObjectNull = (viewmodelEnable) != (null);
                if (viewmodelEnableJavaLangObjectNull) {




                    // The primitive is autoboxed into a Boolean for MutableLiveData<Boolean>, so
                    // enable never receives null from this path.
                    viewmodelEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    // all bits set, so every binding is dirty until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 19-slot array using the tags, the include
     * table and sViewsWithIds, then hands it to the private constructor.
     */
    public LayoutConfigntripserveractivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutConfigntripserveractivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local field ids (0 to 8) this binding can observe, one for each
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 9
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ListView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags are free for
        // other use afterwards.
        this.etNtripServerCasterAddress.setTag(null);
        this.etNtripServerCasterPort.setTag(null);
        this.etNtripServerMountPoint.setTag(null);
        this.etNtripServerPassword.setTag(null);
        this.etNtripServerUserName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[9];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView9);
        this.spinnerNtripServerDataStream.setTag(null);
        this.switchNtripServer.setTag(null);
        // Tags the root so the binding can later be looked up from its root view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // Resets the flags to the full-setup bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. This loses nothing, because every mask tested in
                // executeBindings contains 0x800, so this bit alone makes a pass read and apply
                // every value and also run the one-time listener and title setup.
                mDirtyFlags = 0x800L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately or its views
        // would not refresh.
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some bit is still set: either executeBindings has not run yet since
            // the last change, or a change arrived after the last snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent also counts as pending when only the included title has work left.
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 12 and 14 are the same ids passed to notifyPropertyChanged in setView and
        // setViewmodel. A value of the wrong type fails the cast with a ClassCastException.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.ConfigNtripServerView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.ConfigNtripServerViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quavavel.nm.ui.activity.ConfigNtripServerView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x200 is outside the 0xdff read mask, and no bound value reads mView. Setting
            // the view therefore only causes a pass that runs the include; the new view takes
            // effect when callback 2 reads mView at click time.
            mDirtyFlags |= 0x200L;
        }
        // Notifies property observers of this binding, separate from the rebind requested on the
        // next line.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.ConfigNtripServerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x400 is in every read mask (0xc.. and 0xd..), so a new view model makes the
            // next pass re-read all nine LiveData and move every observer to the new instances.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include has its own LiveData observers, which need the same owner to receive
        // updates.
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the id given to updateLiveDataRegistration in
        // executeBindings, and id n sets dirty bit 1 << n; for example, id 8 (doValid) sets 0x100.
        // An id outside 0 to 8 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEtPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelEtCasterAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelSelectEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelEtServerPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelDataSelectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelEtMountPoint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelEtUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelDoValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with BR._all. Returning true makes the base class request a
     * rebind; any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeViewmodelEtPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEtCasterAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtCasterAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSelectEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEtServerPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtServerPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDataSelectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDataSelectName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEtMountPoint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtMountPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEtUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * doValid is the one observed field held as a MediatorLiveData, so this cast differs from the
     * others.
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

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while the views are being updated sets a fresh bit and causes another pass, rather than
        // being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ui.activity.ConfigNtripServerView View = mView;
        java.lang.String viewmodelEtPasswordGetValue = null;
        boolean viewmodelEnableGetValue = false;
        java.lang.String viewmodelEtCasterAddressGetValue = null;
        boolean viewmodelSelectEnableGetValue = false;
        java.lang.String viewmodelEtServerPortGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelDoValid = null;
        boolean viewmodelDoValidGetValue = false;
        java.lang.String viewmodelDataSelectNameGetValue = null;
        java.lang.String viewmodelEtMountPointGetValue = null;
        com.quavavel.nm.viewmodel.ConfigNtripServerViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelEtUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtCasterAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSelectEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtServerPort = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDataSelectName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtMountPoint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtUserName = null;

        // 0xdff covers every bit except 0x200, so the read phase is skipped when only the view
        // variable changed. For example, if only etServerPort fired, dirtyFlags is 0x10: 0x10 &
        // 0xdff is nonzero, only the 0xc10 block reads a value, and later only the caster port
        // field gets new text.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each group mask is the field's own bit plus 0x400 (new view model) and 0x800 (full
            // setup); for example, 0xc01 = 0x800 | 0x400 | 0x1 for the password.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.etPassword
                        viewmodelEtPassword = viewmodel.getEtPassword();
                    }
                    // Observes the LiveData just read under local field id 0 and drops the
                    // previous registration for that id. It runs even when the view model is null,
                    // so that with a null value the old LiveData stops driving the field.
                    updateLiveDataRegistration(0, viewmodelEtPassword);


                    if (viewmodelEtPassword != null) {
                        // read viewmodel.etPassword.getValue()
                        viewmodelEtPasswordGetValue = viewmodelEtPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enable
                        viewmodelEnable = viewmodel.getEnable();
                    }
                    updateLiveDataRegistration(1, viewmodelEnable);


                    // read viewmodel.enable.getValue()
                    viewmodelEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnable != null ? viewmodelEnable.getValue() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.etCasterAddress
                        viewmodelEtCasterAddress = viewmodel.getEtCasterAddress();
                    }
                    updateLiveDataRegistration(2, viewmodelEtCasterAddress);


                    if (viewmodelEtCasterAddress != null) {
                        // read viewmodel.etCasterAddress.getValue()
                        viewmodelEtCasterAddressGetValue = viewmodelEtCasterAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectEnable
                        viewmodelSelectEnable = viewmodel.getSelectEnable();
                    }
                    updateLiveDataRegistration(3, viewmodelSelectEnable);


                    // read viewmodel.selectEnable.getValue()
                    viewmodelSelectEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectEnable != null ? viewmodelSelectEnable.getValue() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.etServerPort
                        viewmodelEtServerPort = viewmodel.getEtServerPort();
                    }
                    updateLiveDataRegistration(4, viewmodelEtServerPort);


                    if (viewmodelEtServerPort != null) {
                        // read viewmodel.etServerPort.getValue()
                        viewmodelEtServerPortGetValue = viewmodelEtServerPort.getValue();
                    }
            }
            // doValid uses local field id 8, so its bit is 0x100 and its mask is 0xd00 rather than
            // 0xc.. .
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.doValid
                        ViewmodelDoValid = viewmodel.getDoValid();
                    }
                    updateLiveDataRegistration(8, ViewmodelDoValid);


                    // read viewmodel.doValid.getValue()
                    viewmodelDoValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelDoValid != null ? ViewmodelDoValid.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dataSelectName
                        viewmodelDataSelectName = viewmodel.getDataSelectName();
                    }
                    updateLiveDataRegistration(5, viewmodelDataSelectName);


                    if (viewmodelDataSelectName != null) {
                        // read viewmodel.dataSelectName.getValue()
                        viewmodelDataSelectNameGetValue = viewmodelDataSelectName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.etMountPoint
                        viewmodelEtMountPoint = viewmodel.getEtMountPoint();
                    }
                    updateLiveDataRegistration(6, viewmodelEtMountPoint);


                    if (viewmodelEtMountPoint != null) {
                        // read viewmodel.etMountPoint.getValue()
                        viewmodelEtMountPointGetValue = viewmodelEtMountPoint.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.etUserName
                        viewmodelEtUserName = viewmodel.getEtUserName();
                    }
                    updateLiveDataRegistration(7, viewmodelEtUserName);


                    if (viewmodelEtUserName != null) {
                        // read viewmodel.etUserName.getValue()
                        viewmodelEtUserNameGetValue = viewmodelEtUserName.getValue();
                    }
            }
        }
        // One flag, selectEnable, sets the enabled state of all five edit texts at once.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.etNtripServerCasterAddress.setEnabled(viewmodelSelectEnableGetValue);
            this.etNtripServerCasterPort.setEnabled(viewmodelSelectEnableGetValue);
            this.etNtripServerMountPoint.setEnabled(viewmodelSelectEnableGetValue);
            this.etNtripServerPassword.setEnabled(viewmodelSelectEnableGetValue);
            this.etNtripServerUserName.setEnabled(viewmodelSelectEnableGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNtripServerCasterAddress, viewmodelEtCasterAddressGetValue);
        }
        // Reached only when 0x800 is set, that is on the pass after invalidateAll. Listeners,
        // click handlers and the title are installed there, not on every change.
        if ((dirtyFlags & 0x800L) != 0) {

            // Each watcher only calls the matching inverse listener after a text change; the three
            // null callbacks leave the before, on and after hooks unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNtripServerCasterAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNtripServerCasterAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNtripServerCasterPort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNtripServerCasterPortandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNtripServerMountPoint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNtripServerMountPointandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNtripServerPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNtripServerPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNtripServerUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNtripServerUserNameandroidTextAttrChanged);
            // The title text comes from a string resource, resolved through the root view's
            // resources, and is handed to the include, which applies it when it executes.
            this.mboundView9.setTitle(getRoot().getResources().getString(R.string.ntrip_server));
            this.mboundView8.setOnClickListener(mCallback2);
            // Click handling for the data-stream text view goes to callback 1, which forwards the
            // clicked view to the view model.
            this.spinnerNtripServerDataStream.setOnClickListener(mCallback1);
            // No plain checked-change listener is set (null); only the inverse listener is
            // attached, so toggling writes into viewmodel.enable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNtripServer, null, switchNtripServerandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNtripServerCasterPort, viewmodelEtServerPortGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNtripServerMountPoint, viewmodelEtMountPointGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNtripServerPassword, viewmodelEtPasswordGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNtripServerUserName, viewmodelEtUserNameGetValue);
        }
        // Uses doValidGetValue, which is false whenever the view model, the LiveData or its value
        // is null.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.mboundView8.setEnabled(viewmodelDoValidGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The data-stream view only shows text from dataSelectName; it has no inverse
            // listener, so nothing flows back from it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerNtripServerDataStream, viewmodelDataSelectNameGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // A switch change caused by this line can fire the inverse listener, which writes the
            // same value back into enable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNtripServer, viewmodelEnableGetValue);
        }
        // Runs the include's pending bindings after this binding's own updates, so the title set
        // above is applied in the same pass.
        executeBindingsOn(mboundView9);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.quavavel.nm.viewmodel.ConfigNtripServerViewModel viewmodel = mViewmodel;
        // View
        com.quavavel.nm.ui.activity.ConfigNtripServerView View = mView;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // View != null
        boolean viewJavaLangObjectNull = false;



        // Source ids come from the two listeners made in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // The spinner's click hands the clicked view to the view model; the click is
                    // ignored if no view model is set.
                    viewmodel.dataTypeChargeTask(callbackArg_0);
                }
                break;
            }
            case 2: {
                // View != null
                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    // The click on mboundView8 is forwarded to the view variable read at click
                    // time; nothing happens if setView was never called or was given null.
                    View.toDo();
                }
                break;
            }
        }
    }
}
