package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.BR;
import com.quavavel.nm.R;
import com.quavavel.nm.generated.callback.OnClickListener;

/**
 * Implements the click Listener interface so that the OnClickListener built in the constructor
 * with id 1 can call back into _internalCallbackOnClick on this binding.
 */
public class LayoutMqttactivityBindingImpl extends LayoutMqttactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * A null value tells mapBindings that this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no bound expression, so
     * mapBindings can place them by id. Slots 13 to 32 come from here, and slots 0 to 12 hold the
     * views that have bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number paired with each id is the array index that the private constructor later
        // casts. For example, R.id.rg_qos goes to slot 25, which becomes the second RadioGroup
        // argument passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor exactly. Changing a number
        // here without changing the matching bindings[] index would hand the wrong view to the
        // superclass, or throw ClassCastException.
        sViewsWithIds.put(R.id.tv_start, 13);
        sViewsWithIds.put(R.id.tv_reg_address, 14);
        sViewsWithIds.put(R.id.tv_reg_port, 15);
        sViewsWithIds.put(R.id.tv_reg_code, 16);
        sViewsWithIds.put(R.id.tv_mqtt, 17);
        sViewsWithIds.put(R.id.tv_server_ip, 18);
        sViewsWithIds.put(R.id.tv_server_port, 19);
        sViewsWithIds.put(R.id.tv_product_id, 20);
        sViewsWithIds.put(R.id.tv_device_id, 21);
        sViewsWithIds.put(R.id.tv_auth_info, 22);
        sViewsWithIds.put(R.id.tv_keep_alive, 23);
        sViewsWithIds.put(R.id.tv_qos, 24);
        sViewsWithIds.put(R.id.rg_qos, 25);
        sViewsWithIds.put(R.id.qos_0, 26);
        sViewsWithIds.put(R.id.qos_1, 27);
        sViewsWithIds.put(R.id.qos_2, 28);
        sViewsWithIds.put(R.id.tv_platform, 29);
        sViewsWithIds.put(R.id.rg_platform, 30);
        sViewsWithIds.put(R.id.rb_sichuan_platform, 31);
        sViewsWithIds.put(R.id.rb_china_mobile_one_net, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Root layout, bindings slot 0. It is only kept so its tag can be cleared; no expression
     * writes to it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Bindings slot 12. Clicks go to mCallback1, and its enabled state follows viewmodel.doValid,
     * so the click can only fire while doValid holds true.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAuthInfoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher attached on the first full bind. It copies the current text
        // of etAuthInfo into viewmodel.authInfo. If the view model or its authInfo LiveData is
        // null, the edit is dropped without error and the view keeps the typed text.
        @Override
        public void onChange() {
            // Inverse of viewmodel.authInfo.getValue()
            //         is viewmodel.authInfo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAuthInfo);
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigMqttViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.authInfo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAuthInfo = null;
            // viewmodel.authInfo != null
            boolean viewmodelAuthInfoJavaLangObjectNull = false;



            // mViewmodel was copied into a local above, so a concurrent setViewmodel cannot swap
            // the model between this null check and the use below.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelAuthInfo = viewmodel.getAuthInfo();

                viewmodelAuthInfoJavaLangObjectNull = (viewmodelAuthInfo) != (null);
                if (viewmodelAuthInfoJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread, which holds here
                    // because text watchers fire there. The write notifies the binding's observer,
                    // which marks bit 0x40 and rebinds. TextViewBindingAdapter.setText then sees
                    // the same text and leaves the EditText alone, so the edit does not loop.
                    viewmodelAuthInfo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the authInfo listener: the text of etDeviceId goes into viewmodel.deviceId.
     * Null at either level drops the edit.
     */
    private androidx.databinding.InverseBindingListener etDeviceIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.deviceId.getValue()
            //         is viewmodel.deviceId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeviceId);
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigMqttViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.deviceId
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDeviceId = null;
            // viewmodel.deviceId != null
            boolean viewmodelDeviceIdJavaLangObjectNull = false;



            // Checked against the local copy, not the field, for the same reason as in the other
            // inverse listeners.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelDeviceId = viewmodel.getDeviceId();

                viewmodelDeviceIdJavaLangObjectNull = (viewmodelDeviceId) != (null);
                if (viewmodelDeviceIdJavaLangObjectNull) {




                    // This write comes back through slot 5 and bit 0x20, which triggers a rebind
                    // of etDeviceId that finds its text unchanged.
                    viewmodelDeviceId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of etKeepAlive into viewmodel.keepAlive as a raw String. Nothing here parses
     * or range-checks it, so any text, including an empty one, reaches the view model.
     */
    private androidx.databinding.InverseBindingListener etKeepAliveandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.keepAlive.getValue()
            //         is viewmodel.keepAlive.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etKeepAlive);
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigMqttViewModel viewmodel = mViewmodel;
            // viewmodel.keepAlive
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelKeepAlive = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.keepAlive != null
            boolean viewmodelKeepAliveJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelKeepAlive = viewmodel.getKeepAlive();

                viewmodelKeepAliveJavaLangObjectNull = (viewmodelKeepAlive) != (null);
                if (viewmodelKeepAliveJavaLangObjectNull) {




                    // Returns through slot 3 and bit 0x8 to refresh etKeepAlive on the next pass.
                    viewmodelKeepAlive.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of etProductId into viewmodel.productId. The local variables are declared in
     * a different order than in the sibling listeners, but the logic is identical.
     */
    private androidx.databinding.InverseBindingListener etProductIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.productId.getValue()
            //         is viewmodel.productId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProductId);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.productId != null
            boolean viewmodelProductIdJavaLangObjectNull = false;
            // viewmodel.productId
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelProductId = null;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigMqttViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelProductId = viewmodel.getProductId();

                viewmodelProductIdJavaLangObjectNull = (viewmodelProductId) != (null);
                if (viewmodelProductIdJavaLangObjectNull) {




                    // Returns through slot 1 and bit 0x2.
                    viewmodelProductId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of etRegAddress into viewmodel.regAddress. A null view model or null
     * LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener etRegAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.regAddress.getValue()
            //         is viewmodel.regAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRegAddress);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.regAddress != null
            boolean viewmodelRegAddressJavaLangObjectNull = false;
            // viewmodel.regAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegAddress = null;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigMqttViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRegAddress = viewmodel.getRegAddress();

                viewmodelRegAddressJavaLangObjectNull = (viewmodelRegAddress) != (null);
                if (viewmodelRegAddressJavaLangObjectNull) {




                    // Returns through slot 0 and bit 0x1.
                    viewmodelRegAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of etRegCode into viewmodel.regCode.
     */
    private androidx.databinding.InverseBindingListener etRegCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.regCode.getValue()
            //         is viewmodel.regCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRegCode);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.regCode != null
            boolean viewmodelRegCodeJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigMqttViewModel viewmodel = mViewmodel;
            // viewmodel.regCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegCode = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRegCode = viewmodel.getRegCode();

                viewmodelRegCodeJavaLangObjectNull = (viewmodelRegCode) != (null);
                if (viewmodelRegCodeJavaLangObjectNull) {




                    // Returns through slot 4 and bit 0x10.
                    viewmodelRegCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The EditText field is named etRegIpPort, but this listener writes to viewmodel.regPort. The
     * forward direction in executeBindings pairs the same two, through bit 0x400.
     */
    private androidx.databinding.InverseBindingListener etRegIpPortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.regPort.getValue()
            //         is viewmodel.regPort.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRegIpPort);
            // localize variables for thread safety
            // viewmodel.regPort != null
            boolean viewmodelRegPortJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigMqttViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.regPort
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegPort = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRegPort = viewmodel.getRegPort();

                viewmodelRegPortJavaLangObjectNull = (viewmodelRegPort) != (null);
                if (viewmodelRegPortJavaLangObjectNull) {




                    // Returns through slot 10 and bit 0x400.
                    viewmodelRegPort.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The etServerIpAddress field is paired with viewmodel.serverIp, both here and in
     * executeBindings through bit 0x80.
     */
    private androidx.databinding.InverseBindingListener etServerIpAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.serverIp.getValue()
            //         is viewmodel.serverIp.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etServerIpAddress);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.serverIp != null
            boolean viewmodelServerIpJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigMqttViewModel viewmodel = mViewmodel;
            // viewmodel.serverIp
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelServerIp = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelServerIp = viewmodel.getServerIp();

                viewmodelServerIpJavaLangObjectNull = (viewmodelServerIp) != (null);
                if (viewmodelServerIpJavaLangObjectNull) {




                    // Returns through slot 7 and bit 0x80.
                    viewmodelServerIp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The etServerIpPort field is paired with viewmodel.serverPort, through bit 0x100.
     */
    private androidx.databinding.InverseBindingListener etServerIpPortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.serverPort.getValue()
            //         is viewmodel.serverPort.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etServerIpPort);
            // localize variables for thread safety
            // viewmodel.serverPort != null
            boolean viewmodelServerPortJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.serverPort
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelServerPort = null;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigMqttViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelServerPort = viewmodel.getServerPort();

                viewmodelServerPortJavaLangObjectNull = (viewmodelServerPort) != (null);
                if (viewmodelServerPortJavaLangObjectNull) {




                    // Returns through slot 8 and bit 0x100. The port stays a String, so nothing
                    // here checks that it is numeric.
                    viewmodelServerPort.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached through CompoundButtonBindingAdapter.setListeners on the first full bind. It copies
     * the switch's checked state into viewmodel.enable.
     */
    private androidx.databinding.InverseBindingListener switchMqttandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.enable
            //         is viewmodel.enable.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchMqtt.isChecked();
            // localize variables for thread safety
            // viewmodel.enable != null
            boolean viewmodelEnableJavaLangObjectNull = false;
            // viewmodel.enable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigMqttViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // A null view model or null enable LiveData leaves the switch toggled with no change
            // to the model.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEnable = viewmodel.getEnable();

                viewmodelEnableJavaLangObjectNull = (viewmodelEnable) != (null);
                if (viewmodelEnableJavaLangObjectNull) {




                    // The primitive is autoboxed to Boolean for the MutableLiveData<Boolean>. The
                    // resulting change comes back through slot 2 and bit 0x4, and setChecked skips
                    // the view when its state already matches.
                    viewmodelEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills a 33-element array: slots 0 to 12 from
     * the views with bound expressions, and slots 13 to 32 from the ids in sViewsWithIds. Any slot
     * whose view is absent stays null.
     */
    public LayoutMqttactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 33 must cover the highest slot number used, which is 32 for
        // rb_china_mobile_one_net.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array and passes each typed view to the superclass. The superclass
     * exposes them as the named fields used below, such as etAuthInfo and switchMqtt.
     */
    private LayoutMqttactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots the base class allocates. It matches localFieldId
        // values 0 to 10 in onFieldChange and the ids passed to updateLiveDataRegistration. Adding
        // an observed LiveData without raising this count would fall outside that range.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the layout's binding tags now that the views are captured, so those tags are not
        // left on the views after mapping.
        this.etAuthInfo.setTag(null);
        this.etDeviceId.setTag(null);
        this.etKeepAlive.setTag(null);
        this.etProductId.setTag(null);
        this.etRegAddress.setTag(null);
        this.etRegCode.setTag(null);
        this.etRegIpPort.setTag(null);
        this.etServerIpAddress.setTag(null);
        this.etServerIpPort.setTag(null);
        // The fields that are private to this class are assigned here from slots 0, 1 and 12. They
        // must be set before invalidateAll, because a bind could otherwise find them null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.switchMqtt.setTag(null);
        // Associates this binding with the root view, so the library's lookup from a view back to
        // its binding can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, after mCallback1 and every view field are assigned. The first executeBindings
        // needs them all in order to attach listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2000 outright rather than OR-ing bits in. That is enough because every field
        // mask in executeBindings includes 0x2000. For example, 0x2000 & 0x3001 is nonzero, so
        // regAddress is read, and the same holds for all eleven fields.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it now. Several invalidations before the
        // next frame therefore collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read of mDirtyFlags takes the same lock as the writers, so a flag set on another
        // thread is seen here.
        synchronized(this) {
            // Any set bit counts as pending, including 0x800 alone. executeBindings would do no
            // view work for 0x800, because that bit falls outside mask 0x37ff.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is cleared only in the final else branch.
        boolean variableSet = true;
        // Only ids BR.view and BR.viewmodel are accepted, and any other id returns false. A value
        // of the wrong type for an accepted id throws ClassCastException instead of returning false.
        if (BR.view == variableId) {
            setView((com.quavavel.nm.a300.ui.config.ConfigMqttView) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.ConfigMqttViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.quavavel.nm.a300.ui.config.ConfigMqttView View) {
        // mView is written outside the lock. Only the click callback reads it, and it reads mView
        // at click time, so a new view takes effect for the next click without any rebind.
        this.mView = View;
        synchronized(this) {
            // Bit 0x800 is not in 0x37ff or in any per-view mask. Setting only the view therefore
            // makes the next executeBindings a no-op.
            mDirtyFlags |= 0x800L;
        }
        // Notifies anyone observing this binding itself that the view variable changed. The view
        // refresh is then requested separately on the next line.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.ConfigMqttViewModel Viewmodel) {
        // Replacing the view model does not by itself detach observers from the old one. That
        // happens on the next executeBindings, when each updateLiveDataRegistration call swaps in
        // the new model's LiveData, or null.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1000 is part of every per-field mask, such as 0x3001 and 0x3400. A new view
            // model therefore causes all eleven LiveData values to be reread and all observers to
            // be re-registered.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // The model reference is already stored before this call, so the pass that requestRebind
        // schedules reads the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // The cast in each case must match the LiveData type registered in that slot. A true
        // result tells the base class to request a rebind, while false, including for an unknown
        // slot, leaves the views untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRegAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelProductId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelKeepAlive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelRegCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelDeviceId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelAuthInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelServerIp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelServerPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                // Slot 9 holds a MediatorLiveData, unlike the other slots. Its value is derived
                // inside the view model rather than typed by the user, and only its enabled-state
                // effect is bound here.
                return onChangeViewmodelDoValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelRegPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, which marks slot 0 dirty through bit 0x1. Any
     * other fieldId returns false, so nothing is rebound for it.
     */
    private boolean onChangeViewmodelRegAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelRegAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 marks bit 0x2 for productId. Same rule: only BR._all counts.
     */
    private boolean onChangeViewmodelProductId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelProductId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 marks bit 0x4, which drives the checked state of switchMqtt.
     */
    private boolean onChangeViewmodelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 marks bit 0x8, which refreshes etKeepAlive.
     */
    private boolean onChangeViewmodelKeepAlive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelKeepAlive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 marks bit 0x10, which refreshes etRegCode.
     */
    private boolean onChangeViewmodelRegCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelRegCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 marks bit 0x20, which refreshes etDeviceId.
     */
    private boolean onChangeViewmodelDeviceId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDeviceId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 marks bit 0x40, which refreshes etAuthInfo.
     */
    private boolean onChangeViewmodelAuthInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAuthInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 marks bit 0x80, which refreshes etServerIpAddress.
     */
    private boolean onChangeViewmodelServerIp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelServerIp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 marks bit 0x100, which refreshes etServerIpPort.
     */
    private boolean onChangeViewmodelServerPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelServerPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 marks bit 0x200, which sets whether mboundView12 is enabled.
     */
    private boolean onChangeViewmodelDoValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelDoValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 marks bit 0x400, which refreshes etRegIpPort.
     */
    private boolean onChangeViewmodelRegPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelRegPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a local snapshot of the pending bits, so the rest of the method works on one
        // consistent set.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step. A change that lands while the views
            // are being updated sets a fresh bit and causes another pass, instead of being wiped
            // by a clear at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelRegAddressGetValue = null;
        java.lang.String viewmodelProductIdGetValue = null;
        java.lang.Boolean viewmodelEnableGetValue = null;
        boolean viewmodelEnableUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
        java.lang.String viewmodelKeepAliveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegCode = null;
        java.lang.String viewmodelRegCodeGetValue = null;
        java.lang.String viewmodelDeviceIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDeviceId = null;
        java.lang.String viewmodelAuthInfoGetValue = null;
        java.lang.String viewmodelServerIpGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelServerPort = null;
        java.lang.Boolean viewmodelDoValidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAuthInfo = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelDoValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelProductId = null;
        java.lang.String viewmodelRegPortGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelServerIp = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelKeepAlive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegPort = null;
        boolean viewmodelDoValidUnboxed = false;
        // viewmodel
        com.quavavel.nm.viewmodel.ConfigMqttViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelServerPortGetValue = null;
        // view
        com.quavavel.nm.a300.ui.config.ConfigMqttView view = mView;

        // 0x37ff covers the eleven field bits 0x1 to 0x400, plus 0x1000 for the view model and
        // 0x2000 for a full bind. It leaves out 0x800 because no bound expression reads the view.
        // When only 0x800 is set, this whole read phase is skipped.
        if ((dirtyFlags & 0x37ffL) != 0) {

                // Each field block runs when its own bit, the view-model bit or the full-bind bit
                // is set. For example, if only regAddress changed, the flags are 0x1: 0x1 & 0x3001
                // is nonzero, while 0x1 & 0x3002 is zero, so productId is neither read nor
                // rebound.
                if ((dirtyFlags & 0x3001L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.regAddress
                            viewmodelRegAddress = viewmodel.getRegAddress();
                        }
                        // Runs even when the view model is null, passing null. That releases any
                        // observer left on a previous model's LiveData. A non-null LiveData is
                        // only actually observed once a lifecycle owner has been set on the
                        // binding.
                        updateLiveDataRegistration(0, viewmodelRegAddress);


                        // With a null LiveData the value stays null, and etRegAddress is then
                        // cleared further down.
                        if (viewmodelRegAddress != null) {
                            // read viewmodel.regAddress.getValue()
                            viewmodelRegAddressGetValue = viewmodelRegAddress.getValue();
                        }
                }
                if ((dirtyFlags & 0x3002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.productId
                            viewmodelProductId = viewmodel.getProductId();
                        }
                        updateLiveDataRegistration(1, viewmodelProductId);


                        if (viewmodelProductId != null) {
                            // read viewmodel.productId.getValue()
                            viewmodelProductIdGetValue = viewmodelProductId.getValue();
                        }
                }
                // The enable field is unboxed for the switch, unlike the String fields.
                if ((dirtyFlags & 0x3004L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.enable
                            viewmodelEnable = viewmodel.getEnable();
                        }
                        updateLiveDataRegistration(2, viewmodelEnable);


                        if (viewmodelEnable != null) {
                            // read viewmodel.enable.getValue()
                            viewmodelEnableGetValue = viewmodelEnable.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enable.getValue())
                        viewmodelEnableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableGetValue);
                }
                if ((dirtyFlags & 0x3008L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.keepAlive
                            viewmodelKeepAlive = viewmodel.getKeepAlive();
                        }
                        updateLiveDataRegistration(3, viewmodelKeepAlive);


                        if (viewmodelKeepAlive != null) {
                            // read viewmodel.keepAlive.getValue()
                            viewmodelKeepAliveGetValue = viewmodelKeepAlive.getValue();
                        }
                }
                if ((dirtyFlags & 0x3010L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.regCode
                            viewmodelRegCode = viewmodel.getRegCode();
                        }
                        updateLiveDataRegistration(4, viewmodelRegCode);


                        if (viewmodelRegCode != null) {
                            // read viewmodel.regCode.getValue()
                            viewmodelRegCodeGetValue = viewmodelRegCode.getValue();
                        }
                }
                if ((dirtyFlags & 0x3020L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.deviceId
                            viewmodelDeviceId = viewmodel.getDeviceId();
                        }
                        updateLiveDataRegistration(5, viewmodelDeviceId);


                        if (viewmodelDeviceId != null) {
                            // read viewmodel.deviceId.getValue()
                            viewmodelDeviceIdGetValue = viewmodelDeviceId.getValue();
                        }
                }
                if ((dirtyFlags & 0x3040L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.authInfo
                            viewmodelAuthInfo = viewmodel.getAuthInfo();
                        }
                        updateLiveDataRegistration(6, viewmodelAuthInfo);


                        if (viewmodelAuthInfo != null) {
                            // read viewmodel.authInfo.getValue()
                            viewmodelAuthInfoGetValue = viewmodelAuthInfo.getValue();
                        }
                }
                if ((dirtyFlags & 0x3080L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.serverIp
                            viewmodelServerIp = viewmodel.getServerIp();
                        }
                        updateLiveDataRegistration(7, viewmodelServerIp);


                        if (viewmodelServerIp != null) {
                            // read viewmodel.serverIp.getValue()
                            viewmodelServerIpGetValue = viewmodelServerIp.getValue();
                        }
                }
                if ((dirtyFlags & 0x3100L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.serverPort
                            viewmodelServerPort = viewmodel.getServerPort();
                        }
                        updateLiveDataRegistration(8, viewmodelServerPort);


                        if (viewmodelServerPort != null) {
                            // read viewmodel.serverPort.getValue()
                            viewmodelServerPortGetValue = viewmodelServerPort.getValue();
                        }
                }
                // doValid is the only field with no inverse listener. It flows one way, into the
                // enabled state of mboundView12.
                if ((dirtyFlags & 0x3200L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.doValid
                            viewmodelDoValid = viewmodel.getDoValid();
                        }
                        updateLiveDataRegistration(9, viewmodelDoValid);


                        if (viewmodelDoValid != null) {
                            // read viewmodel.doValid.getValue()
                            viewmodelDoValidGetValue = viewmodelDoValid.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.doValid.getValue())
                        viewmodelDoValidUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDoValidGetValue);
                }
                if ((dirtyFlags & 0x3400L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.regPort
                            viewmodelRegPort = viewmodel.getRegPort();
                        }
                        updateLiveDataRegistration(10, viewmodelRegPort);


                        if (viewmodelRegPort != null) {
                            // read viewmodel.regPort.getValue()
                            viewmodelRegPortGetValue = viewmodelRegPort.getValue();
                        }
                }
        }
        // Each setText below is guarded by the same mask as its read above, so a value is only
        // pushed when it was freshly read in this pass.
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAuthInfo, viewmodelAuthInfoGetValue);
        }
        // True only on a full bind from invalidateAll. setViewmodel sets 0x1000 but not 0x2000, so
        // swapping models never attaches listeners a second time.
        if ((dirtyFlags & 0x2000L) != 0) {

            // etAuthInfo already had its text set above, before its watcher is attached here. The
            // setText calls for the other fields come later in this pass, with their watchers
            // already in place, so loading them echoes the same strings back into their LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAuthInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAuthInfoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeviceId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeviceIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKeepAlive, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etKeepAliveandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegIpPort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegIpPortandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etServerIpAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etServerIpAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etServerIpPort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etServerIpPortandroidTextAttrChanged);
            // ViewBindingAdapter here is the app's own adapter. It is applied only on a full bind,
            // because its argument is a constant and never changes.
            com.quavavel.nm.adapter.ViewBindingAdapter.setDefaultBack(this.mboundView1, true);





            // Installed once. The callback looks up mView at click time instead of capturing it
            // here.
            this.mboundView12.setOnClickListener(mCallback1);
            // Passes null for the plain checked-change listener, so only the inverse listener is
            // attached to switchMqtt.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMqtt, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchMqttandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeviceId, viewmodelDeviceIdGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKeepAlive, viewmodelKeepAliveGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductId, viewmodelProductIdGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegAddress, viewmodelRegAddressGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegCode, viewmodelRegCodeGetValue);
        }
        // regPort's bit 0x400 feeds etRegIpPort, matching the inverse listener's pairing.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegIpPort, viewmodelRegPortGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etServerIpAddress, viewmodelServerIpGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etServerIpPort, viewmodelServerPortGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Enabled exactly when doValid unboxes to true.
            this.mboundView12.setEnabled(viewmodelDoValidUnboxed);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the view when its state already
            // matches. The write-back from the switch listener therefore ends here instead of
            // toggling again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMqtt, viewmodelEnableUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.quavavel.nm.a300.ui.config.ConfigMqttView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback1 with id 1 is the only callback created.
        // mView is read into a local at click time, so whatever setView last stored is used.
        viewJavaLangObjectNull = (view) != (null);
        // A click while no view is set does nothing.
        if (viewJavaLangObjectNull) {




            view.toDo();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.regAddress
        flag 1 (0x2L): viewmodel.productId
        flag 2 (0x4L): viewmodel.enable
        flag 3 (0x8L): viewmodel.keepAlive
        flag 4 (0x10L): viewmodel.regCode
        flag 5 (0x20L): viewmodel.deviceId
        flag 6 (0x40L): viewmodel.authInfo
        flag 7 (0x80L): viewmodel.serverIp
        flag 8 (0x100L): viewmodel.serverPort
        flag 9 (0x200L): viewmodel.doValid
        flag 10 (0x400L): viewmodel.regPort
        flag 11 (0x800L): view
        flag 12 (0x1000L): viewmodel
        flag 13 (0x2000L): initial bind (listeners)
    flag mapping end*/
}
