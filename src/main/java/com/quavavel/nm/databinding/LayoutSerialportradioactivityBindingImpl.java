/*
 * Binds the serial-port radio screen's layout to a SerialportRadioViewModel and a
 * SerialportRadioView. Seven LiveData values from the view model drive this screen: five set the
 * text of the frequency field and of four text views, and two set whether the frequency field and
 * the text view in slot 6 are enabled. Edits typed into the frequency field are written back to
 * the view model. Setters and LiveData observers only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and refreshes only the views whose
 * masks match. Five click listeners share this object and are told apart by a source id in
 * _internalCallbackOnClick, which calls the view model or view held at the moment of the click.
 */
package com.quavavel.nm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.generated.callback.OnClickListener;

/**
 * Each click listener made in the constructor reports back through the Listener interface this
 * class implements, so all click handling goes through _internalCallbackOnClick.
 */
public class LayoutSerialportradioactivityBindingImpl extends LayoutSerialportradioactivityBinding implements OnClickListener.Listener {

    /**
     * Slot 0, the root LinearLayout, includes the common_top_title layout, whose binding is placed
     * in slot 7 of the 18-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 8 to 17; these views are only handed to the superclass
     * and get no bound values in executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {7},
            new int[] {R.layout.common_top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_model, 8);
        sViewsWithIds.put(R.id.tv_model, 9);
        sViewsWithIds.put(R.id.cl_protocol, 10);
        sViewsWithIds.put(R.id.tv_protocol, 11);
        sViewsWithIds.put(R.id.cl_power, 12);
        sViewsWithIds.put(R.id.tv_power, 13);
        sViewsWithIds.put(R.id.cl_channel, 14);
        sViewsWithIds.put(R.id.tv_channel, 15);
        sViewsWithIds.put(R.id.cl_frequency, 16);
        sViewsWithIds.put(R.id.tv_unit_mhz_label, 17);
    }
    /**
     * Pending-work bits, always read and written under the lock on this and cleared by
     * executeBindings. The starting value of -1 is replaced by 0x200 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView01;
    /**
     * The text views in slots 1 to 4 show modelSelectName, protocolSelectName, powerSelectName and
     * frequencySelectName, and they fire click ids 1 to 4 in that order.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    /**
     * Binding of the included title layout from slot 7. Its title, its invalidation and its
     * execution are driven from this binding.
     */
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    private final android.widget.TextView mboundView6;
    /**
     * Two-way half of the frequency binding. executeBindings installs it as a text watcher on
     * etFrequency during a full rebind, and on each text change it copies the field's text into
     * the view model's frequency LiveData. If the view model or its frequency LiveData is null,
     * the edit is dropped. Through the observer registered in slot 0, the setValue sets bit 0x1,
     * and the next rebind passes that same text back to setText on the field.
     */
    private androidx.databinding.InverseBindingListener etFrequencyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.frequency.getValue()
            //         is viewmodel.frequency.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFrequency);
            // localize variables for thread safety
            // viewmodelFrequency
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFrequency = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.frequency != null
            boolean viewmodelFrequencyJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.SerialportRadioViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.frequency
                viewmodelFrequency = viewmodel.getFrequency();



