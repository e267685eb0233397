/*
 * Keeps the radio configuration screen and a ConfigRadioViewModel in sync, and sends clicks to the
 * viewmodel or the view. The constructor maps the layout's views into a 17-slot array, creates
 * four click callbacks and forces a first full bind. After that, changes to a variable or to an
 * observed LiveData set bits in mDirtyFlags and request a rebind. executeBindings takes those
 * bits, re-reads only the LiveData whose bits are set, re-registers observers on them and pushes
 * the values to the views. In the other direction, edits to the frequency field and switch toggles
 * are written back into the Frequency and Enable LiveData by two inverse listeners.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;

public class LayoutConfigradioactivityBindingImpl extends LayoutConfigradioactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Slot 7 of the bindings array holds the included common_top_title binding, which sits inside
     * the root view at slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps views that have ids but no expressions to slots 8–16. The private constructor reads
     * clRadio, clModel and the other id-only views from these slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 17 is the size of the bindings array, covering indices 0 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"common_top_title"}, new int[] {7}, new int[] {R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_radio, 8);
        sViewsWithIds.put(R.id.cl_model, 9);
        sViewsWithIds.put(R.id.tv_model, 10);
        sViewsWithIds.put(R.id.cl_protocol, 11);
        sViewsWithIds.put(R.id.tv_protocol, 12);
        sViewsWithIds.put(R.id.cl_power, 13);
        sViewsWithIds.put(R.id.tv_power, 14);
        sViewsWithIds.put(R.id.cl_frequency, 15);
        sViewsWithIds.put(R.id.tv_unit_mhz_label, 16);
    }
    // views
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    /**
     * The root LinearLayout from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * mboundView2, 3 and 4 show the model, protocol and power names. A click on each is handled by
     * _internalCallbackOnClick with source ids 1, 2 and 3.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    /**
     * The four callbacks wrap this binding with source ids: mCallback137 has 1, 138 has 2, 139 has
     * 3 and 140 has 4. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFrequencyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of etFrequency, as wired by setTextWatcher in executeBindings.
        // It copies the current text into the viewmodel's Frequency LiveData, and does nothing
        // when the viewmodel or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.Frequency.getValue()
            String viewmodelFrequencyGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFrequency);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigRadioViewModel viewmodel = mViewmodel;
            // viewmodel.Frequency != null
            boolean viewmodelFrequencyJavaLangObjectNull = false;
            // viewmodel.Frequency
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFrequency = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelFrequency = viewmodel.getFrequency();

                viewmodelFrequencyJavaLangObjectNull = (viewmodelFrequency) != (null);
                if (viewmodelFrequencyJavaLangObjectNull) {

                    // LiveData.setValue must be called on the main thread. The write fires the
                    // observer in slot 0, which sets flag 0x1 and schedules the text to be bound
                    // back.
                    viewmodelFrequency.setValue(((java.lang.String) viewmodelFrequencyGetValue));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchRadioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when switchRadio's checked state changes, as wired by setListeners in
        // executeBindings. It stores isChecked() in the Enable LiveData, and is skipped when the
        // viewmodel or Enable is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.Enable.getValue()
            boolean viewmodelEnableGetValue = switchRadio.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.Enable != null
            boolean viewmodelEnableJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigRadioViewModel viewmodel = mViewmodel;
            // viewmodel.Enable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelEnable = viewmodel.getEnable();

                viewmodelEnableJavaLangObjectNull = (viewmodelEnable) != (null);
                if (viewmodelEnableJavaLangObjectNull) {

                    viewmodelEnable.setValue(((boolean) viewmodelEnableGetValue));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills the 17-slot array from the included layouts, the id
     * table and the views tagged for binding.
     */
    public LayoutConfigradioactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutConfigradioactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observer slots, which are the localFieldIds 0–6 used by
        // updateLiveDataRegistration and onFieldChange. Slots 5 and 1 hold the tagged etFrequency
        // and switchRadio, and slots 8–16 come from sViewsWithIds.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.etFrequency.setTag(null);
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[7];
        // Registers the included title binding as a child, so it shares this binding's rebind
        // cycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.switchRadio.setTag(null);
        // Attaches this binding to the root view, so that it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback138 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        mCallback140 = new com.quavavel.nm.generated.callback.OnClickListener(this, 4);
        mCallback139 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
        mCallback137 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // Forces the first complete bind, since every field needs an initial value.
        invalidateAll();
    }

    /**
     * Bit layout follows the flag mapping at the end of the class. Access is guarded by
     * synchronized(this). The initial -1 is replaced with 0x200 by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 9. Every read mask in executeBindings also contains 0x200, so all
                // blocks run. For example, 0x200 & 0x301 = 0x200, which is non-zero.
                mDirtyFlags = 0x200L;
        }
        // The included title binding is invalidated as well, so it rebinds along with this one.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when any own dirty bit is set or when the included title binding
            // still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false, so the caller can tell the variable was not
        // applied. A value of the wrong type makes the cast throw.
        boolean variableSet = true;
        // 12: view, 14: viewmodel
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.ConfigRadioView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.ConfigRadioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is not part of any mask in executeBindings, so setting the view refreshes no views.
     * mView is read only when a click with source id 4 arrives.
     */
    public void setView(@Nullable com.quavavel.nm.ui.activity.ConfigRadioView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * 0x100 is part of every per-LiveData mask (0x301 through 0x340). The next executeBindings
     * therefore re-reads all seven LiveData from the new viewmodel and moves each observer over to
     * it.
     */
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.ConfigRadioViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observers need a lifecycle owner, so the owner is also passed to the included
        // title binding for its own observations.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. The cast for each
        // slot matches the LiveData type registered there. Returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFrequency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelProtocolSelectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelPowerSelectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelDoValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelModelSelectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelSelectEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFrequency(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFrequency, int fieldId) {
        // Only fieldId 0 marks the Frequency bit. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProtocolSelectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelProtocolSelectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPowerSelectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPowerSelectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * DoValid is a MediatorLiveData, but it is observed the same way as the others, through bit
     * 0x10.
     */
    private boolean onChangeViewmodelDoValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelDoValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelModelSelectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelModelSelectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSelectEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs sets fresh bits and triggers another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewmodelFrequencyGetValue = null;
        boolean viewmodelSelectEnableGetValueAndroidDatabindingEnable = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelModelSelectName = null;
        com.quavavel.nm.viewmodel.ConfigRadioViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelProtocolSelectName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
        java.lang.String viewmodelModelSelectNameGetValue = null;
        java.lang.Boolean viewmodelEnableGetValue = null;
        java.lang.Boolean viewmodelSelectEnableGetValue = null;
        java.lang.String viewmodelProtocolSelectNameGetValue = null;
        java.lang.String viewmodelPowerSelectNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSelectEnable = null;
        java.lang.Boolean viewmodelDoValidGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelDoValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPowerSelectName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFrequency = null;
        boolean viewmodelDoValidGetValueAndroidDatabindingEnable = false;
        boolean androidDatabindingEnable = false;

        // 0x37f covers bits 0–6, 8 and 9. A pass where only the view bit 0x80 is dirty skips every
        // read.
        if ((dirtyFlags & 0x37fL) != 0) {

                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);

            // Each mask is the LiveData's own bit plus 0x100 (viewmodel) and 0x200
            // (invalidateAll). For example, 0x301 = 0x1 + 0x100 + 0x200.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                        // read viewmodel.Frequency
                        viewmodelFrequency = viewmodel.getFrequency();
                    }
                    // Points observer slot 0 at the current Frequency LiveData. When the value is
                    // null, the old observer is removed, so a replaced viewmodel is no longer
                    // watched.
                    updateLiveDataRegistration(0, viewmodelFrequency);

                    if (viewmodelFrequency != null) {
                        // read viewmodel.Frequency.getValue()
                        viewmodelFrequencyGetValue = viewmodelFrequency.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                        // read viewmodel.ProtocolSelectName
                        viewmodelProtocolSelectName = viewmodel.getProtocolSelectName();
                    }
                    updateLiveDataRegistration(1, viewmodelProtocolSelectName);

                    if (viewmodelProtocolSelectName != null) {
                        // read viewmodel.ProtocolSelectName.getValue()
                        viewmodelProtocolSelectNameGetValue = viewmodelProtocolSelectName.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                        // read viewmodel.PowerSelectName
                        viewmodelPowerSelectName = viewmodel.getPowerSelectName();
                    }
                    updateLiveDataRegistration(2, viewmodelPowerSelectName);

                    if (viewmodelPowerSelectName != null) {
                        // read viewmodel.PowerSelectName.getValue()
                        viewmodelPowerSelectNameGetValue = viewmodelPowerSelectName.getValue();
                    }
            }
            // safeUnbox turns a null Enable value into false. The switch is therefore shown
            // unchecked until Enable holds a value.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                        // read viewmodel.Enable
                        viewmodelEnable = viewmodel.getEnable();
                    }
                    updateLiveDataRegistration(3, viewmodelEnable);

                    if (viewmodelEnable != null) {
                        // read viewmodel.Enable.getValue()
                        viewmodelEnableGetValue = viewmodelEnable.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.Enable.getValue())
                    androidDatabindingEnable = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableGetValue);
            }
            // A null DoValid value unboxes to false, which leaves mboundView6 disabled.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                        // read viewmodel.DoValid
                        viewmodelDoValid = viewmodel.getDoValid();
                    }
                    updateLiveDataRegistration(4, viewmodelDoValid);

                    if (viewmodelDoValid != null) {
                        // read viewmodel.DoValid.getValue()
                        viewmodelDoValidGetValue = viewmodelDoValid.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.DoValid.getValue())
                    viewmodelDoValidGetValueAndroidDatabindingEnable = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDoValidGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                        // read viewmodel.ModelSelectName
                        viewmodelModelSelectName = viewmodel.getModelSelectName();
                    }
                    updateLiveDataRegistration(5, viewmodelModelSelectName);

                    if (viewmodelModelSelectName != null) {
                        // read viewmodel.ModelSelectName.getValue()
                        viewmodelModelSelectNameGetValue = viewmodelModelSelectName.getValue();
                    }
            }
            // SelectEnable controls one flag that is used below for four views. A null value
            // unboxes to false and disables them all.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                        // read viewmodel.SelectEnable
                        viewmodelSelectEnable = viewmodel.getSelectEnable();
                    }
                    updateLiveDataRegistration(6, viewmodelSelectEnable);

                    if (viewmodelSelectEnable != null) {
                        // read viewmodel.SelectEnable.getValue()
                        viewmodelSelectEnableGetValue = viewmodelSelectEnable.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.SelectEnable.getValue())
                    viewmodelSelectEnableGetValueAndroidDatabindingEnable = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectEnableGetValue);
            }
        }
        // The frequency field and the model, protocol and power rows are enabled or disabled
        // together.
        if ((dirtyFlags & 0x340L) != 0) {

            this.etFrequency.setEnabled(viewmodelSelectEnableGetValueAndroidDatabindingEnable);
            this.mboundView2.setEnabled(viewmodelSelectEnableGetValueAndroidDatabindingEnable);
            this.mboundView3.setEnabled(viewmodelSelectEnableGetValueAndroidDatabindingEnable);
            this.mboundView4.setEnabled(viewmodelSelectEnableGetValueAndroidDatabindingEnable);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFrequency, viewmodelFrequencyGetValue);
        }
        // Only invalidateAll sets 0x200, so the watchers, title and click listeners are installed
        // once per full invalidate rather than on every change.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the inverse listener is passed, so every edit runs
            // etFrequencyandroidTextAttrChanged and writes to Frequency.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFrequency, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFrequencyandroidTextAttrChanged);
                this.mboundView0.setTitle(getRoot().getResources().getString(R.string.radio));
            this.mboundView2.setOnClickListener(mCallback137);
            this.mboundView3.setOnClickListener(mCallback138);
            this.mboundView4.setOnClickListener(mCallback139);
            this.mboundView6.setOnClickListener(mCallback140);
            // No plain checked listener is set. Toggles reach the viewmodel only through
            // switchRadioandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchRadioandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelModelSelectNameGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelProtocolSelectNameGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelPowerSelectNameGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView6.setEnabled(viewmodelDoValidGetValueAndroidDatabindingEnable);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Pushes Enable into the switch. Changes made by the user flow back through the
            // inverse listener registered above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRadio, androidDatabindingEnable);
        }
        // Runs the included binding's pending work after its title has been set in this pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * sourceId comes from the wrapping OnClickListener, and callbackArg_0 is the clicked view. Ids
     * 1–3 call viewmodel methods, and id 4 calls the view variable. If the needed variable is
     * null, the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.quavavel.nm.viewmodel.ConfigRadioViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.modelchargeTask(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.quavavel.nm.viewmodel.ConfigRadioViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.protocolchargeTask(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.quavavel.nm.viewmodel.ConfigRadioViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.powerchargeTask(callbackArg_0);
                }
                break;
            }
            // Unlike cases 1–3, this case reads mView. It works even when no viewmodel is set, but
            // does nothing until setView has been called.
            case 4: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quavavel.nm.ui.activity.ConfigRadioView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.toDo();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.Frequency
        flag 1 (0x2L): viewmodel.ProtocolSelectName
        flag 2 (0x4L): viewmodel.PowerSelectName
        flag 3 (0x8L): viewmodel.Enable
        flag 4 (0x10L): viewmodel.DoValid
        flag 5 (0x20L): viewmodel.ModelSelectName
        flag 6 (0x40L): viewmodel.SelectEnable
        flag 7 (0x80L): view
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): null
    flag mapping end*/
}
