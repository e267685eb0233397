/*
 * Binds a landscape screen layout to a view model made of LiveData strings and booleans, and to a
 * screen object that handles two clicks. Setters and LiveData change callbacks set bits in one
 * dirty mask. executeBindings takes and clears that mask under the object lock, re-reads only the
 * LiveData whose bits are set, re-registers observers for them, and pushes the values into text
 * views, a switch and an included title binding. Two EditTexts and the switch write user edits
 * back into LiveData through inverse listeners, which come back as change callbacks and a later
 * rebind. The constructor ends with invalidateAll so that the first pass does the one-time wiring
 * of watchers and click listeners.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.quavavel.nm.R;

/**
 * Implements the click Listener interface so the two click wrappers built in the constructor can
 * route clicks back here by source id, through _internalCallbackOnClick.
 */
public class LayoutAidlactivityBindingLandImpl extends LayoutAidlactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include in this layout, which mapBindings uses to bind the included title
     * layout into a binding slot instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are reached by id only rather than through a binding slot; there are none here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the slot count, the same count passed to mapBindings and to the superclass. Slots
        // 0 to 22 hold views of this layout and slot 23 holds the included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The include sits under slot 0, the root LinearLayout, and is stored at slot 23 as a
        // CommonTopTitleBinding built from the common_top_title layout.
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {23},
            new int[] {R.layout.common_top_title});
        // Stays null because every view this binding touches comes through a numbered slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Included title binding. This class forwards invalidation, the lifecycle owner, pending
     * checks and execution to it, and sets its title and back visibility.
     */
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView01;
    /**
     * Two-way text for CarWith (local id 11, flag 0x800); edits flow back through
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Shows Point2 (flag 0x40).
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows Point3 (flag 0x10000).
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows Point4 (flag 0x20).
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows Ab (flag 0x40000).
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows Cd (flag 0x80).
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows Ac (flag 0x100).
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows Bd (flag 0x1000).
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows Ad (flag 0x4000).
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Shows Bc (flag 0x400000).
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows CenterPoint (flag 0x2000).
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Two-way text for CarLength (local id 3, flag 0x8); edits flow back through
     * mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Shows CenterPoint1 (flag 0x10).
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shows Heading (flag 0x400).
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shows Heading1 (flag 0x800000), the highest LiveData bit.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Shows Tips (flag 0x200).
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows Ybm (flag 0x200000).
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows Status (flag 0x1).
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows Frequency (flag 0x2); a click on it calls the screen object's toChangeTime through
     * mCallback130.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Text comes from ButtonText (flag 0x4) and the enabled state from DoValid (flag 0x100000); a
     * click calls the screen object's contectApp through mCallback131.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows Point1 (flag 0x20000).
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    /**
     * Both click wrappers are created once in the constructor. mCallback130 reports source id 1
     * and mCallback131 reports source id 2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that the setup pass installs on mboundView1. It copies the
        // current text into CarWith; when the view model or its CarWith LiveData is null, the edit
        // is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewmodel.CarWith.getValue()
            //         is viewmodel.CarWith.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.AidlViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.CarWith
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCarWith = null;
            // viewmodel.CarWith != null
            boolean viewmodelCarWithJavaLangObjectNull = false;



            // The view model was copied into a local first, so a setViewmodel on another thread
            // cannot swap it between this null check and its use.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // The getter may return null, which is why a second null check guards the write.
                viewmodelCarWith = viewmodel.getCarWith();

                viewmodelCarWithJavaLangObjectNull = (viewmodelCarWith) != (null);
                if (viewmodelCarWithJavaLangObjectNull) {




                    // setValue notifies observers, including this binding's registration at local
                    // id 11. That sets flag 0x800 and schedules a pass that writes the same string
                    // back; the text adapter finds the text unchanged and leaves the EditText
                    // alone, so the loop stops.
                    viewmodelCarWith.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView2 and CarLength. For example, typing "4.5" stores "4.5" in
     * CarLength, which sets flag 0x8 through local id 3, and the next pass finds the text already
     * equal.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.CarLength.getValue()
            //         is viewmodel.CarLength.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.AidlViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.CarLength
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCarLength = null;
            // viewmodel.CarLength != null
            boolean viewmodelCarLengthJavaLangObjectNull = false;



            // The view model is copied to a local first, so a concurrent setter cannot change it
            // between this check and the write.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // This getter may return null, which the next check covers.
                viewmodelCarLength = viewmodel.getCarLength();

                viewmodelCarLengthJavaLangObjectNull = (viewmodelCarLength) != (null);
                if (viewmodelCarLengthJavaLangObjectNull) {




                    // Stores the raw string; any check on decimal places is left to the adapter
                    // applied during setup.
                    viewmodelCarLength.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on checked changes of switchFront through the listener set up by
     * CompoundButtonBindingAdapter.setListeners, and copies isChecked into SaveLog.
     */
    private InverseBindingListener switchFrontandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.SaveLog.getValue()
            //         is viewmodel.SaveLog.setValue(((boolean) callbackArg_0))
            boolean callbackArg_0 = switchFront.isChecked();
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.SaveLog != null
            boolean viewmodelSaveLogJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.AidlViewModel viewmodel = mViewmodel;
            // viewmodel.SaveLog
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSaveLog = null;



            // With no view model bound, toggling the switch changes only the widget and not any
            // LiveData.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // SaveLog may also be null, which is checked before the write.
                viewmodelSaveLog = viewmodel.getSaveLog();

                viewmodelSaveLogJavaLangObjectNull = (viewmodelSaveLog) != (null);
                if (viewmodelSaveLogJavaLangObjectNull) {




                    // The primitive is boxed to Boolean. The pass that follows calls setChecked
                    // with the same value, which does not flip the switch again.
                    viewmodelSaveLog.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 24-slot array with the tagged views and the
     * included binding; the private constructor then unpacks that array.
     */
    public LayoutAidlactivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array; casts fail with ClassCastException if the layout's view types
     * differ from the field types.
     */
    private LayoutAidlactivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the SwitchCompat handed to the superclass as switchFront, which is why no
        // mboundView7 field exists here.
        super(bindingComponent, root, 24
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            );
        // Root of the layout, slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that marked the view for mapBindings leaves the view's tag free for
        // other code; the same is done for every bound view below.
        this.mboundView0.setTag(null);
        // Slot 23 holds the included binding set up from sIncludes.
        this.mboundView01 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[23];
        // Makes this binding the container of the included one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView01);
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
        // The switch field was assigned by the superclass, so only its tag is cleared here.
        this.switchFront.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback130 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback131 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        // Must come last, once all fields exist: it replaces the all-ones starting value of
        // mDirtyFlags with the setup bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the mask, so earlier bits are dropped. Nothing is lost, because bit
     * 0x4000000 appears in every mask that executeBindings tests; bit 0x1000000 for the screen
     * object is in none of them.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and change callbacks on other threads.
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // The included binding is invalidated as well, so its own bindings run when
        // executeBindingsOn is called at the end of the next pass.
        mboundView01.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * Reports work pending when this binding's mask is non-zero or when the included binding still
     * has changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a concurrent setter's bit is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked outside this lock; it keeps its own state.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps variable ids 12 and 14 to the two typed setters; these are the same ids passed to
     * notifyPropertyChanged. A value of the wrong type throws from the cast.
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
            // Any other id is not a variable of this layout; false lets the caller know nothing
            // was set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the screen object used by the click handlers. Its bit 0x1000000 is not tested in
     * executeBindings, so the rebind updates no view; clicks read mView when they happen, so a new
     * value takes effect at once.
     */
    @Override
    public void setView(@Nullable com.quavavel.nm.ui.activity.AidlView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Tells observers of this binding that variable 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Stores the view model. Bit 0x2000000 is in every per-LiveData mask, so the next pass
     * re-reads all 24 LiveData from the new model, moves every observer registration and refreshes
     * every bound view.
     */
    @Override
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.AidlViewModel Viewmodel) {
        // Passing null is allowed: the next pass drops all registrations, sets every text to null,
        // unchecks the switch, disables mboundView8 and shows the back control.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Tells observers of this binding that variable 14 changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * LiveData registered by a binding is observed only while a lifecycle owner is set. Forwarding
     * the owner to the include lets its LiveData be observed too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings, and case n
     * sets bit 1 shifted left by n. For example, Point3 is registered as 16, so a change reaches
     * case 16, sets 0x10000, and the next pass re-reads Point3 into mboundView11.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts match the LiveData type registered under each id; changing one side without
        // the other breaks the cast.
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
                return onChangeViewmodelDoValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewmodelYbm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewmodelBc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewmodelHeading1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids with no case mark nothing and request no rebind.
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0; any other field id returns false, so no rebind is
     * requested. Bit 0x1 refreshes mboundView5.
     */
    private boolean onChangeViewmodelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the text of mboundView6.
     */
    private boolean onChangeViewmodelFrequency(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFrequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the text of mboundView8.
     */
    private boolean onChangeViewmodelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes mboundView2, including after the user's own edit has been stored.
     */
    private boolean onChangeViewmodelCarLength(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCarLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes mboundView20.
     */
    private boolean onChangeViewmodelCenterPoint1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCenterPoint1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes mboundView12.
     */
    private boolean onChangeViewmodelPoint4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPoint4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes mboundView10.
     */
    private boolean onChangeViewmodelPoint2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPoint2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes mboundView14.
     */
    private boolean onChangeViewmodelCd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes mboundView15.
     */
    private boolean onChangeViewmodelAc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes mboundView3.
     */
    private boolean onChangeViewmodelTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes mboundView21.
     */
    private boolean onChangeViewmodelHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes mboundView1, including after the user's own edit has been stored.
     */
    private boolean onChangeViewmodelCarWith(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCarWith, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes mboundView16.
     */
    private boolean onChangeViewmodelBd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelBd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes mboundView19.
     */
    private boolean onChangeViewmodelCenterPoint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCenterPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes mboundView17.
     */
    private boolean onChangeViewmodelAd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 recomputes the inverted flag that drives the title's back control.
     */
    private boolean onChangeViewmodelIsDo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsDo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes mboundView11.
     */
    private boolean onChangeViewmodelPoint3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPoint3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 refreshes mboundView9.
     */
    private boolean onChangeViewmodelPoint1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPoint1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 refreshes mboundView13.
     */
    private boolean onChangeViewmodelAb(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 re-applies the checked state of switchFront.
     */
    private boolean onChangeViewmodelSaveLog(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSaveLog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only MediatorLiveData here; bit 0x100000 re-applies the enabled state of mboundView8.
     */
    private boolean onChangeViewmodelDoValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelDoValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 refreshes mboundView4.
     */
    private boolean onChangeViewmodelYbm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelYbm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 refreshes mboundView18.
     */
    private boolean onChangeViewmodelBc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelBc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 refreshes mboundView22.
     */
    private boolean onChangeViewmodelHeading1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelHeading1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: it reads the LiveData whose bits are set, then writes only the views tied to
     * those bits, then flushes the included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // view
        com.quavavel.nm.ui.activity.AidlView view = mView;
        // viewmodel
        com.quavavel.nm.viewmodel.AidlViewModel viewmodel = mViewmodel;
        // viewmodel.Status
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStatus = null;
        // viewmodel.Status.getValue()
        java.lang.String viewmodelStatusGetValue = null;
        // viewmodel.Frequency
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFrequency = null;
        // viewmodel.Frequency.getValue()
        java.lang.String viewmodelFrequencyGetValue = null;
        // viewmodel.ButtonText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelButtonText = null;
        // viewmodel.ButtonText.getValue()
        java.lang.String viewmodelButtonTextGetValue = null;
        // viewmodel.CarLength
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCarLength = null;
        // viewmodel.CarLength.getValue()
        java.lang.String viewmodelCarLengthGetValue = null;
        // viewmodel.CenterPoint1
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCenterPoint1 = null;
        // viewmodel.CenterPoint1.getValue()
        java.lang.String viewmodelCenterPoint1GetValue = null;
        // viewmodel.Point4
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPoint4 = null;
        // viewmodel.Point4.getValue()
        java.lang.String viewmodelPoint4GetValue = null;
        // viewmodel.Point2
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPoint2 = null;
        // viewmodel.Point2.getValue()
        java.lang.String viewmodelPoint2GetValue = null;
        // viewmodel.Cd
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCd = null;
        // viewmodel.Cd.getValue()
        java.lang.String viewmodelCdGetValue = null;
        // viewmodel.Ac
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAc = null;
        // viewmodel.Ac.getValue()
        java.lang.String viewmodelAcGetValue = null;
        // viewmodel.Tips
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTips = null;
        // viewmodel.Tips.getValue()
        java.lang.String viewmodelTipsGetValue = null;
        // viewmodel.Heading
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelHeading = null;
        // viewmodel.Heading.getValue()
        java.lang.String viewmodelHeadingGetValue = null;
        // viewmodel.CarWith
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCarWith = null;
        // viewmodel.CarWith.getValue()
        java.lang.String viewmodelCarWithGetValue = null;
        // viewmodel.Bd
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelBd = null;
        // viewmodel.Bd.getValue()
        java.lang.String viewmodelBdGetValue = null;
        // viewmodel.CenterPoint
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCenterPoint = null;
        // viewmodel.CenterPoint.getValue()
        java.lang.String viewmodelCenterPointGetValue = null;
        // viewmodel.Ad
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAd = null;
        // viewmodel.Ad.getValue()
        java.lang.String viewmodelAdGetValue = null;
        // viewmodel.IsDo
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsDo = null;
        // !safeUnbox(viewmodel.IsDo.getValue())
        boolean viewmodelIsDoInv = false;
        // viewmodel.Point3
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPoint3 = null;
        // viewmodel.Point3.getValue()
        java.lang.String viewmodelPoint3GetValue = null;
        // viewmodel.Point1
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPoint1 = null;
        // viewmodel.Point1.getValue()
        java.lang.String viewmodelPoint1GetValue = null;
        // viewmodel.Ab
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAb = null;
        // viewmodel.Ab.getValue()
        java.lang.String viewmodelAbGetValue = null;
        // viewmodel.SaveLog
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSaveLog = null;
        // safeUnbox(viewmodel.SaveLog.getValue())
        boolean viewmodelSaveLogGetValue = false;
        // viewmodel.DoValid
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelDoValid = null;
        // safeUnbox(viewmodel.DoValid.getValue())
        boolean viewmodelDoValidGetValue = false;
        // viewmodel.Ybm
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelYbm = null;
        // viewmodel.Ybm.getValue()
        java.lang.String viewmodelYbmGetValue = null;
        // viewmodel.Bc
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelBc = null;
        // viewmodel.Bc.getValue()
        java.lang.String viewmodelBcGetValue = null;
        // viewmodel.Heading1
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelHeading1 = null;
        // viewmodel.Heading1.getValue()
        java.lang.String viewmodelHeading1GetValue = null;

        // 0x6ffffff covers LiveData bits 0 to 23 plus the view-model and setup bits. It leaves out
        // bit 0x1000000, so a pass started only by setView skips every read.
        if ((dirtyFlags & 0x6ffffffL) != 0) {
            // Each block's mask is its own bit plus 0x2000000 and 0x4000000; for Status that is
            // 0x1 + 0x2000000 + 0x4000000 = 0x6000001.
            if ((dirtyFlags & 0x6000001L) != 0) {

                // With no view model the LiveData stays null, and so does the value shown.
                if (viewmodel != null) {
                    // read viewmodel.Status
                    viewmodelStatus = viewmodel.getStatus();
                }
                // Moves observation to the LiveData just read, or removes it when null, so
                // LiveData of a replaced view model stops marking this binding. Id 0 must match
                // case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewmodelStatus);

                // A null LiveData leaves the text null.
                if (viewmodelStatus != null) {
                    // read viewmodel.Status.getValue()
                    viewmodelStatusGetValue = viewmodelStatus.getValue();
                }
            }
            // Same read pattern for Frequency under id 1.
            if ((dirtyFlags & 0x6000002L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.Frequency
                    viewmodelFrequency = viewmodel.getFrequency();
                }
                updateLiveDataRegistration(1, viewmodelFrequency);

                if (viewmodelFrequency != null) {
                    // read viewmodel.Frequency.getValue()
                    viewmodelFrequencyGetValue = viewmodelFrequency.getValue();
                }
            }
            // ButtonText under id 2.
            if ((dirtyFlags & 0x6000004L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.ButtonText
                    viewmodelButtonText = viewmodel.getButtonText();
                }
                updateLiveDataRegistration(2, viewmodelButtonText);

                if (viewmodelButtonText != null) {
                    // read viewmodel.ButtonText.getValue()
                    viewmodelButtonTextGetValue = viewmodelButtonText.getValue();
                }
            }
            // CarLength under id 3; its value also feeds the EditText whose edits write back into
            // it.
            if ((dirtyFlags & 0x6000008L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.CarLength
                    viewmodelCarLength = viewmodel.getCarLength();
                }
                updateLiveDataRegistration(3, viewmodelCarLength);

                if (viewmodelCarLength != null) {
                    // read viewmodel.CarLength.getValue()
                    viewmodelCarLengthGetValue = viewmodelCarLength.getValue();
                }
            }
            // CenterPoint1 under id 4.
            if ((dirtyFlags & 0x6000010L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.CenterPoint1
                    viewmodelCenterPoint1 = viewmodel.getCenterPoint1();
                }
                updateLiveDataRegistration(4, viewmodelCenterPoint1);

                if (viewmodelCenterPoint1 != null) {
                    // read viewmodel.CenterPoint1.getValue()
                    viewmodelCenterPoint1GetValue = viewmodelCenterPoint1.getValue();
                }
            }
            // Point4 under id 5.
            if ((dirtyFlags & 0x6000020L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.Point4
                    viewmodelPoint4 = viewmodel.getPoint4();
                }
                updateLiveDataRegistration(5, viewmodelPoint4);

                if (viewmodelPoint4 != null) {
                    // read viewmodel.Point4.getValue()
                    viewmodelPoint4GetValue = viewmodelPoint4.getValue();
                }
            }
            // Point2 under id 6.
            if ((dirtyFlags & 0x6000040L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.Point2
                    viewmodelPoint2 = viewmodel.getPoint2();
                }
                updateLiveDataRegistration(6, viewmodelPoint2);

                if (viewmodelPoint2 != null) {
                    // read viewmodel.Point2.getValue()
                    viewmodelPoint2GetValue = viewmodelPoint2.getValue();
                }
            }
            // Cd under id 7.
            if ((dirtyFlags & 0x6000080L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.Cd
                    viewmodelCd = viewmodel.getCd();
                }
                updateLiveDataRegistration(7, viewmodelCd);

                if (viewmodelCd != null) {
                    // read viewmodel.Cd.getValue()
                    viewmodelCdGetValue = viewmodelCd.getValue();
                }
            }
            // Ac under id 8.
            if ((dirtyFlags & 0x6000100L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.Ac
                    viewmodelAc = viewmodel.getAc();
                }
                updateLiveDataRegistration(8, viewmodelAc);

                if (viewmodelAc != null) {
                    // read viewmodel.Ac.getValue()
                    viewmodelAcGetValue = viewmodelAc.getValue();
                }
            }
            // Tips under id 9.
            if ((dirtyFlags & 0x6000200L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.Tips
                    viewmodelTips = viewmodel.getTips();
                }
                updateLiveDataRegistration(9, viewmodelTips);

                if (viewmodelTips != null) {
                    // read viewmodel.Tips.getValue()
                    viewmodelTipsGetValue = viewmodelTips.getValue();
                }
            }
            // Heading under id 10.
            if ((dirtyFlags & 0x6000400L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.Heading
                    viewmodelHeading = viewmodel.getHeading();
                }
                updateLiveDataRegistration(10, viewmodelHeading);

                if (viewmodelHeading != null) {
                    // read viewmodel.Heading.getValue()
                    viewmodelHeadingGetValue = viewmodelHeading.getValue();
                }
            }
            // CarWith under id 11; its value also feeds the EditText whose edits write back into
            // it.
            if ((dirtyFlags & 0x6000800L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.CarWith
                    viewmodelCarWith = viewmodel.getCarWith();
                }
                updateLiveDataRegistration(11, viewmodelCarWith);

                if (viewmodelCarWith != null) {
                    // read viewmodel.CarWith.getValue()
                    viewmodelCarWithGetValue = viewmodelCarWith.getValue();
                }
            }
            // Bd under id 12.
            if ((dirtyFlags & 0x6001000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.Bd
                    viewmodelBd = viewmodel.getBd();
                }
                updateLiveDataRegistration(12, viewmodelBd);

                if (viewmodelBd != null) {
                    // read viewmodel.Bd.getValue()
                    viewmodelBdGetValue = viewmodelBd.getValue();
                }
            }
            // CenterPoint under id 13.
            if ((dirtyFlags & 0x6002000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.CenterPoint
                    viewmodelCenterPoint = viewmodel.getCenterPoint();
                }
                updateLiveDataRegistration(13, viewmodelCenterPoint);

                if (viewmodelCenterPoint != null) {
                    // read viewmodel.CenterPoint.getValue()
                    viewmodelCenterPointGetValue = viewmodelCenterPoint.getValue();
                }
            }
            // Ad under id 14.
            if ((dirtyFlags & 0x6004000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.Ad
                    viewmodelAd = viewmodel.getAd();
                }
                updateLiveDataRegistration(14, viewmodelAd);

                if (viewmodelAd != null) {
                    // read viewmodel.Ad.getValue()
                    viewmodelAdGetValue = viewmodelAd.getValue();
                }
            }
            // IsDo under id 15. safeUnbox turns a null value into false, so a null view model, a
            // null LiveData or a null value all give viewmodelIsDoInv true and the back control is
            // shown; only a stored true hides it.
            if ((dirtyFlags & 0x6008000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.IsDo
                    viewmodelIsDo = viewmodel.isDo();
                }
                updateLiveDataRegistration(15, viewmodelIsDo);

                // read !(androidx.databinding.ViewDataBinding.safeUnbox((viewmodel.IsDo != null ? viewmodel.IsDo.getValue() : null)))
                viewmodelIsDoInv = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsDo != null ? viewmodelIsDo.getValue() : null);
            }
            // Point3 under id 16.
            if ((dirtyFlags & 0x6010000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.Point3
                    viewmodelPoint3 = viewmodel.getPoint3();
                }
                updateLiveDataRegistration(16, viewmodelPoint3);

                if (viewmodelPoint3 != null) {
                    // read viewmodel.Point3.getValue()
                    viewmodelPoint3GetValue = viewmodelPoint3.getValue();
                }
            }
            // Point1 under id 17.
            if ((dirtyFlags & 0x6020000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.Point1
                    viewmodelPoint1 = viewmodel.getPoint1();
                }
                updateLiveDataRegistration(17, viewmodelPoint1);

                if (viewmodelPoint1 != null) {
                    // read viewmodel.Point1.getValue()
                    viewmodelPoint1GetValue = viewmodelPoint1.getValue();
                }
            }
            // Ab under id 18.
            if ((dirtyFlags & 0x6040000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.Ab
                    viewmodelAb = viewmodel.getAb();
                }
                updateLiveDataRegistration(18, viewmodelAb);

                if (viewmodelAb != null) {
                    // read viewmodel.Ab.getValue()
                    viewmodelAbGetValue = viewmodelAb.getValue();
                }
            }
            // SaveLog under id 19; a null anywhere unboxes to false, so the switch is set
            // unchecked.
            if ((dirtyFlags & 0x6080000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.SaveLog
                    viewmodelSaveLog = viewmodel.getSaveLog();
                }
                updateLiveDataRegistration(19, viewmodelSaveLog);

                // read androidx.databinding.ViewDataBinding.safeUnbox((viewmodel.SaveLog != null ? viewmodel.SaveLog.getValue() : null))
                viewmodelSaveLogGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSaveLog != null ? viewmodelSaveLog.getValue() : null);
            }
            // DoValid under id 20; a null anywhere unboxes to false, which disables mboundView8.
            if ((dirtyFlags & 0x6100000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.DoValid
                    viewmodelDoValid = viewmodel.getDoValid();
                }
                updateLiveDataRegistration(20, viewmodelDoValid);

                // read androidx.databinding.ViewDataBinding.safeUnbox((viewmodel.DoValid != null ? viewmodel.DoValid.getValue() : null))
                viewmodelDoValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDoValid != null ? viewmodelDoValid.getValue() : null);
            }
            // Ybm under id 21.
            if ((dirtyFlags & 0x6200000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.Ybm
                    viewmodelYbm = viewmodel.getYbm();
                }
                updateLiveDataRegistration(21, viewmodelYbm);

                if (viewmodelYbm != null) {
                    // read viewmodel.Ybm.getValue()
                    viewmodelYbmGetValue = viewmodelYbm.getValue();
                }
            }
            // Bc under id 22.
            if ((dirtyFlags & 0x6400000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.Bc
                    viewmodelBc = viewmodel.getBc();
                }
                updateLiveDataRegistration(22, viewmodelBc);

                if (viewmodelBc != null) {
                    // read viewmodel.Bc.getValue()
                    viewmodelBcGetValue = viewmodelBc.getValue();
                }
            }
            // Heading1 under id 23, the last LiveData id; a new one would need a new bit, case and
            // mask.
            if ((dirtyFlags & 0x6800000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.Heading1
                    viewmodelHeading1 = viewmodel.getHeading1();
                }
                updateLiveDataRegistration(23, viewmodelHeading1);

                if (viewmodelHeading1 != null) {
                    // read viewmodel.Heading1.getValue()
                    viewmodelHeading1GetValue = viewmodelHeading1.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6008000L) != 0) {
            // api target 1

            this.mboundView01.setBackShow(viewmodelIsDoInv);
        }
        // Runs only when the setup bit is set, that is after invalidateAll. Watchers and listeners
        // are attached here once rather than on every pass, so they are not stacked up.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // api target 1

            this.mboundView01.setTitle(getRoot().getResources().getString(R.string.aidl));
            // Applies the project's setDecimal adapter with argument 2 to each EditText, before
            // its watcher is attached.
            com.quavavel.nm.binding.adapter.EditTextBindingAdapter.setDecimal(this.mboundView1, 2);
            // Only the inverse listener is passed; the three text callbacks are null. Text changes
            // from the user or from setText reach mboundView1androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            com.quavavel.nm.binding.adapter.EditTextBindingAdapter.setDecimal(this.mboundView2, 2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // Click listeners are attached once and read mView at click time, so setView needs no
            // rebind.
            this.mboundView6.setOnClickListener(mCallback130);
            this.mboundView8.setOnClickListener(mCallback131);
            // No plain checked listener is set; only the inverse listener that copies the state
            // into SaveLog.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFront, null, switchFrontandroidCheckedAttrChanged);
        }
        // Runs after the watcher was attached in the same first pass, so the initial text also
        // goes through the inverse listener; the write-back is equal to the stored value and ends
        // there.
        if ((dirtyFlags & 0x6000800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCarWithGetValue);
        }
        // A null value from a missing view model or LiveData is passed through to setText
        // unchanged.
        if ((dirtyFlags & 0x6000040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelPoint2GetValue);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelPoint3GetValue);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelPoint4GetValue);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelAbGetValue);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewmodelCdGetValue);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewmodelAcGetValue);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewmodelBdGetValue);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewmodelAdGetValue);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewmodelBcGetValue);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewmodelCenterPointGetValue);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelCarLengthGetValue);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewmodelCenterPoint1GetValue);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewmodelHeadingGetValue);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewmodelHeading1GetValue);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelTipsGetValue);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelYbmGetValue);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelStatusGetValue);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelFrequencyGetValue);
        }
        // mboundView8 reacts to two separate bits: enabled here from DoValid, text below from
        // ButtonText.
        if ((dirtyFlags & 0x6100000L) != 0) {
            // api target 1

            this.mboundView8.setEnabled(viewmodelDoValidGetValue);
        }
        // Text of the same clickable view whose enabled state was set above.
        if ((dirtyFlags & 0x6000004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelPoint1GetValue);
        }
        // setChecked on the switch fires the inverse listener only when the state actually
        // changes.
        if ((dirtyFlags & 0x6080000L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFront, viewmodelSaveLogGetValue);
        }
        // Flushes the included binding's pending work in this same pass, so the back flag and
        // title set above show up together with the rest.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the click wrapper built in the constructor: 1 belongs to mboundView6
        // and 2 to mboundView8. Any other id is ignored.
        switch(sourceId) {
            // Passes the clicked view to toChangeTime; nothing happens while no screen object is
            // set.
            case 1: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.AidlView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // mView is read into a local so a concurrent setView cannot null it between the
                // check and the call.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.toChangeTime(callbackArg_0);
                }
                break;
            }
            // Calls contectApp with no argument; the clicked view is not passed on.
            case 2: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.AidlView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // Same local-copy guard: with no screen object bound, the click is dropped.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.contectApp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.Status
        flag 1 (0x2L): viewmodel.Frequency
        flag 2 (0x4L): viewmodel.ButtonText
        flag 3 (0x8L): viewmodel.CarLength
        flag 4 (0x10L): viewmodel.CenterPoint1
        flag 5 (0x20L): viewmodel.Point4
        flag 6 (0x40L): viewmodel.Point2
        flag 7 (0x80L): viewmodel.Cd
        flag 8 (0x100L): viewmodel.Ac
        flag 9 (0x200L): viewmodel.Tips
        flag 10 (0x400L): viewmodel.Heading
        flag 11 (0x800L): viewmodel.CarWith
        flag 12 (0x1000L): viewmodel.Bd
        flag 13 (0x2000L): viewmodel.CenterPoint
        flag 14 (0x4000L): viewmodel.Ad
        flag 15 (0x8000L): viewmodel.IsDo
        flag 16 (0x10000L): viewmodel.Point3
        flag 17 (0x20000L): viewmodel.Point1
        flag 18 (0x40000L): viewmodel.Ab
        flag 19 (0x80000L): viewmodel.SaveLog
        flag 20 (0x100000L): viewmodel.DoValid
        flag 21 (0x200000L): viewmodel.Ybm
        flag 22 (0x400000L): viewmodel.Bc
        flag 23 (0x800000L): viewmodel.Heading1
        flag 24 (0x1000000L): view
        flag 25 (0x2000000L): viewmodel
        flag 26 (0x4000000L): null
    flag mapping end*/
}