                viewmodelFrequencyJavaLangObjectNull = (viewmodelFrequency) != (null);
                if (viewmodelFrequencyJavaLangObjectNull) {




                    viewmodelFrequency.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Click listeners tagged with source ids 5, 3, 1, 4 and 2 in declaration order; each forwards
     * its id to _internalCallbackOnClick. They are attached only when bit 0x200 is set.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public LayoutSerialportradioactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutSerialportradioactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observed fields, matching registration slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the layout-assigned tag on each bound view once it has been captured, here and
        // for each view below.
        this.etFrequency.setTag(null);
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[7];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.quavavel.nm.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.quavavel.nm.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and requests the first bind, so the title, click listeners and
        // text watcher are set up before any variable is supplied.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than ORing it in. Every mask tested in executeBindings contains that
     * bit, so this one flag makes every branch run. The included binding is invalidated as well,
     * and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if the included title binding has pending
     * work of its own.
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
     * Variable ids 12 and 14 select the view and view model setters. Any other id returns false,
     * telling the caller this layout has no such variable. A value of the wrong type fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.SerialportRadioView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.SerialportRadioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x80, and no branch of executeBindings tests that bit alone. The click
     * handlers read mView at click time, so a new view takes effect without any view being
     * refreshed.
     */
    public void setView(@Nullable com.quavavel.nm.ui.activity.SerialportRadioView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of all seven LiveData masks. The next executeBindings therefore fetches
     * each LiveData from the new view model, moves its observer slot to it and refreshes every
     * dependent view. A null view model unregisters all seven, binds null texts and disables both
     * views.
     */
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.SerialportRadioViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included title binding, so both bindings use the same lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a LiveData registered in slot localFieldId changes. It dispatches to the handler
     * that sets that slot's dirty bit, and a true result leads to a rebind. Slots outside 0 to 6
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFrequency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelProtocolSelectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelPowerSelectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelFrequencySelectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelDoValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelModelSelectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelSelectEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change. It sets bit 0x1 so the frequency branch reruns and
     * etFrequency's text is refreshed. The next six handlers follow the same pattern for slots 1
     * to 6.
     */
    private boolean onChangeViewmodelFrequency(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFrequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which refreshes mboundView2's text.
     */
    private boolean onChangeViewmodelProtocolSelectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelProtocolSelectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which refreshes mboundView3's text.
     */
    private boolean onChangeViewmodelPowerSelectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPowerSelectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which refreshes mboundView4's text.
     */
    private boolean onChangeViewmodelFrequencySelectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFrequencySelectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds a MediatorLiveData; its bit 0x10 refreshes mboundView6's enabled state.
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
    /**
     * Slot 5 sets bit 0x20, which refreshes mboundView1's text.
     */
    private boolean onChangeViewmodelModelSelectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelModelSelectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which refreshes whether etFrequency is enabled.
     */
    private boolean onChangeViewmodelSelectEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSelectEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each dirty LiveData, it fetches the LiveData from the
     * current view model, moves its observer registration and reads its value. Then it pushes
     * those values into the views. Each mask is the field's own bit plus 0x100 (view model
     * replaced) and 0x200 (full rebind). For example, 0x304 is bit 2 with both, so powerSelectName
     * is reread when it changes, when the view model changes, or after invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. Changes that arrive during the pass set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ui.activity.SerialportRadioView view = mView;
        java.lang.String viewmodelFrequencyGetValue = null;
        boolean viewmodelDoValidUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelProtocolSelectName = null;
        java.lang.String viewmodelModelSelectNameGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelDoValid = null;
        java.lang.String viewmodelProtocolSelectNameGetValue = null;
        com.quavavel.nm.viewmodel.SerialportRadioViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFrequencySelectName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPowerSelectName = null;
        java.lang.String viewmodelPowerSelectNameGetValue = null;
        java.lang.String viewmodelFrequencySelectNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFrequency = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelModelSelectName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSelectEnable = null;
        java.lang.Boolean viewmodelSelectEnableGetValue = null;
        boolean viewmodelSelectEnableUnboxed = false;
        java.lang.Boolean viewmodelDoValidAndroidxLifecycleMediatorLiveDataJavaLangBooleanGetValue = null;

        // 0x3ff is the union of all ten bits in the flag mapping.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.frequency
                        viewmodelFrequency = viewmodel.getFrequency();
                    }
                    // Points observer slot 0 at the current frequency LiveData, or clears the slot
                    // when the view model is null. Later changes then arrive in onFieldChange as
                    // slot 0.
                    updateLiveDataRegistration(0, viewmodelFrequency);


                // When the LiveData is null, the value stays null and etFrequency is given null
                // text.
                if (viewmodelFrequency != null) {
                    // read viewmodel.frequency.getValue()
                    viewmodelFrequencyGetValue = viewmodelFrequency.getValue();
                }
            }
            // Slots 1, 2, 3 and 5 below repeat the same fetch, register and read sequence for the
            // four select names.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.protocolSelectName
                        viewmodelProtocolSelectName = viewmodel.getProtocolSelectName();
                    }
                    updateLiveDataRegistration(1, viewmodelProtocolSelectName);


                if (viewmodelProtocolSelectName != null) {
                    // read viewmodel.protocolSelectName.getValue()
                    viewmodelProtocolSelectNameGetValue = viewmodelProtocolSelectName.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.powerSelectName
                        viewmodelPowerSelectName = viewmodel.getPowerSelectName();
                    }
                    updateLiveDataRegistration(2, viewmodelPowerSelectName);


                if (viewmodelPowerSelectName != null) {
                    // read viewmodel.powerSelectName.getValue()
                    viewmodelPowerSelectNameGetValue = viewmodelPowerSelectName.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.frequencySelectName
                        viewmodelFrequencySelectName = viewmodel.getFrequencySelectName();
                    }
                    updateLiveDataRegistration(3, viewmodelFrequencySelectName);


                if (viewmodelFrequencySelectName != null) {
                    // read viewmodel.frequencySelectName.getValue()
                    viewmodelFrequencySelectNameGetValue = viewmodelFrequencySelectName.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.doValid
                        viewmodelDoValid = viewmodel.getDoValid();
                    }
                    updateLiveDataRegistration(4, viewmodelDoValid);


                // safeUnbox turns a null doValid value into false, so mboundView6 stays disabled
                // until doValid holds true.
                if (viewmodelDoValid != null) {
                    // read viewmodel.doValid.getValue()
                    viewmodelDoValidAndroidxLifecycleMediatorLiveDataJavaLangBooleanGetValue = viewmodelDoValid.getValue();
                }


                // read safeUnbox(viewmodel.doValid.getValue())
                viewmodelDoValidUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDoValidAndroidxLifecycleMediatorLiveDataJavaLangBooleanGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.modelSelectName
                        viewmodelModelSelectName = viewmodel.getModelSelectName();
                    }
                    updateLiveDataRegistration(5, viewmodelModelSelectName);


                if (viewmodelModelSelectName != null) {
                    // read viewmodel.modelSelectName.getValue()
                    viewmodelModelSelectNameGetValue = viewmodelModelSelectName.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectEnable
                        viewmodelSelectEnable = viewmodel.getSelectEnable();
                    }
                    updateLiveDataRegistration(6, viewmodelSelectEnable);


                // As with doValid, a null selectEnable value unboxes to false, which disables
                // etFrequency.
                if (viewmodelSelectEnable != null) {
                    // read viewmodel.selectEnable.getValue()
                    viewmodelSelectEnableGetValue = viewmodelSelectEnable.getValue();
                }


                // read safeUnbox(viewmodel.selectEnable.getValue())
                viewmodelSelectEnableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectEnableGetValue);
            }
        }
        // Second phase: a view is touched only when its mask matches. For example, a change to
        // doValid alone (0x10) updates nothing but mboundView6's enabled state.
        if ((dirtyFlags & 0x340L) != 0) {

            this.etFrequency.setEnabled(viewmodelSelectEnableUnboxed);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFrequency, viewmodelFrequencyGetValue);
        }
        // This work happens only on a full rebind: attaching the text watcher, the title and the
        // click listeners. A new view model (0x100) does not reach this branch. Listeners
        // installed once keep working because they read mView and mViewmodel when clicked.
        if ((dirtyFlags & 0x200L) != 0) {

            // The three per-event callbacks are null and only the inverse listener is attached, so
            // every text change is copied into the frequency LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFrequency, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFrequencyandroidTextAttrChanged);
            // The title comes from the radio string resource and is set on the included binding.
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.radio));
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView6.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelModelSelectNameGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelProtocolSelectNameGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelPowerSelectNameGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelFrequencySelectNameGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView6.setEnabled(viewmodelDoValidUnboxed);
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // views.
        executeBindingsOn(mboundView0);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 5 comes from mCallback17 on mboundView6.
            case 5: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.SerialportRadioView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toDo();
                }
                break;
            }
            // Id 3 comes from mCallback15 on mboundView3, and the clicked view is passed on.
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.quavavel.nm.viewmodel.SerialportRadioViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.powerchargeTask(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from mCallback13 on mboundView1.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.quavavel.nm.viewmodel.SerialportRadioViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.modelchargeTask(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from mCallback16 on mboundView4.
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.quavavel.nm.viewmodel.SerialportRadioViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.frequencychargeTask(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback14 on mboundView2.
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.quavavel.nm.viewmodel.SerialportRadioViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.protocolchargeTask(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.frequency
        flag 1 (0x2L): viewmodel.protocolSelectName
        flag 2 (0x4L): viewmodel.powerSelectName
        flag 3 (0x8L): viewmodel.frequencySelectName
        flag 4 (0x10L): viewmodel.doValid
        flag 5 (0x20L): viewmodel.modelSelectName
        flag 6 (0x40L): viewmodel.selectEnable
        flag 7 (0x80L): view
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): _all
    flag mapping end*/
}
