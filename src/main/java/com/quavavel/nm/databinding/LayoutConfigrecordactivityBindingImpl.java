/*
 * Binds a record-settings screen to a ConfigRecordViewModel and a ConfigRecordView. Fourteen
 * LiveData values from the view model drive the text, checked state, enabled state and visibility
 * of the layout's widgets. Four inverse listeners write edited text and switch states back into
 * the view model's MutableLiveData. Changes are tracked in mDirtyFlags: bits 0 to 13 match the
 * registration ids used by updateLiveDataRegistration and onFieldChange, bit 14 is the view, bit
 * 15 the view model and bit 16 a full rebind. Setters and LiveData callbacks only set bits and
 * request a rebind; executeBindings later takes the bits, clears them and updates just the widgets
 * whose bits are set, while clicks on five views reach _internalCallbackOnClick through
 * OnClickListener instances carrying source ids 1 to 5.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;

/**
 * Extends the layout's binding base class, which holds the named widgets and the mView and
 * mViewmodel fields assigned here. It implements the Listener interface so that the five
 * OnClickListener callbacks built in the constructor can call back into _internalCallbackOnClick
 * with their source ids.
 */
public class LayoutConfigrecordactivityBindingImpl extends com.quavavel.nm.databinding.LayoutConfigrecordactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included title layout: the root at slot 0 contains one include, and that
     * include's binding is stored at slot 14 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry ids but have no binding expressions; mapBindings places them at slots 15 to
     * 19 so the constructor can hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 must match the count passed to mapBindings, because the constructor
        // addresses every slot from 0 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {14},
            new int[] {R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_unit_mb, 15);
        sViewsWithIds.put(R.id.cl_file_interval, 16);
        sViewsWithIds.put(R.id.cl_data_format, 17);
        sViewsWithIds.put(R.id.tv_data_format, 18);
        sViewsWithIds.put(R.id.lv_nmea_message, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Layout whose visibility follows the inverse of v4, together with the record-mode and
     * sampling-interval rows.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Switch two-way bound to saveEnable; its enabled state also follows selectEnable.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    /**
     * Binding of the included title layout, fed the view model's title. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, so it stays in
     * step with this binding.
     */
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    /**
     * Root LinearLayout from slot 0; its tag is cleared in the constructor and no value is bound
     * to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etRecordNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the record-name field's text changes. It reads the text as a String and stores
        // it with setValue only if both the view model and its etRecordName LiveData are non-null,
        // so an edit made while either is null stays only in the widget.
        @Override
        public void onChange() {
            // Inverse of viewmodel.getEtRecordName()
            //         is viewmodel.getEtRecordName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRecordName);
            // localize variables for thread safety
            // viewmodel.getEtRecordName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtRecordName = null;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigRecordViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getEtRecordName() != null
            boolean viewmodelEtRecordNameJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEtRecordName = viewmodel.getEtRecordName();

                viewmodelEtRecordNameJavaLangObjectNull = (viewmodelEtRecordName) != (null);
                if (viewmodelEtRecordNameJavaLangObjectNull) {




                    // Because executeBindings registers this LiveData under id 0, this setValue
                    // comes back through onChangeViewmodelEtRecordName, setting bit 0x1 so that
                    // the next pass writes the same text back into the field.
                    viewmodelEtRecordName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same shape as the record-name listener, but for the storage-space field and the
     * etStorageSpace LiveData; its changes come back as bit 0x1000.
     */
    private androidx.databinding.InverseBindingListener etStorageSpaceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getEtStorageSpace()
            //         is viewmodel.getEtStorageSpace().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStorageSpace);
            // localize variables for thread safety
            // viewmodel.getEtStorageSpace()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtStorageSpace = null;
            // viewmodel.getEtStorageSpace() != null
            boolean viewmodelEtStorageSpaceJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigRecordViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEtStorageSpace = viewmodel.getEtStorageSpace();

                viewmodelEtStorageSpaceJavaLangObjectNull = (viewmodelEtStorageSpace) != (null);
                if (viewmodelEtStorageSpaceJavaLangObjectNull) {




                    // When etStorageSpace is null this is skipped, and the typed text is not
                    // stored anywhere outside the widget.
                    viewmodelEtStorageSpace.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way link for the mboundView1 switch: its checked state flows into the enable LiveData
     * here, and enable flows back into the switch through bit 0x10.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getEnable()
            //         is viewmodel.getEnable().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // viewmodel.getEnable() != null
            boolean viewmodelEnableJavaLangObjectNull = false;
            // viewmodel.getEnable()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigRecordViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEnable = viewmodel.getEnable();

                viewmodelEnableJavaLangObjectNull = (viewmodelEnable) != (null);
                if (viewmodelEnableJavaLangObjectNull) {




                    // The primitive boolean is boxed on the way into MutableLiveData<Boolean>, so
                    // values written from this path are never null.
                    viewmodelEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way link for the mboundView3 switch and the saveEnable LiveData; values written here
     * return as bit 0x8 and set the switch's checked state again.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getSaveEnable()
            //         is viewmodel.getSaveEnable().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // viewmodel.getSaveEnable() != null
            boolean viewmodelSaveEnableJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.ConfigRecordViewModel viewmodel = mViewmodel;
            // viewmodel.getSaveEnable()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSaveEnable = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSaveEnable = viewmodel.getSaveEnable();

                viewmodelSaveEnableJavaLangObjectNull = (viewmodelSaveEnable) != (null);
                if (viewmodelSaveEnableJavaLangObjectNull) {




                    // Skipped when saveEnable is null, so toggling the switch then changes only
                    // the widget.
                    viewmodelSaveEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Callback fields
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each callback forwards to _internalCallbackOnClick with the source id given in the
     * constructor: mCallback70 uses id 1, 71 id 2, 72 id 3, 73 id 4 and mCallback74 id 5.
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;
    /**
     * Bit set of pending changes. The starting value -1 marks every bit dirty until the
     * constructor's invalidateAll replaces it with the full-rebind bit 0x10000. Every read and
     * write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds every view under root, plus the included title binding, in one mapBindings pass using
     * the 20-slot layout described by sIncludes and sViewsWithIds. It then passes the filled array
     * to the private constructor.
     */
    public LayoutConfigrecordactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutConfigrecordactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to the base class is the number of LiveData registration ids, 0 to 13,
        // that updateLiveDataRegistration and onFieldChange use. Each cast takes a named widget
        // from its fixed slot, so the slot numbers must match the static tables above.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ListView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // mapBindings located these views by their binding tags; clearing the tags leaves them
        // free once the views are held in fields.
        this.clNmeaMessage.setTag(null);
        this.clRecordMode.setTag(null);
        this.clSamplingInterval.setTag(null);
        this.etRecordName.setTag(null);
        this.etStorageSpace.setTag(null);
        // The included layout's binding sits in slot 14; setContainedBinding registers it as a
        // child of this binding.
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[14];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.spinnerDataFormat.setTag(null);
        this.spinnerFileInterval.setTag(null);
        this.spinnerRecordMode.setTag(null);
        this.spinnerSampleInterval.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback74 = new com.quavavel.nm.generated.callback.OnClickListener(this, 5);
        // The source ids given here are the case labels in _internalCallbackOnClick; changing one
        // means changing its case too.
        mCallback70 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.quavavel.nm.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit and requests a rebind, so the first executeBindings pass reads
        // every LiveData and attaches every listener created above.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10000 alone. Every mask in executeBindings includes
     * 0x10000, so this single bit makes the next pass re-read each value and reattach the
     * listeners. The included title binding is invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit is set here or while the included title binding has work of its
     * own. The lock covers only the read of mDirtyFlags.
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
     * Routes a variable by its numeric id: 12 goes to setView, 14 to setViewmodel, and any other
     * id returns false and changes nothing. A value of the wrong type fails with
     * ClassCastException at the cast, while null is accepted and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.ConfigRecordView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.ConfigRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view and sets bit 0x4000. No mask in executeBindings includes 0x4000, so this
     * rebind updates no widget; the view is read from mView only when the id 5 click arrives.
     */
    public void setView(@Nullable com.quavavel.nm.ui.activity.ConfigRecordView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Property-change callbacks registered on this binding are told about id 12, the same id
        // setVariable uses for the view.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x8000, which every read mask includes, so the next pass
     * fetches each of the fourteen LiveData objects again and moves the observer registrations to
     * them. For example, after only this call dirtyFlags is 0x8000, and 0x8000 & 0x18001 is
     * non-zero, so etRecordName is re-read and re-registered.
     */
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.ConfigRecordViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * LiveData bound here is observed only while a lifecycle owner is set; the same owner goes to
     * the included title binding, so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with the registration id that was given to updateLiveDataRegistration in
     * executeBindings. Ids 0 to 13 each map to one handler that sets the matching dirty bit. The
     * unchecked casts assume each id was registered with the LiveData type named in its case, and
     * an unknown id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEtRecordName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDataFormatSelectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelSampleIntervalSelectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelSelectEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelEtStorageSpaceHit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelRecordModeSelectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelNmeaListShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelDoValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelFileSelectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelEtStorageSpace((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewmodelV4((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0, which signals a change of the whole value; any other
     * fieldId returns false and the record-name text is not refreshed.
     */
    private boolean onChangeViewmodelEtRecordName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtRecordName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the text of the data-format selector.
     */
    private boolean onChangeViewmodelDataFormatSelectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDataFormatSelectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the title of the included title binding.
     */
    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the checked state of the mboundView3 switch.
     */
    private boolean onChangeViewmodelSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSaveEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the checked state of the mboundView1 switch.
     */
    private boolean onChangeViewmodelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the text of the sample-interval selector.
     */
    private boolean onChangeViewmodelSampleIntervalSelectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSampleIntervalSelectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the enabled state of seven input widgets at once.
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
     * Bit 0x80 refreshes the hint, not the text, of the storage-space field.
     */
    private boolean onChangeViewmodelEtStorageSpaceHit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtStorageSpaceHit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the text of the record-mode selector.
     */
    private boolean onChangeViewmodelRecordModeSelectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelRecordModeSelectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the visibility of the NMEA message row.
     */
    private boolean onChangeViewmodelNmeaListShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelNmeaListShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * doValid is a MediatorLiveData; its value changes arrive here like those of the others, and
     * bit 0x400 refreshes the enabled state of mboundView13.
     */
    private boolean onChangeViewmodelDoValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelDoValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the text of the file-interval selector.
     */
    private boolean onChangeViewmodelFileSelectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFileSelectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the text of the storage-space field, which the inverse listener also
     * writes.
     */
    private boolean onChangeViewmodelEtStorageSpace(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEtStorageSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes the visibility of three containers, which are driven by the inverse of
     * v4.
     */
    private boolean onChangeViewmodelV4(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelV4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads each LiveData whose own bit, the
     * view-model bit 0x8000 or the full-rebind bit 0x10000 is set, updating observer registrations
     * as it goes. Then it pushes those values into the matching widgets under the same masks. A
     * null view model, null LiveData or null value leaves strings null and booleans false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEtRecordNameValue = null;
        boolean viewmodelNmeaListShowGetValueJavaLangBooleanFalse = false;
        boolean viewmodelEnableGetValueJavaLangBooleanFalse = false;
        boolean viewModelV4ValueBoolean = false;
        // The view and view model are copied into locals once, so the whole pass works with one
        // pair even if a setter runs meanwhile.
        com.quavavel.nm.ui.activity.ConfigRecordView View = mView;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelDoValid = null;
        java.lang.String viewmodelDataFormatSelectNameValue = null;
        com.quavavel.nm.viewmodel.ConfigRecordViewModel Viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnable = null;
        java.lang.String viewmodelTitleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSaveEnable = null;
        java.lang.String viewmodelSampleIntervalSelectNameValue = null;
        java.lang.String viewmodelEtStorageSpaceValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelV4 = null;
        java.lang.String viewmodelEtStorageSpaceHitValue = null;
        java.lang.Boolean viewmodelDoValidValue = null;
        boolean viewmodelDoValidValueBoolean = false;
        java.lang.Boolean viewmodelSaveEnableValue = null;
        boolean viewmodelSaveEnableJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtStorageSpace = null;
        java.lang.Boolean viewmodelEnableValue = null;
        java.lang.String viewmodelRecordModeSelectNameValue = null;
        java.lang.String viewmodelFileSelectNameValue = null;
        java.lang.Boolean viewmodelSelectEnableGetValue = null;
        boolean viewmodelSelectEnableGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelV4Value = null;
        java.lang.Boolean viewmodelNmeaListShowValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNmeaListShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSelectEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtStorageSpaceHit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRecordModeSelectName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEtRecordName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDataFormatSelectName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
        boolean viewModelV4ValueInverse = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFileSelectName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSampleIntervalSelectName = null;

        // 0x1bfff covers bits 0 to 13, the view-model bit 0x8000 and the full-rebind bit 0x10000;
        // only the view bit 0x4000 is outside it, so a setView alone skips every read.
        if ((dirtyFlags & 0x1bfffL) != 0) {


            // Each read block tests its own bit plus 0x18000. Example: a change to etRecordName
            // alone gives dirtyFlags 0x1; 0x1 & 0x18001 is non-zero while 0x1 & 0x18002 is zero,
            // so only this block and its matching widget update run.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.getEtRecordName()
                        viewmodelEtRecordName = Viewmodel.getEtRecordName();
                    }
                    // Registration runs even when the LiveData is null, so a null view model or a
                    // missing value drops whatever observer an earlier instance left under id 0.
                    updateLiveDataRegistration(0, viewmodelEtRecordName);


                    if (viewmodelEtRecordName != null) {
                        // read viewmodel.getEtRecordName().getValue()
                        viewmodelEtRecordNameValue = viewmodelEtRecordName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.getDataFormatSelectName()
                        viewmodelDataFormatSelectName = Viewmodel.getDataFormatSelectName();
                    }
                    updateLiveDataRegistration(1, viewmodelDataFormatSelectName);


                    if (viewmodelDataFormatSelectName != null) {
                        // read viewmodel.getDataFormatSelectName().getValue()
                        viewmodelDataFormatSelectNameValue = viewmodelDataFormatSelectName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.getTitle()
                        viewmodelTitle = Viewmodel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.getTitle().getValue()
                        viewmodelTitleValue = viewmodelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.getSaveEnable()
                        viewmodelSaveEnable = Viewmodel.getSaveEnable();
                    }
                    updateLiveDataRegistration(3, viewmodelSaveEnable);


                    // A missing LiveData leaves the value null; the safeUnbox step below turns
                    // that null into false, so the switch shows unchecked.
                    if (viewmodelSaveEnable != null) {
                        // read viewmodel.getSaveEnable().getValue()
                        viewmodelSaveEnableValue = viewmodelSaveEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getSaveEnable().getValue())
                    viewmodelSaveEnableJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSaveEnableValue);
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.getEnable()
                        viewmodelEnable = Viewmodel.getEnable();
                    }
                    updateLiveDataRegistration(4, viewmodelEnable);


                    // As with saveEnable, a null enable value becomes false, which unchecks the
                    // mboundView1 switch.
                    if (viewmodelEnable != null) {
                        // read viewmodel.getEnable().getValue()
                        viewmodelEnableValue = viewmodelEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getEnable().getValue())
                    viewmodelEnableGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableValue);
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.getSampleIntervalSelectName()
                        viewmodelSampleIntervalSelectName = Viewmodel.getSampleIntervalSelectName();
                    }
                    updateLiveDataRegistration(5, viewmodelSampleIntervalSelectName);


                    if (viewmodelSampleIntervalSelectName != null) {
                        // read viewmodel.getSampleIntervalSelectName().getValue()
                        viewmodelSampleIntervalSelectNameValue = viewmodelSampleIntervalSelectName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.getSelectEnable()
                        viewmodelSelectEnable = Viewmodel.getSelectEnable();
                    }
                    updateLiveDataRegistration(6, viewmodelSelectEnable);


                    // Example: with selectEnable unset, getValue gives null, safeUnbox gives
                    // false, and all seven input widgets below are disabled.
                    if (viewmodelSelectEnable != null) {
                        // read viewmodel.getSelectEnable().getValue()
                        viewmodelSelectEnableGetValue = viewmodelSelectEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getSelectEnable().getValue())
                    viewmodelSelectEnableGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectEnableGetValue);
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.getEtStorageSpaceHit()
                        viewmodelEtStorageSpaceHit = Viewmodel.getEtStorageSpaceHit();
                    }
                    updateLiveDataRegistration(7, viewmodelEtStorageSpaceHit);


                    if (viewmodelEtStorageSpaceHit != null) {
                        // read viewmodel.getEtStorageSpaceHit().getValue()
                        viewmodelEtStorageSpaceHitValue = viewmodelEtStorageSpaceHit.getValue();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.getRecordModeSelectName()
                        viewmodelRecordModeSelectName = Viewmodel.getRecordModeSelectName();
                    }
                    updateLiveDataRegistration(8, viewmodelRecordModeSelectName);


                    if (viewmodelRecordModeSelectName != null) {
                        // read viewmodel.getRecordModeSelectName().getValue()
                        viewmodelRecordModeSelectNameValue = viewmodelRecordModeSelectName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.getNmeaListShow()
                        viewmodelNmeaListShow = Viewmodel.getNmeaListShow();
                    }
                    updateLiveDataRegistration(9, viewmodelNmeaListShow);


                    // A null nmeaListShow value becomes false before it reaches setVisibleOrGone
                    // for the NMEA row.
                    if (viewmodelNmeaListShow != null) {
                        // read viewmodel.getNmeaListShow().getValue()
                        viewmodelNmeaListShowValue = viewmodelNmeaListShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getNmeaListShow().getValue())
                    viewmodelNmeaListShowGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNmeaListShowValue);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.getDoValid()
                        viewmodelDoValid = Viewmodel.getDoValid();
                    }
                    updateLiveDataRegistration(10, viewmodelDoValid);


                    // A null doValid value becomes false, which disables mboundView13.
                    if (viewmodelDoValid != null) {
                        // read viewmodel.getDoValid().getValue()
                        viewmodelDoValidValue = viewmodelDoValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDoValid().getValue())
                    viewmodelDoValidValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDoValidValue);
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.getFileSelectName()
                        viewmodelFileSelectName = Viewmodel.getFileSelectName();
                    }
                    updateLiveDataRegistration(11, viewmodelFileSelectName);


                    if (viewmodelFileSelectName != null) {
                        // read viewmodel.getFileSelectName().getValue()
                        viewmodelFileSelectNameValue = viewmodelFileSelectName.getValue();
                    }
            }
            // 0x19000 is the storage-space bit 0x1000 plus 0x18000.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.getEtStorageSpace()
                        viewmodelEtStorageSpace = Viewmodel.getEtStorageSpace();
                    }
                    updateLiveDataRegistration(12, viewmodelEtStorageSpace);


                    if (viewmodelEtStorageSpace != null) {
                        // read viewmodel.getEtStorageSpace().getValue()
                        viewmodelEtStorageSpaceValue = viewmodelEtStorageSpace.getValue();
                    }
            }
            // 0x1a000 is the v4 bit 0x2000 plus 0x18000.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.getV4()
                        viewmodelV4 = Viewmodel.getV4();
                    }
                    updateLiveDataRegistration(13, viewmodelV4);


                    // Example: with v4 holding true, safeUnbox gives true and the inverse is
                    // false, which is what the three containers receive; with v4 false or null the
                    // inverse is true.
                    if (viewmodelV4 != null) {
                        // read viewmodel.getV4().getValue()
                        viewModelV4Value = viewmodelV4.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getV4().getValue())
                    viewModelV4ValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelV4Value);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getV4().getValue())
                    viewModelV4ValueInverse = !viewModelV4ValueBoolean;
            }
        }
        // Second phase: each widget update tests the same mask as the read block that produced its
        // value, so a value is never applied from a block that did not run.
        if ((dirtyFlags & 0x18200L) != 0) {

            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.clNmeaMessage, viewmodelNmeaListShowGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // The record-mode row, the sampling-interval row and mboundView2 all receive the
            // inverse of v4, so they always share one visibility state.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.clRecordMode, viewModelV4ValueInverse);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.clSamplingInterval, viewModelV4ValueInverse);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView2, viewModelV4ValueInverse);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // selectEnable gates these seven widgets; the mboundView1 switch is not among them, so
            // it stays usable when selectEnable is false.
            this.etRecordName.setEnabled(viewmodelSelectEnableGetValueJavaLangBooleanFalse);
            this.etStorageSpace.setEnabled(viewmodelSelectEnableGetValueJavaLangBooleanFalse);
            this.mboundView3.setEnabled(viewmodelSelectEnableGetValueJavaLangBooleanFalse);
            this.spinnerDataFormat.setEnabled(viewmodelSelectEnableGetValueJavaLangBooleanFalse);
            this.spinnerFileInterval.setEnabled(viewmodelSelectEnableGetValueJavaLangBooleanFalse);
            this.spinnerRecordMode.setEnabled(viewmodelSelectEnableGetValueJavaLangBooleanFalse);
            this.spinnerSampleInterval.setEnabled(viewmodelSelectEnableGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRecordName, viewmodelEtRecordNameValue);
        }
        // Listeners are attached only when the full-rebind bit is set, which invalidateAll does.
        // The listener objects live in fields and stay attached between passes.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Each text watcher carries only the inverse listener, so each text change in the two
            // fields fires the matching listener defined above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRecordName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRecordNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStorageSpace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStorageSpaceandroidTextAttrChanged);
            // A null OnCheckedChangeListener leaves only the inverse listener, which copies the
            // checked state into enable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            // Click routing: mboundView13 goes to id 5, the data-format selector to id 4, file
            // interval to id 2, record mode to id 3 and sample interval to id 1.
            this.mboundView13.setOnClickListener(mCallback74);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            this.spinnerDataFormat.setOnClickListener(mCallback73);
            this.spinnerFileInterval.setOnClickListener(mCallback71);
            this.spinnerRecordMode.setOnClickListener(mCallback72);
            this.spinnerSampleInterval.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // Sets the hint of the storage-space field, so the field's text stays separate from
            // its hint.
            this.etStorageSpace.setHint(viewmodelEtStorageSpaceHitValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStorageSpace, viewmodelEtStorageSpaceValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // The title goes to the included title binding, whose own executeBindings runs at the
            // end of this method.
            this.mboundView0.setTitle(viewmodelTitleValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // Sets the switch's checked state from enable; the switch reports changes back through
            // its inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewmodelEnableGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // mboundView13 is clickable only while doValid holds true.
            this.mboundView13.setEnabled(viewmodelDoValidValueBoolean);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewmodelSaveEnableJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerDataFormat, viewmodelDataFormatSelectNameValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerFileInterval, viewmodelFileSelectNameValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerRecordMode, viewmodelRecordModeSelectNameValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerSampleInterval, viewmodelSampleIntervalSelectNameValue);
        }
        // Runs the included title binding's pending work after this binding's own, so the title
        // set above is applied in this pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // viewmodel
        com.quavavel.nm.viewmodel.ConfigRecordViewModel viewmodel = null;
        // view
        com.quavavel.nm.ui.activity.ConfigRecordView view = mView;



        // sourceId is the id fixed when each OnClickListener was built in the constructor, and ids
        // outside 1 to 5 do nothing. The clicked view is passed unchanged to the view-model
        // methods.
        switch(sourceId) {
            // Id 5 comes from mboundView13 and goes to the view rather than the view model; with
            // no view set, the click is ignored.
            case 5: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.toDo();
                }
                break;
            }
            // Id 1 comes from the sample-interval selector. The view model is read from mViewmodel
            // when the click happens, so after a setViewmodel the next click already reaches the
            // new instance without a rebind.
            case 1: {
                // viewModel
                viewmodel = mViewmodel;
                // viewModel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // viewModel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {

                        viewmodel.sampleChargeTask(callbackArg_0);
                    }
                }
                break;
            }
            // Id 2 comes from the file-interval selector and is handed to fileChargeTask.
            case 2: {
                // viewModel
                viewmodel = mViewmodel;
                // viewModel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // viewModel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {

                        viewmodel.fileChargeTask(callbackArg_0);
                    }
                }
                break;
            }
            // Id 3 comes from the record-mode selector and is handed to modelChargeTask.
            case 3: {
                // viewModel
                viewmodel = mViewmodel;
                // viewModel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // viewModel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {

                        viewmodel.modelChargeTask(callbackArg_0);
                    }
                }
                break;
            }
            // Id 4 comes from the data-format selector and is handed to dataChargeTask; with a
            // null view model the click is ignored.
            case 4: {
                // viewModel
                viewmodel = mViewmodel;
                // viewModel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // viewModel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {

                        viewmodel.dataChargeTask(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.etRecordName
        flag 1 (0x2L): viewmodel.dataFormatSelectName
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.saveEnable
        flag 4 (0x10L): viewmodel.enable
        flag 5 (0x20L): viewmodel.sampleIntervalSelectName
        flag 6 (0x40L): viewmodel.selectEnable
        flag 7 (0x80L): viewmodel.etStorageSpaceHit
        flag 8 (0x100L): viewmodel.recordModeSelectName
        flag 9 (0x200L): viewmodel.nmeaListShow
        flag 10 (0x400L): viewmodel.doValid
        flag 11 (0x800L): viewmodel.fileSelectName
        flag 12 (0x1000L): viewmodel.etStorageSpace
        flag 13 (0x2000L): viewmodel.v4
        flag 14 (0x4000L): view
        flag 15 (0x8000L): viewmodel
        flag 16 (0x10000L): null
    flag mapping end*/
}
