/*
 * Binds an AidlViewModel's LiveData fields and an AidlView click target to a layout made of a root
 * LinearLayout, two decimal EditTexts, a SwitchCompat, nineteen TextViews and an included title
 * bar. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-fetches just the affected LiveData, moves
 * observers in slots 0 to 23 onto them and pushes their values into the views. Edits in the
 * EditTexts and switch toggles flow back through InverseBindingListeners into the matching
 * MutableLiveData, and two click listeners forward taps to the AidlView.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.quavavel.nm.R;

/**
 * Implements the callback Listener interface so the two click listeners built in the constructor
 * can route taps back into _internalCallbackOnClick by numeric source id. All changing binding
 * state sits in mDirtyFlags and in the mView and mViewmodel fields, which are not declared here
 * and so come from LayoutAidlactivityBinding.
 */
public class LayoutAidlactivityBindingImpl extends LayoutAidlactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Describes which binding slots hold included layouts; it depends only on the layout, so it is
     * built once and shared by every instance of this class.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 24 to match the slot count passed to mapBindings and to the super constructor, so
        // slot indexes 0 to 23 are valid here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The root at slot 0 contains one include of common_top_title, whose binding is stored at
        // slot 23; the constructor relies on that index when it casts bindings[23] to
        // CommonTopTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {23},
            new int[] {R.layout.common_top_title});
        // Null means no extra views are looked up by id; every view this class touches is reached
        // through its slot in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    /**
     * Root of the layout at slot 0; it has no bound attributes, and its only use in this class is
     * clearing its mapping tag in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Two-way bound to viewmodel.carWith: executeBindings writes the LiveData value in under flag
     * 11, and mboundView1androidTextAttrChanged writes the user's edits back out.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Two-way bound to viewmodel.carLength: the value comes in under flag 3, and
     * mboundView2androidTextAttrChanged carries edits back into the LiveData.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows viewmodel.frequency (flag 1) and also acts as a button: mCallback115 is attached to
     * it, so a tap calls AidlView.toChangeTime with this view.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows viewmodel.buttonText (flag 2), is enabled only while viewmodel.doValid unboxes to true
     * (flag 20), and forwards taps through mCallback116 to AidlView.contectApp.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Click listener with source id 2; it is attached to mboundView8 only in the setup pass, so it
     * has no effect until executeBindings has run once with flag 26 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Click listener with source id 1, attached to mboundView6; built once per binding and never
     * replaced, because the id, not the listener, selects the handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Called by the TextWatcher installed on mboundView1 whenever its text changes; it reads
        // the whole current text and stores it in viewmodel.carWith, taking both the viewmodel and
        // its LiveData afresh on each call.
        @Override
        public void onChange() {
            // Inverse of viewmodel.carWith.getValue()
            //         is viewmodel.carWith.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.AidlViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.carWith
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCarWith = null;
            // viewmodel.carWith != null
            boolean viewmodelCarWithJavaLangObjectNull = false;



            // Without a viewmodel the typed text has no target and stays only in the EditText; no
            // exception is raised.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // getCarWith is the same accessor executeBindings reads for flag 11, so the value
                // typed here lands in the LiveData slot 11 observes, as long as the accessor
                // returns the same instance each time.
                viewmodelCarWith = viewmodel.getCarWith();

                viewmodelCarWithJavaLangObjectNull = (viewmodelCarWith) != (null);
                if (viewmodelCarWithJavaLangObjectNull) {




                    // LiveData.setValue needs the main thread, which is where the TextWatcher
                    // delivers this call. The observer in slot 11 then sets 0x800 and schedules a
                    // rebind that writes the same string back via TextViewBindingAdapter.setText;
                    // that adapter skips text that already matches, so the round trip ends there
                    // instead of firing this listener again.
                    viewmodelCarWith.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the carWith listener, for mboundView2 and viewmodel.carLength; its writes
     * return through slot 3 and flag 0x8.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.carLength.getValue()
            //         is viewmodel.carLength.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.AidlViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.carLength
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCarLength = null;
            // viewmodel.carLength != null
            boolean viewmodelCarLengthJavaLangObjectNull = false;



            // A null viewmodel or a null carLength LiveData means the typed value goes nowhere;
            // the EditText simply keeps it.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCarLength = viewmodel.getCarLength();

                viewmodelCarLengthJavaLangObjectNull = (viewmodelCarLength) != (null);
                if (viewmodelCarLengthJavaLangObjectNull) {




                    // The cast is a no-op on a String; the value stored is the full current text
                    // from getTextString, not just the part that changed.
                    viewmodelCarLength.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires when switchFront's checked state changes, through the listener installed in the setup
     * pass, and stores the new state in viewmodel.saveLog.
     */
    private InverseBindingListener switchFrontandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.saveLog.getValue()
            //         is viewmodel.saveLog.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchFront.isChecked();
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.AidlViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.saveLog
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSaveLog = null;
            // viewmodel.saveLog != null
            boolean viewmodelSaveLogJavaLangObjectNull = false;



            // If viewmodel or saveLog is null the toggle is not recorded, though the switch itself
            // keeps its new position.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSaveLog = viewmodel.getSaveLog();

                viewmodelSaveLogJavaLangObjectNull = (viewmodelSaveLog) != (null);
                if (viewmodelSaveLogJavaLangObjectNull) {




                    // Autoboxing wraps the primitive in a Boolean; the resulting LiveData change
                    // sets flag 19, and the rebind calls setChecked with the same value, which
                    // CompoundButtonBindingAdapter skips when the state already matches, so no
                    // second write happens.
                    viewmodelSaveLog.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point for a view tree: mapBindings walks root, collects the tagged views and
     * the included binding into a 24-slot array, and the private constructor casts each slot into
     * its field.
     */
    public LayoutAidlactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 passed to mapBindings must match the count in sIncludes and in the super call; a
        // layout slot beyond that would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Expects an array laid out exactly as sIncludes and the layout tags describe; each index is
     * cast to a fixed type, so a mismatched layout fails here with ClassCastException.
     */
    private LayoutAidlactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 24 as the number of observable slots and hands bindings[7], the SwitchCompat, to
        // the parent, which exposes it as switchFront; that is why slot 7 has no mboundView field
        // here.
        super(bindingComponent, root, 24
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            );
        // Slot 23 holds the binding of the included title layout, as arranged in the static block.
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[23];
        // Registers the included title binding as a child of this one, so it takes part in this
        // binding's rebind handling.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag through which mapBindings located this view; the same is done for every
        // bound view below.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // switchFront's tag is cleared here as well, even though the parent holds the field.
        this.switchFront.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from the view tree.
        setRootTag(root);
        // listeners
        mCallback116 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        // The integer is the sourceId that _internalCallbackOnClick switches on: 1 for this
        // listener, 2 for mCallback116 above.
        mCallback115 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // Sets the setup flag and schedules the first executeBindings; until that pass runs, no
        // listener is installed and no view shows model data.
        invalidateAll();
    }

    /**
     * Forces a full refresh: sets flag 26, passes the invalidation on to the included title
     * binding and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending bits, and the all-ones starting value of
                // mDirtyFlags, are replaced by flag 26 alone. Nothing is lost, because every read
                // and apply mask in executeBindings, for example 0x6000001 for status, includes
                // 0x4000000, and bit 24 is consulted nowhere, so all 24 LiveData values are
                // re-read anyway.
                mDirtyFlags = 0x4000000L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately; its
        // refresh then runs through executeBindingsOn at the end of executeBindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any flag is set here or the title binding has work pending; the flag
     * check takes the same lock the setters use.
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
     * Setter for callers that only know variable ids: 12 is the AidlView and 14 the AidlViewModel,
     * the same ids the typed setters pass to notifyPropertyChanged. A value of the wrong type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.AidlView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.AidlViewModel) variable);
        }
        else {
            // Any other id changes nothing; returning false tells the caller this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click target and sets flag 24. No view property depends on that flag alone; the
     * new value takes effect at the next tap, because _internalCallbackOnClick reads mView at
     * click time.
     */
    public void setView(@Nullable com.quavavel.nm.ui.activity.AidlView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Observers of this binding learn that variable 12, the view, has changed.
        notifyPropertyChanged(12);
        // A rebind is scheduled every time, even though executeBindings applies nothing for flag
        // 24 by itself.
        super.requestRebind();
    }
    /**
     * Replacing the viewmodel sets flag 25, which is in every read mask, so the next pass
     * re-fetches all 24 LiveData from the new instance and moves each observer slot onto them.
     * With null, every local stays null: the observers are dropped, the TextViews are set from
     * null, the switch is unchecked, mboundView8 is disabled and setBackShow receives true.
     */
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.AidlViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps any field bits already pending; the viewmodel bit then widens the next pass
            // to cover every field.
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title binding too, so LiveData observed there follow the
     * same lifecycle as the observers of this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Runs after the parent call, so this binding's own observers are set up for the owner
        // first.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes; localFieldId
     * is the slot given at registration, and slot n maps to dirty bit 1 << n, for example slot 11
     * (carWith) to 0x800. Returning true asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings, such as 19 for saveLog and 20 for doValid; renumbering one side means
        // the other must change with it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelFrequency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelCarLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelCenterPoint1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelPoint4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelPoint2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelCd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelAc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelCarWith((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelBd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewmodelCenterPoint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewmodelAd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewmodelIsDo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewmodelPoint3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewmodelPoint1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewmodelAb((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewmodelSaveLog((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                // Slot 20 is a MediatorLiveData rather than a MutableLiveData; this binding only
                // reads it and never writes a value into it.
                return onChangeViewmodelDoValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewmodelYbm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewmodelBc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewmodelHeading1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot sets no flag and triggers no rebind.
        return false;
    }
    /**
     * Each onChangeViewmodel handler below has this shape: only a whole-object change (BR._all,
     * the id a LiveData change arrives with) marks its bit, here 0x1 for status.
     */
    private boolean onChangeViewmodelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStatus, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True lets the base class schedule a rebind; the false path below is taken for any
            // more specific field id and leaves the views as they are.
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFrequency(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFrequency, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelButtonText, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCarLength(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCarLength, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCenterPoint1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCenterPoint1, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPoint4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPoint4, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPoint2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPoint2, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCd, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAc, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTips, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelHeading, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires both when code sets carWith and when the user edits mboundView1, since the inverse
     * listener writes into the same LiveData; either way the result is flag 0x800 and a setText on
     * mboundView1.
     */
    private boolean onChangeViewmodelCarWith(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCarWith, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelBd, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCenterPoint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCenterPoint, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAd, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsDo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsDo, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPoint3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPoint3, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPoint1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPoint1, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAb(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAb, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x80000 drives setChecked on switchFront; a toggle by the user comes back here after
     * the inverse listener has stored it.
     */
    private boolean onChangeViewmodelSaveLog(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSaveLog, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x100000 controls only the enabled state of mboundView8.
     */
    private boolean onChangeViewmodelDoValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelDoValid, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelYbm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelYbm, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelBc, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeading1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelHeading1, int fieldId) {
        if (fieldId == com.quavavel.nm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in the rebind pass scheduled by requestRebind. For each of the 24 LiveData, a read
     * block runs when that field's bit, bit 25 (viewmodel) or bit 26 (setup) is set; it fetches
     * the LiveData, moves its observer slot and reads the value. A second series of mask tests
     * applies the values. Example: a tips change sets 0x200, so only the 0x6000200 blocks run,
     * re-reading tips and calling setText on mboundView3.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock: bits set by a setter or LiveData change after this point
        // stay in mDirtyFlags for the next pass instead of being lost mid-run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false, so a skipped read block or a null viewmodel leaves
        // these defaults; each value is only used under the same mask that fills it.
        java.lang.String viewmodelStatusGetValue = null;
        com.quavavel.nm.viewmodel.AidlViewModel viewmodel = mViewmodel;
        com.quavavel.nm.ui.activity.AidlView view = mView;
        java.lang.String viewmodelFrequencyGetValue = null;
        java.lang.String viewmodelButtonTextGetValue = null;
        java.lang.String viewmodelCarLengthGetValue = null;
        java.lang.String viewmodelCenterPoint1GetValue = null;
        java.lang.String viewmodelPoint4GetValue = null;
        java.lang.String viewmodelPoint2GetValue = null;
        java.lang.String viewmodelCdGetValue = null;
        java.lang.String viewmodelAcGetValue = null;
        java.lang.String viewmodelTipsGetValue = null;
        java.lang.String viewmodelHeadingGetValue = null;
        java.lang.String viewmodelCarWithGetValue = null;
        java.lang.String viewmodelBdGetValue = null;
        java.lang.String viewmodelCenterPointGetValue = null;
        java.lang.String viewmodelAdGetValue = null;
        java.lang.Boolean viewmodelIsDoGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsDoGetValue = false;
        java.lang.String viewmodelPoint3GetValue = null;
        java.lang.String viewmodelPoint1GetValue = null;
        java.lang.String viewmodelAbGetValue = null;
        java.lang.Boolean viewmodelSaveLogGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelSaveLogGetValue = false;
        java.lang.Boolean viewmodelDoValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDoValidGetValue = false;
        java.lang.String viewmodelYbmGetValue = null;
        java.lang.String viewmodelBcGetValue = null;
        java.lang.String viewmodelHeading1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsDo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelBc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelBd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPoint2 = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelDoValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSaveLog = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCarWith = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCenterPoint1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCenterPoint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAb = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPoint4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFrequency = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTips = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCarLength = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelHeading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelHeading1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelYbm = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelButtonText = null;
        boolean viewmodelIsDoGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPoint3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPoint1 = null;

        // 0x6ffffff covers bits 0 to 23, 25 and 26 but not bit 24, so a change to the view
        // variable alone reads no LiveData.
        if ((dirtyFlags & 0x6ffffffL) != 0) {


            // Mask for status: its own bit 0x1 plus 0x2000000 (viewmodel) plus 0x4000000 (setup);
            // every read block below is built the same way.
            if ((dirtyFlags & 0x6000001L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.status
                        viewmodelStatus = viewmodel.getStatus();
                    }
                // Runs even when the LiveData is null, which clears slot 0 so a previous
                // viewmodel's status no longer triggers rebinds of this binding.
                updateLiveDataRegistration(0, viewmodelStatus);


                // A LiveData with no value yet yields null here, and that null goes to setText
                // unchanged.
                if (viewmodelStatus != null) {
                    // read viewmodel.status.getValue()
                    viewmodelStatusGetValue = viewmodelStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x6000002L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.frequency
                        viewmodelFrequency = viewmodel.getFrequency();
                    }
                updateLiveDataRegistration(1, viewmodelFrequency);


                if (viewmodelFrequency != null) {
                    // read viewmodel.frequency.getValue()
                    viewmodelFrequencyGetValue = viewmodelFrequency.getValue();
                }
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.buttonText
                        viewmodelButtonText = viewmodel.getButtonText();
                    }
                updateLiveDataRegistration(2, viewmodelButtonText);


                if (viewmodelButtonText != null) {
                    // read viewmodel.buttonText.getValue()
                    viewmodelButtonTextGetValue = viewmodelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x6000008L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.carLength
                        viewmodelCarLength = viewmodel.getCarLength();
                    }
                updateLiveDataRegistration(3, viewmodelCarLength);


                if (viewmodelCarLength != null) {
                    // read viewmodel.carLength.getValue()
                    viewmodelCarLengthGetValue = viewmodelCarLength.getValue();
                }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.centerPoint1
                        viewmodelCenterPoint1 = viewmodel.getCenterPoint1();
                    }
                updateLiveDataRegistration(4, viewmodelCenterPoint1);


                if (viewmodelCenterPoint1 != null) {
                    // read viewmodel.centerPoint1.getValue()
                    viewmodelCenterPoint1GetValue = viewmodelCenterPoint1.getValue();
                }
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.point4
                        viewmodelPoint4 = viewmodel.getPoint4();
                    }
                updateLiveDataRegistration(5, viewmodelPoint4);


                if (viewmodelPoint4 != null) {
                    // read viewmodel.point4.getValue()
                    viewmodelPoint4GetValue = viewmodelPoint4.getValue();
                }
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.point2
                        viewmodelPoint2 = viewmodel.getPoint2();
                    }
                updateLiveDataRegistration(6, viewmodelPoint2);


                if (viewmodelPoint2 != null) {
                    // read viewmodel.point2.getValue()
                    viewmodelPoint2GetValue = viewmodelPoint2.getValue();
                }
            }
            if ((dirtyFlags & 0x6000080L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.cd
                        viewmodelCd = viewmodel.getCd();
                    }
                updateLiveDataRegistration(7, viewmodelCd);


                if (viewmodelCd != null) {
                    // read viewmodel.cd.getValue()
                    viewmodelCdGetValue = viewmodelCd.getValue();
                }
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.ac
                        viewmodelAc = viewmodel.getAc();
                    }
                updateLiveDataRegistration(8, viewmodelAc);


                if (viewmodelAc != null) {
                    // read viewmodel.ac.getValue()
                    viewmodelAcGetValue = viewmodelAc.getValue();
                }
            }
            if ((dirtyFlags & 0x6000200L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.tips
                        viewmodelTips = viewmodel.getTips();
                    }
                updateLiveDataRegistration(9, viewmodelTips);


                if (viewmodelTips != null) {
                    // read viewmodel.tips.getValue()
                    viewmodelTipsGetValue = viewmodelTips.getValue();
                }
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.heading
                        viewmodelHeading = viewmodel.getHeading();
                    }
                updateLiveDataRegistration(10, viewmodelHeading);


                if (viewmodelHeading != null) {
                    // read viewmodel.heading.getValue()
                    viewmodelHeadingGetValue = viewmodelHeading.getValue();
                }
            }
            if ((dirtyFlags & 0x6000800L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.carWith
                        viewmodelCarWith = viewmodel.getCarWith();
                    }
                updateLiveDataRegistration(11, viewmodelCarWith);


                if (viewmodelCarWith != null) {
                    // read viewmodel.carWith.getValue()
                    viewmodelCarWithGetValue = viewmodelCarWith.getValue();
                }
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.bd
                        viewmodelBd = viewmodel.getBd();
                    }
                updateLiveDataRegistration(12, viewmodelBd);


                if (viewmodelBd != null) {
                    // read viewmodel.bd.getValue()
                    viewmodelBdGetValue = viewmodelBd.getValue();
                }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.centerPoint
                        viewmodelCenterPoint = viewmodel.getCenterPoint();
                    }
                updateLiveDataRegistration(13, viewmodelCenterPoint);


                if (viewmodelCenterPoint != null) {
                    // read viewmodel.centerPoint.getValue()
                    viewmodelCenterPointGetValue = viewmodelCenterPoint.getValue();
                }
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.ad
                        viewmodelAd = viewmodel.getAd();
                    }
                updateLiveDataRegistration(14, viewmodelAd);


                if (viewmodelAd != null) {
                    // read viewmodel.ad.getValue()
                    viewmodelAdGetValue = viewmodelAd.getValue();
                }
            }
            // isDo feeds the included title bar rather than a view of this layout.
            if ((dirtyFlags & 0x6008000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isDo
                        viewmodelIsDo = viewmodel.isDo();
                    }
                updateLiveDataRegistration(15, viewmodelIsDo);


                if (viewmodelIsDo != null) {
                    // read viewmodel.isDo.getValue()
                    viewmodelIsDoGetValue = viewmodelIsDo.getValue();
                }


                // safeUnbox turns a null Boolean into false, so setBackShow receives true when
                // isDo is unset or false, and false only when isDo is true.
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsDoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsDoGetValue);
                    // read !(viewmodel.isDo.getValue())
                    viewmodelIsDoGetValueNot = !(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsDoGetValue);
            }
            if ((dirtyFlags & 0x6010000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.point3
                        viewmodelPoint3 = viewmodel.getPoint3();
                    }
                updateLiveDataRegistration(16, viewmodelPoint3);


                if (viewmodelPoint3 != null) {
                    // read viewmodel.point3.getValue()
                    viewmodelPoint3GetValue = viewmodelPoint3.getValue();
                }
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.point1
                        viewmodelPoint1 = viewmodel.getPoint1();
                    }
                updateLiveDataRegistration(17, viewmodelPoint1);


                if (viewmodelPoint1 != null) {
                    // read viewmodel.point1.getValue()
                    viewmodelPoint1GetValue = viewmodelPoint1.getValue();
                }
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.ab
                        viewmodelAb = viewmodel.getAb();
                    }
                updateLiveDataRegistration(18, viewmodelAb);


                if (viewmodelAb != null) {
                    // read viewmodel.ab.getValue()
                    viewmodelAbGetValue = viewmodelAb.getValue();
                }
            }
            if ((dirtyFlags & 0x6080000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.saveLog
                        viewmodelSaveLog = viewmodel.getSaveLog();
                    }
                updateLiveDataRegistration(19, viewmodelSaveLog);


                if (viewmodelSaveLog != null) {
                    // read viewmodel.saveLog.getValue()
                    viewmodelSaveLogGetValue = viewmodelSaveLog.getValue();
                }
                // A missing saveLog value unboxes to false, which leaves the switch unchecked.
                androidxDatabindingViewDataBindingSafeUnboxViewmodelSaveLogGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSaveLogGetValue);
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.doValid
                        viewmodelDoValid = viewmodel.getDoValid();
                    }
                updateLiveDataRegistration(20, viewmodelDoValid);


                if (viewmodelDoValid != null) {
                    // read viewmodel.doValid.getValue()
                    viewmodelDoValidGetValue = viewmodelDoValid.getValue();
                }
                // A missing doValid value unboxes to false, so mboundView8 stays disabled until
                // the mediator holds true.
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDoValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDoValidGetValue);
            }
            if ((dirtyFlags & 0x6200000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.ybm
                        viewmodelYbm = viewmodel.getYbm();
                    }
                updateLiveDataRegistration(21, viewmodelYbm);


                if (viewmodelYbm != null) {
                    // read viewmodel.ybm.getValue()
                    viewmodelYbmGetValue = viewmodelYbm.getValue();
                }
            }
            if ((dirtyFlags & 0x6400000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.bc
                        viewmodelBc = viewmodel.getBc();
                    }
                updateLiveDataRegistration(22, viewmodelBc);


                if (viewmodelBc != null) {
                    // read viewmodel.bc.getValue()
                    viewmodelBcGetValue = viewmodelBc.getValue();
                }
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.heading1
                        viewmodelHeading1 = viewmodel.getHeading1();
                    }
                updateLiveDataRegistration(23, viewmodelHeading1);


                if (viewmodelHeading1 != null) {
                    // read viewmodel.heading1.getValue()
                    viewmodelHeading1GetValue = viewmodelHeading1.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6008000L) != 0) {
            // Guarded by the same mask as the isDo read block, so viewmodelIsDoGetValueNot has
            // always been filled before it is used.
            this.mboundView0.setBackShow(viewmodelIsDoGetValueNot);
        }
        // Setup pass, run only when flag 26 is set, which only invalidateAll does; listeners and
        // title are therefore not reinstalled when data changes.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // The title string comes from the R.string.aidl resource, resolved against the root
            // view's resources each time this block runs.
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.aidl));
            // Both EditTexts are handed the value 2 through the same custom adapter call, applied
            // once per setup pass.
            com.quavavel.nm.binding.adapter.EditTextBindingAdapter.setDecimal(this.mboundView1, 2);
            // Installs a TextWatcher whose only active part is the inverse listener; the three
            // nulls mean no before, on or after hooks. From here on each change to mboundView1's
            // text writes into viewmodel.carWith.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            com.quavavel.nm.binding.adapter.EditTextBindingAdapter.setDecimal(this.mboundView2, 2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // Click listeners are attached here rather than in the constructor, so taps before the
            // first binding pass do nothing.
            this.mboundView6.setOnClickListener(mCallback115);
            this.mboundView8.setOnClickListener(mCallback116);
            // Only the inverse listener is passed; the null means no extra OnCheckedChangeListener
            // is attached to the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFront, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchFrontandroidCheckedAttrChanged);
        }
        // Runs on the same pass as any carWith change, including the user's own edit; the
        // adapter's equality check keeps that echo from replacing identical text.
        if ((dirtyFlags & 0x6000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCarWithGetValue);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelPoint2GetValue);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelPoint3GetValue);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelPoint4GetValue);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelAbGetValue);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewmodelCdGetValue);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewmodelAcGetValue);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewmodelBdGetValue);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewmodelAdGetValue);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewmodelBcGetValue);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewmodelCenterPointGetValue);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelCarLengthGetValue);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewmodelCenterPoint1GetValue);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewmodelHeadingGetValue);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewmodelHeading1GetValue);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelTipsGetValue);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelYbmGetValue);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelStatusGetValue);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelFrequencyGetValue);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            // Enabled state and text of mboundView8 come from different LiveData, doValid and
            // buttonText, and update independently of each other.
            this.mboundView8.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelDoValidGetValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            // The button's label comes from buttonText, flag 2; its click handling was wired once
            // in the setup pass above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelPoint1GetValue);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
            // Applied after the inverse listener is in place; a checked state that already matches
            // produces no further saveLog write.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFront, androidxDatabindingViewDataBindingSafeUnboxViewmodelSaveLogGetValue);
        }
        // Runs the included title binding's pending work now, so the setBackShow and setTitle
        // values set above reach its views in this same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a tap by the source id each listener got in the constructor; any id other
        // than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quavavel.nm.ui.activity.AidlView view = mView;



                // mView is read at click time, so setView takes effect on the next tap without a
                // rebind; with no view set, the tap is dropped.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // The clicked view, mboundView6, is passed through to the handler.
                    view.toChangeTime(callbackArg_0);
                }
                break;
            }
            // Source id 2 belongs to mCallback116 on mboundView8; taps only arrive here while
            // doValid keeps that view enabled, since a disabled view does not deliver clicks.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quavavel.nm.ui.activity.AidlView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // contectApp takes no argument, so the clicked view, mboundView8, is not
                    // forwarded.
                    view.contectApp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.status
        flag 1 (0x2L): viewmodel.frequency
        flag 2 (0x4L): viewmodel.buttonText
        flag 3 (0x8L): viewmodel.carLength
        flag 4 (0x10L): viewmodel.centerPoint1
        flag 5 (0x20L): viewmodel.point4
        flag 6 (0x40L): viewmodel.point2
        flag 7 (0x80L): viewmodel.cd
        flag 8 (0x100L): viewmodel.ac
        flag 9 (0x200L): viewmodel.tips
        flag 10 (0x400L): viewmodel.heading
        flag 11 (0x800L): viewmodel.carWith
        flag 12 (0x1000L): viewmodel.bd
        flag 13 (0x2000L): viewmodel.centerPoint
        flag 14 (0x4000L): viewmodel.ad
        flag 15 (0x8000L): viewmodel.isDo
        flag 16 (0x10000L): viewmodel.point3
        flag 17 (0x20000L): viewmodel.point1
        flag 18 (0x40000L): viewmodel.ab
        flag 19 (0x80000L): viewmodel.saveLog
        flag 20 (0x100000L): viewmodel.doValid
        flag 21 (0x200000L): viewmodel.ybm
        flag 22 (0x400000L): viewmodel.bc
        flag 23 (0x800000L): viewmodel.heading1
        flag 24 (0x1000000L): view
        flag 25 (0x2000000L): viewmodel
        flag 26 (0x4000000L): null
    flag mapping end*/
}
