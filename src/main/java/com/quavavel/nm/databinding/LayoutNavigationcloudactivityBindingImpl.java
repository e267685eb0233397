package com.quavavel.nm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavavel.nm.R;
import com.quavavel.nm.generated.callback.OnClickListener;

public class LayoutNavigationcloudactivityBindingImpl extends LayoutNavigationcloudactivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 matches the slot count passed to mapBindings in the constructor. Slot 0, the root,
        // holds one included title layout, and its binding is stored at slot 5.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {5},
            new int[] {R.layout.common_top_title});
        // Views that have ids but no bound expressions get the last two slots, 6 and 7, which the
        // constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ip, 6);
        sViewsWithIds.put(R.id.et_server_ip_port, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included title layout; invalidation, lifecycle owner and rebinding of this
     * binding are all forwarded to it.
     */
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView01;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Click handler created once in the constructor with source id 1 and attached to mboundView4
     * on the first full binding pass.
     */
    private final android.view.View.OnClickListener mCallback119;
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text of mboundView2 into viewmodel.regAddress, and drops the edit
        // when the view model or that LiveData is null. The setValue call notifies the observer
        // registered at slot 0, so executeBindings runs again and calls setText with the same
        // string. TextViewBindingAdapter skips that call because the text is unchanged, which
        // prevents an endless loop.
        @Override
        public void onChange() {
            // Inverse of viewmodel.regAddress.getValue()
            //         is viewmodel.getRegAddress().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.NavigationCloudViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.regAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegAddress = null;
            // viewmodel.regAddress != null
            boolean viewmodelRegAddressJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRegAddress = viewmodel.getRegAddress();

                viewmodelRegAddressJavaLangObjectNull = (viewmodelRegAddress) != (null);
                if (viewmodelRegAddressJavaLangObjectNull) {




                    viewmodelRegAddress.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Works like the regAddress handler, but for mboundView3 and viewmodel.serverPort, which is
     * observed at slot 2.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.serverPort.getValue()
            //         is viewmodel.getServerPort().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.NavigationCloudViewModel viewmodel = mViewmodel;
            // viewmodel.serverPort != null
            boolean viewmodelServerPortJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.serverPort
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelServerPort = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelServerPort = viewmodel.getServerPort();

                viewmodelServerPortJavaLangObjectNull = (viewmodelServerPort) != (null);
                if (viewmodelServerPortJavaLangObjectNull) {




                    viewmodelServerPort.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the switch's checked state into viewmodel.enable. The rebind that follows calls
     * setChecked with the same value, which leaves the switch unchanged.
     */
    private InverseBindingListener switchMobileNetworkandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.enable.getValue()
            //         is viewmodel.getEnable().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = switchMobileNetwork.isChecked();
            // localize variables for thread safety
            // viewmodel.enable != null
            boolean viewmodelEnableJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.NavigationCloudViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.enable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEnable = viewmodel.getEnable();

                viewmodelEnableJavaLangObjectNull = (viewmodelEnable) != (null);
                if (viewmodelEnableJavaLangObjectNull) {




                    viewmodelEnable.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };



    public LayoutNavigationcloudactivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one object per slot, 8 in all, filled
        // according to sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationcloudactivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, matching cases 0 to 4 in onFieldChange; slots 7, 1
        // and 6 become the superclass's view fields.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find the bound views, so the
        // tags are free for other use.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.switchMobileNetwork.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback119 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so listeners are attached and all values are read even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only the full-pass bit
                // 0x80 set. Every read mask in executeBindings includes 0x80, so this bit alone
                // rereads all LiveData and also reattaches the listeners and the title.
                mDirtyFlags = 0x80L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet consumed a change here. The
            // included binding is checked afterwards because it keeps its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 14 are the same ids that setView and setViewmodel pass to notifyPropertyChanged.
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.NavigationCloudView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.NavigationCloudViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.quavavel.nm.ui.activity.NavigationCloudView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x20 falls outside mask 0xdf, so a new view alone rereads no LiveData. The click
            // handler reads mView at the moment of the click instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.NavigationCloudViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 is in every read mask, so a new view model rereads and re-registers all
            // five LiveData. With a null view model, every field gets null text or a false state.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes with the same lifecycle as
        // this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to bit 1
        // << n. Returning true asks the base class for a rebind; an unknown slot returns false and
        // nothing changes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRegAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelServerPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDoValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelSelectEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRegAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelRegAddress, int fieldId) {
        // Only fieldId 0 sets the regAddress bit. The four handlers below follow the same pattern
        // with bits 0x2 to 0x10.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelServerPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelServerPort, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelDoValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelDoValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelSelectEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSelectEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ui.activity.NavigationCloudView view = mView;
        com.quavavel.nm.viewmodel.NavigationCloudViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelRegAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelServerPort = null;
        java.lang.String viewmodelServerPortGetValue = null;
        boolean viewmodelDoValidGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelDoValid = null;
        boolean viewmodelSelectEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSelectEnable = null;
        boolean viewmodelJavaLangObjectNull = false;
        boolean viewmodelEnableGetValue = false;



        // 0xdf is every bit except 0x20, the view bit, because no LiveData read depends on the
        // view.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each mask pairs one LiveData bit with the view model bit 0x40 and the full-pass bit
            // 0x80. For example, if only regAddress changes, dirtyFlags is 0x1: 0x1 & 0xc1 is
            // nonzero, so the address is reread. Meanwhile 0x1 & 0xc4 is zero, so the port keeps
            // its old text, because the same mask also skips its setter below.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // read viewmodel.regAddress
                    viewmodelRegAddress = viewmodel.getRegAddress();
                }
                // Re-registering on each read moves the observer onto the view model's current
                // LiveData; slot 0 must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewmodelRegAddress);


                if((viewmodelRegAddress) != (null)) {
                    // read viewmodel.regAddress.getValue()
                    viewmodelRegAddressGetValue = viewmodelRegAddress.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // read viewmodel.serverPort
                    viewmodelServerPort = viewmodel.getServerPort();
                }
                updateLiveDataRegistration(2, viewmodelServerPort);


                if((viewmodelServerPort) != (null)) {
                    // read viewmodel.serverPort.getValue()
                    viewmodelServerPortGetValue = viewmodelServerPort.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // read viewmodel.doValid
                    viewmodelDoValid = viewmodel.getDoValid();
                }
                updateLiveDataRegistration(3, viewmodelDoValid);


                if((viewmodelDoValid) != (null)) {
                    // read viewmodel.doValid.getValue()
                    viewmodelDoValidGetValue = ViewDataBinding.safeUnbox(viewmodelDoValid.getValue());
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // read viewmodel.selectEnable
                    viewmodelSelectEnable = viewmodel.getSelectEnable();
                }
                updateLiveDataRegistration(4, viewmodelSelectEnable);


                if((viewmodelSelectEnable) != (null)) {
                    // read viewmodel.selectEnable.getValue()
                    viewmodelSelectEnableGetValue = ViewDataBinding.safeUnbox(viewmodelSelectEnable.getValue());
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // read viewmodel.enable
                    viewmodelEnable = viewmodel.getEnable();
                }
                updateLiveDataRegistration(1, viewmodelEnable);


                if((viewmodelEnable) != (null)) {
                    // read viewmodel.enable.getValue()
                    viewmodelEnableGetValue = ViewDataBinding.safeUnbox(viewmodelEnable.getValue());
                }
            }
        }
        // Listeners and the title are set only on a full pass. A view model swap therefore keeps
        // the same listener objects, which read mViewmodel each time they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            // The title comes from a string resource on each full pass, not from the view model.
            this.mboundView01.setTitle(getRoot().getResources().getString(R.string.sino_cloud));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback119);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMobileNetwork, null, switchMobileNetworkandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Both EditTexts follow viewmodel.selectEnable, so they are enabled or disabled
            // together.
            this.mboundView2.setEnabled(viewmodelSelectEnableGetValue);
            this.mboundView3.setEnabled(viewmodelSelectEnableGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelRegAddressGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelServerPortGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView4.setEnabled(viewmodelDoValidGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMobileNetwork, viewmodelEnableGetValue);
        }
        // Runs the included title binding's pending work, including the title set above, after
        // this binding's own views are updated.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view.toDo()

        com.quavavel.nm.ui.activity.NavigationCloudView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;


        // With no view set, the click is dropped silently. sourceId is not checked because
        // mCallback119, with id 1, is the only click callback here.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.toDo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.regAddress
        flag 1 (0x2L): viewmodel.enable
        flag 2 (0x4L): viewmodel.serverPort
        flag 3 (0x8L): viewmodel.doValid
        flag 4 (0x10L): viewmodel.selectEnable
        flag 5 (0x20L): view
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
