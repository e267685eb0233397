/*
 * Binds the work-mode screen layout to a WorkModeView and a WorkModeViewModel. Text fields and two
 * visibility switches follow six LiveData values of the view model, three EditTexts write their
 * text back into the lon, lat and alt LiveData, and three views forward clicks to the view model
 * or the view. All methods share the mDirtyFlags bit set: setters and LiveData change handlers OR
 * bits into it under a lock, and executeBindings takes and clears it, then refreshes only the
 * views whose bits are set. The constructor must end with invalidateAll so the first pass also
 * does the one-time setup under bit 0x100.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;

public class LayoutWorkmodeactivityBindingImpl extends LayoutWorkmodeactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: slot 0, the root, contains common_top_title, whose
     * binding is stored in slot 9 of the 18-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 17 so mapBindings can place those views, which the superclass
     * constructor receives; slots 1 to 8 are the unnamed views stored in the fields below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {9},
            new int[] {com.quavavel.nm.R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavavel.nm.R.id.operating_mode, 10);
        sViewsWithIds.put(com.quavavel.nm.R.id.rg_work, 11);
        sViewsWithIds.put(com.quavavel.nm.R.id.rb_work1, 12);
        sViewsWithIds.put(com.quavavel.nm.R.id.rb_work2, 13);
        sViewsWithIds.put(com.quavavel.nm.R.id.get_way, 14);
        sViewsWithIds.put(com.quavavel.nm.R.id.rg_way, 15);
        sViewsWithIds.put(com.quavavel.nm.R.id.rb_way1, 16);
        sViewsWithIds.put(com.quavavel.nm.R.id.rb_way2, 17);
    }
    // views
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    /**
     * Slots 0 to 8 hold views found by their binding tag; the constructor clears each tag once the
     * view is stored.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root and returns an 18-element array whose index equals the slot
     * number, which the private constructor then casts into fields.
     */
    public LayoutWorkmodeactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutWorkmodeactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 reserves one observer slot per watched LiveData, slots 0 to 5 as used by
        // updateLiveDataRegistration and onFieldChange; each cast expects its slot to hold the
        // widget type the layout declares for it.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioGroup) bindings[11]
            );
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[9];
        // Registering the included binding lets this binding pass its lifecycle owner and rebind
        // requests down to it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag links the root view to this binding; each setTag(null) before it removes a
        // binding tag from a child view once that view is held in a field.
        setRootTag(root);
        // listeners
        mCallback37 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 pick the branch in _internalCallbackOnClick; the listeners must
        // exist before invalidateAll, because the first executeBindings pass attaches them to
        // their views.
        mCallback35 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        // The mDirtyFlags field starts with every bit set, but this call replaces it with 0x100 so
        // the first pass runs every section, including the one-time setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment instead of OR: any specific bits still pending are dropped, which is
        // harmless because 0x100 is part of every mask executeBindings tests for stored values.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included title binding is invalidated as well, so its own next pass also runs in
        // full.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has any dirty bit or the included title binding
        // still has a pass waiting.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves both fields untouched and returns false, so the caller can
        // tell the id names no variable of this layout.
        boolean variableSet = true;
        // Ids 12 and 14 are the same ids that setView and setViewmodel pass to
        // notifyPropertyChanged.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.WorkModeView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.WorkModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.quavavel.nm.ui.activity.WorkModeView View) {
        // No section of executeBindings tests bit 0x40; the click handlers read mView only when a
        // click arrives, so a new view takes effect without any view being redrawn.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.WorkModeViewModel Viewmodel) {
        // Bit 0x80 is part of every value mask (0x181, 0x182, 0x188, 0x194, 0x1a0, 0x190), so
        // replacing the view model makes the next pass re-read all six LiveData fields and move
        // each observer to the new objects.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included title binding so its LiveData observation follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration in
        // executeBindings: 0 alt, 1 lon, 2 workMode, 3 lat, 4 workModeShow, 5 workFrequency. A
        // true result tells the superclass that a rebind is needed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAlt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelLon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelWorkMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelLat((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelWorkModeShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelWorkFrequency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAlt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAlt, int fieldId) {
        // Field id 0 marks a change of the whole value and is the only kind recorded; other ids
        // return false and cause no rebind. The five handlers below follow the same shape, each
        // with its own bit from 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x194, so a new workMode value re-evaluates the visibility of
     * mboundView3 but never touches the text fields.
     */
    private boolean onChangeViewmodelWorkMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelWorkMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLat(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in masks 0x194 and 0x190, so a change re-reads the flag for both mboundView2 and
     * mboundView3.
     */
    private boolean onChangeViewmodelWorkModeShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelWorkModeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWorkFrequency(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelWorkFrequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive while the views are
        // updated set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAltGetValue = null;
        java.lang.String viewmodelWorkFrequencyGetValue = null;
        // These defaults hold when a section is skipped or the view model is null: null strings,
        // false booleans, and workMode starting at 0.
        java.lang.Integer viewmodelWorkModeGetValue = 0;
        com.quavavel.nm.ui.activity.WorkModeView view = mView;
        java.lang.Boolean viewmodelWorkModeShowGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelWorkModeShowGetValue = false;
        boolean viewmodelWorkModeShowGetValueViewGoneViewVISIBLE = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelWorkModeGetValue = 0;
        boolean viewGoneViewmodelWorkModeGetValue0 = false;
        java.lang.String viewmodelLonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLon = null;
        java.lang.String viewmodelLatGetValue = null;
        com.quavavel.nm.viewmodel.WorkModeViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLat = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelWorkMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelWorkFrequency = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelWorkModeShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAlt = null;

        // 0x1ff covers bits 0 to 8, that is the six values, view, view model and invalidate-all;
        // the derived bits 9 and 10 are set only inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 fires on invalidate-all (0x100), a view-model swap (0x80) or an alt change
            // (0x1); each of the following blocks uses the same pattern with its own value bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.alt
                        viewmodelAlt = viewmodel.getAlt();
                    }
                    // Called even when viewmodelAlt is null, so a removed view model also drops
                    // the observer in slot 0; with a different LiveData the observer moves over to
                    // it.
                    updateLiveDataRegistration(0, viewmodelAlt);


                    if (viewmodelAlt != null) {
                        // read viewmodel.alt.getValue()
                        viewmodelAltGetValue = viewmodelAlt.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lon
                        viewmodelLon = viewmodel.getLon();
                    }
                    updateLiveDataRegistration(1, viewmodelLon);


                    if (viewmodelLon != null) {
                        // read viewmodel.lon.getValue()
                        viewmodelLonGetValue = viewmodelLon.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lat
                        viewmodelLat = viewmodel.getLat();
                    }
                    updateLiveDataRegistration(3, viewmodelLat);


                    if (viewmodelLat != null) {
                        // read viewmodel.lat.getValue()
                        viewmodelLatGetValue = viewmodelLat.getValue();
                    }
            }
            // 0x194 adds the workMode bit 0x4 to the workModeShow bit 0x10, because the derived
            // visibility of mboundView3 depends on both values.
            if ((dirtyFlags & 0x194L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.workModeShow
                        viewmodelWorkModeShow = viewmodel.getWorkModeShow();
                    }
                    updateLiveDataRegistration(4, viewmodelWorkModeShow);


                    if (viewmodelWorkModeShow != null) {
                        // read viewmodel.workModeShow.getValue()
                        viewmodelWorkModeShowGetValue = viewmodelWorkModeShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.workModeShow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelWorkModeShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelWorkModeShowGetValue);
                // The derived bits go only into the local copy: 0x400 when the unboxed flag is
                // true, 0x200 when it is false. safeUnbox turns a null Boolean into false, so a
                // LiveData with no value counts as hidden.
                if((dirtyFlags & 0x194L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelWorkModeShowGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.workFrequency
                        viewmodelWorkFrequency = viewmodel.getWorkFrequency();
                    }
                    updateLiveDataRegistration(5, viewmodelWorkFrequency);


                    if (viewmodelWorkFrequency != null) {
                        // read viewmodel.workFrequency.getValue()
                        viewmodelWorkFrequencyGetValue = viewmodelWorkFrequency.getValue();
                    }
            }
        }
        // workMode is read and observed only when workModeShow is true; when it is false,
        // viewGoneViewmodelWorkModeGetValue0 keeps its default false and slot 2 is not updated in
        // this pass.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.workMode
                    viewmodelWorkMode = viewmodel.getWorkMode();
                }
                updateLiveDataRegistration(2, viewmodelWorkMode);


                // safeUnbox below turns a null Integer into 0, so a missing workMode compares
                // equal to 0 just like an explicit 0.
                if (viewmodelWorkMode != null) {
                    // read viewmodel.workMode.getValue()
                    viewmodelWorkModeGetValue = viewmodelWorkMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.workMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelWorkModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelWorkModeGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.workMode.getValue()) == 0
                viewGoneViewmodelWorkModeGetValue0 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelWorkModeGetValue) == (0);
        }

        // Example: show true with workMode 0 gives true; show true with workMode 2 gives false;
        // show false gives false without looking at workMode.
        if ((dirtyFlags & 0x194L) != 0) {

                // read viewmodel.workModeShow.getValue() ? (viewmodel.workMode.getValue() == 0) : false
                viewmodelWorkModeShowGetValueViewGoneViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelWorkModeShowGetValue) ? (viewGoneViewmodelWorkModeGetValue0) : (false));
        }
        // One-time setup, run only on the invalidate-all pass: the title text, the three click
        // listeners, setDecimal with argument 8 on each EditText, and text watchers whose last
        // argument is the inverse listener that writes typed text back to the view model.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.operating_mode));
            this.mboundView1.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback36);
            com.quavavel.nm.binding.adapter.EditTextBindingAdapter.setDecimal(this.mboundView5, 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            com.quavavel.nm.binding.adapter.EditTextBindingAdapter.setDecimal(this.mboundView6, 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            com.quavavel.nm.binding.adapter.EditTextBindingAdapter.setDecimal(this.mboundView7, 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback37);
        }
        // The workFrequency text goes to mboundView1, the same view that carries click callback 1.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelWorkFrequencyGetValue);
        }
        // mboundView2 depends on workModeShow alone, so its mask 0x190 leaves out the workMode
        // bit.
        if ((dirtyFlags & 0x190L) != 0) {

            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewmodelWorkModeShowGetValue);
        }
        if ((dirtyFlags & 0x194L) != 0) {

            // mboundView3 receives true only when workModeShow is true and workMode unboxes to 0.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView3, viewmodelWorkModeShowGetValueViewGoneViewVISIBLE);
        }
        // TextViewBindingAdapter.setText skips text equal to what the field already shows. A value
        // the user typed comes back through the inverse listener and the LiveData observer, and
        // this check keeps that echo from resetting the cursor.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelLonGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelLatGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelAltGetValue);
        }
        // The included title binding runs its own pending pass last, after setTitle above may have
        // changed it.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each listener was built: 1 for mboundView1, 2 for
        // mboundView4, 3 for mboundView8. mViewmodel and mView are read at click time, and a null
        // target makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel
                com.quavavel.nm.viewmodel.WorkModeViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // The clicked view is passed unchanged to chargeTask.
                    viewmodel.chargeTask(callbackArg_0);
                }
                break;
            }
            case 3: {
                // view
                com.quavavel.nm.ui.activity.WorkModeView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.todo();
                }
                break;
            }
            case 2: {
                // view
                com.quavavel.nm.ui.activity.WorkModeView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.getLocation();
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher on mboundView5 after each edit. It reads the current text as
        // a string and stores it in viewmodel.lon, doing nothing when the view model or its
        // LiveData is null. setValue notifies the observer in slot 1, which sets bit 0x2 and
        // schedules a pass that writes the same text back.
        @Override
        public void onChange() {
            // Inverse of viewmodel.lon.getValue()
            //         is viewmodel.lon.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewmodel
            com.quavavel.nm.viewmodel.WorkModeViewModel viewmodel = mViewmodel;
            // viewmodel.lon != null
            boolean viewmodelLonJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.lon
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLon = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelLon = viewmodel.getLon();

                viewmodelLonJavaLangObjectNull = (viewmodelLon) != (null);
                if (viewmodelLonJavaLangObjectNull) {


                    // MutableLiveData.setValue must run on the main thread; text watchers fire
                    // there, so the value is set directly instead of posted.
                    viewmodelLon.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for mboundView6 into viewmodel.lat, whose observer in slot 3 sets bit
        // 0x8.
        @Override
        public void onChange() {
            // Inverse of viewmodel.lat.getValue()
            //         is viewmodel.lat.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewmodel
            com.quavavel.nm.viewmodel.WorkModeViewModel viewmodel = mViewmodel;
            // viewmodel.lat
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLat = null;
            // viewmodel.lat != null
            boolean viewmodelLatJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelLat = viewmodel.getLat();

                viewmodelLatJavaLangObjectNull = (viewmodelLat) != (null);
                if (viewmodelLatJavaLangObjectNull) {


                    viewmodelLat.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for mboundView7 into viewmodel.alt, whose observer in slot 0 sets bit
        // 0x1.
        @Override
        public void onChange() {
            // Inverse of viewmodel.alt.getValue()
            //         is viewmodel.alt.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // viewmodel.alt != null
            boolean viewmodelAltJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.alt
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAlt = null;
            // viewmodel
            com.quavavel.nm.viewmodel.WorkModeViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelAlt = viewmodel.getAlt();

                viewmodelAltJavaLangObjectNull = (viewmodelAlt) != (null);
                if (viewmodelAltJavaLangObjectNull) {


                    viewmodelAlt.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.alt
        flag 1 (0x2L): viewmodel.lon
        flag 2 (0x4L): viewmodel.workMode
        flag 3 (0x8L): viewmodel.lat
        flag 4 (0x10L): viewmodel.workModeShow
        flag 5 (0x20L): viewmodel.workFrequency
        flag 6 (0x40L): view
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.workModeShow.getValue()) == false
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.workModeShow.getValue()) == true
    flag mapping end*/
}
