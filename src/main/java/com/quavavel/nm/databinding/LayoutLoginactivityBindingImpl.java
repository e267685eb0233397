/*
 * Binds a login screen's views to a LoginViewModel and a LoginView. Three EditTexts and a CheckBox
 * are bound both ways to the view model's LiveData fields. An ImageView shows a bitmap from it,
 * and a TextView's enabled state follows loginValid. Five click targets call view-model or view
 * methods. Setters and LiveData observers only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and refreshes just the views whose bits are
 * set. User edits flow back through inverse listeners that write into the same LiveData. An
 * included title binding is invalidated and executed alongside this one.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;

/**
 * Implements the click Listener so that all five generated OnClickListener objects report to the
 * single switch in _internalCallbackOnClick, each identified by the source id it was built with.
 */
public class LayoutLoginactivityBindingImpl extends LayoutLoginactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Static layout description shared by every instance; it tells mapBindings where the included
     * layout and the id-only view go in the binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total number of binding slots, the same count the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root (slot 0) includes common_top_title, and that included layout's binding object
        // is placed in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {10},
            new int[] {R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // This view has an id but no binding expression, so it is found by id rather than by tag
        // and lands in slot 11.
        sViewsWithIds.put(R.id.iv_about_navigation_master, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phone.getValue().toString()
            //         is viewmodel.phone.setValue(callbackArg.toString())
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewmodel
            com.quavavel.nm.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.phone != null
            boolean viewmodelPhoneJavaLangObjectNull = false;
            // viewmodel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPhone = null;



            // Write-back for the phone field: each text change in mboundView1 is read as a string
            // and stored into viewmodel.phone. If the view model or its phone LiveData is null,
            // the edit is dropped without error. Storing the value fires onChangeViewmodelPhone,
            // and the following setText finds the same text, so the library adapter leaves the
            // EditText untouched.
            viewmodelPhoneJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelPhoneJavaLangObjectNull) {




                viewmodelPhone = viewmodel.getPhone();

                viewmodelPhoneJavaLangObjectNull = (viewmodelPhone) != (null);
                if (viewmodelPhoneJavaLangObjectNull) {




                    // LiveData.setValue requires the main thread, which is where text watchers
                    // run, and makes the value visible to observers immediately.
                    viewmodelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for the password field: text from mboundView2 goes into
     * viewmodel.password, skipped when either reference is null.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.getValue().toString()
            //         is viewmodel.password.setValue(callbackArg.toString())
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;
            // viewmodel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPassword = null;
            // viewmodel
            com.quavavel.nm.viewmodel.LoginViewModel viewmodel = mViewmodel;



            viewmodelPasswordJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelPasswordJavaLangObjectNull) {




                viewmodelPassword = viewmodel.getPassword();

                viewmodelPasswordJavaLangObjectNull = (viewmodelPassword) != (null);
                if (viewmodelPasswordJavaLangObjectNull) {




                    viewmodelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for the code field: text from mboundView3 goes into viewmodel.code,
     * skipped when either reference is null.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.code.getValue().toString()
            //         is viewmodel.code.setValue(callbackArg.toString())
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewmodel.code != null
            boolean viewmodelCodeJavaLangObjectNull = false;
            // viewmodel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCode = null;
            // viewmodel
            com.quavavel.nm.viewmodel.LoginViewModel viewmodel = mViewmodel;



            viewmodelCodeJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelCodeJavaLangObjectNull) {




                viewmodelCode = viewmodel.getCode();

                viewmodelCodeJavaLangObjectNull = (viewmodelCode) != (null);
                if (viewmodelCodeJavaLangObjectNull) {




                    viewmodelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the CheckBox: the primitive checked state is boxed into a Boolean and stored
     * in viewmodel.disclaimerCheck, skipped when either reference is null.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.disclaimerCheck.getValue().booleanValue()
            //         is viewmodel.disclaimerCheck.setValue((java.lang.Boolean) genericCallbackArg_0.booleanValue())
            boolean callbackArg_0 = mboundView8.isChecked();
            // localize variables for thread safety
            // viewmodel.disclaimerCheck
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisclaimerCheck = null;
            // viewmodel.disclaimerCheck != null
            boolean viewmodelDisclaimerCheckJavaLangObjectNull = false;
            // viewmodel
            com.quavavel.nm.viewmodel.LoginViewModel viewmodel = mViewmodel;



            viewmodelDisclaimerCheckJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelDisclaimerCheckJavaLangObjectNull) {




                viewmodelDisclaimerCheck = viewmodel.getDisclaimerCheck();

                viewmodelDisclaimerCheckJavaLangObjectNull = (viewmodelDisclaimerCheck) != (null);
                if (viewmodelDisclaimerCheckJavaLangObjectNull) {




                    viewmodelDisclaimerCheck.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flags
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback148;
    /**
     * The numeric suffixes do not match the source ids; for example, mCallback146 carries id 1 and
     * mCallback150 carries id 5, as the constructor shows.
     */
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback147;
    // Container Bindings
    @Nullable
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array. It puts tagged views in slots
     * 0 to 9, the included binding in slot 10 and the id-only view in slot 11.
     */
    public LayoutLoginactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutLoginactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, matching the six observer slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange. Slots 4, 11 and 9 are handed to the base
        // class, which exposes them as fields.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The binding tags that mapBindings used to locate these views are cleared once each view
        // is captured.
        this.code.setTag(null);
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[10];
        // Registers the included title binding as a child, so it follows this binding's lifecycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.xieyi.setTag(null);
        // Stores this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        // listeners
        mCallback148 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
        mCallback146 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback150 = new com.quavavel.nm.generated.callback.OnClickListener(this, 5);
        mCallback149 = new com.quavavel.nm.generated.callback.OnClickListener(this, 4);
        mCallback147 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and listener field is assigned, so the first scheduled pass
        // can use them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 8 (0x100), replacing the initial -1L. Every mask in
                // executeBindings that reads a value includes 0x100, and the one-time listener
                // setup runs only on that bit, so this forces a complete pass.
                mDirtyFlags = 256L;
        }
        // The child is invalidated too, so the title refreshes in the same pass as this layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included binding reports
            // pending work.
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
        boolean variableSet = true;
        // Id 12 goes to setView and id 14 to setViewmodel. Any other id returns false, telling the
        // caller this layout did not accept it. Example: setVariable(14, vm) calls
        // setViewmodel(vm) and returns true.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.LoginView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, but no mask in executeBindings tests that bit. The view object is read only
     * inside _internalCallbackOnClick at click time, so a new one takes effect on the next click
     * without refreshing any view.
     */
    public void setView(@Nullable com.quavavel.nm.ui.activity.LoginView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, which every value mask (0x181 through 0x1a0) includes. The next pass
     * therefore re-reads all six LiveData fields of the new model and moves each observer to them.
     */
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included binding as well; LiveData registered through
        // updateLiveDataRegistration only delivers updates to a binding that has a lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true reports
        // that a dirty bit was set, so the base class schedules a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelImgCode((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeViewmodelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelDisclaimerCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelLoginValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPhone, int fieldId) {
        // Only fieldId 0, a change to the LiveData value itself, marks the phone bit 0x1; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImgCode(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewmodelImgCode, int fieldId) {
        // The bitmap LiveData maps to bit 0x4, which only the image block at mask 0x184 reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisclaimerCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisclaimerCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoginValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelLoginValid, int fieldId) {
        // loginValid is a MediatorLiveData but is observed like the others; its bit 0x20 drives
        // only mboundView5's enabled state.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisclaimerCheckGetValue = false;
        java.lang.Boolean viewmodelDisclaimerCheckGetValue = null;
        java.lang.String viewmodelPhoneGetValue = null;
        com.quavavel.nm.viewmodel.LoginViewModel viewmodel = mViewmodel;
        com.quavavel.nm.ui.activity.LoginView view = mView;
        java.lang.String viewmodelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCode = null;
        android.graphics.Bitmap viewmodelImgCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> viewmodelImgCode = null;
        java.lang.String viewmodelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPhone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLoginValidGetValue = false;
        java.lang.Boolean viewmodelLoginValidGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelLoginValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisclaimerCheck = null;

        // 0x1bf covers bits 0 to 5, 7 and 8: everything except the view bit 0x40. Example: if only
        // the password changed, dirtyFlags is 0x8. Only the 0x188 block matches, so only the
        // password is re-read and only mboundView2 gets setText.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block's mask is its own LiveData bit, plus 0x80 for a new view model, plus
            // 0x100 for a full pass; for the phone that is 0x1|0x80|0x100 = 0x181.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phone
                        viewmodelPhone = viewmodel.getPhone();
                    }
                    // Called even when the LiveData is null, so the observer in slot 0 is released
                    // from a previous model's instance, or moved to the new one.
                    updateLiveDataRegistration(0, viewmodelPhone);


                    // If the LiveData is null, viewmodelPhoneGetValue stays null and setText later
                    // receives null.
                    if (viewmodelPhone != null) {
                        // read viewmodel.phone.getValue()
                        viewmodelPhoneGetValue = viewmodelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.code
                        viewmodelCode = viewmodel.getCode();
                    }
                    updateLiveDataRegistration(1, viewmodelCode);


                    if (viewmodelCode != null) {
                        // read viewmodel.code.getValue()
                        viewmodelCodeGetValue = viewmodelCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.imgCode
                        viewmodelImgCode = viewmodel.getImgCode();
                    }
                    updateLiveDataRegistration(2, viewmodelImgCode);


                    if (viewmodelImgCode != null) {
                        // read viewmodel.imgCode.getValue()
                        viewmodelImgCodeGetValue = viewmodelImgCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.getPassword();
                    }
                    updateLiveDataRegistration(3, viewmodelPassword);


                    if (viewmodelPassword != null) {
                        // read viewmodel.password.getValue()
                        viewmodelPasswordGetValue = viewmodelPassword.getValue();
                    }
            }
            // A null or missing disclaimerCheck is turned into false by safeUnbox, so the CheckBox
            // shows unchecked.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.disclaimerCheck
                        viewmodelDisclaimerCheck = viewmodel.getDisclaimerCheck();
                    }
                    updateLiveDataRegistration(4, viewmodelDisclaimerCheck);


                    if (viewmodelDisclaimerCheck != null) {
                        // read viewmodel.disclaimerCheck.getValue()
                        viewmodelDisclaimerCheckGetValue = viewmodelDisclaimerCheck.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disclaimerCheck.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDisclaimerCheckGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisclaimerCheckGetValue);
            }
            // safeUnbox turns a null Boolean into false, so with no view model or an unset
            // loginValid, mboundView5 is disabled.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loginValid
                        viewmodelLoginValid = viewmodel.getLoginValid();
                    }
                    updateLiveDataRegistration(5, viewmodelLoginValid);


                    if (viewmodelLoginValid != null) {
                        // read viewmodel.loginValid.getValue()
                        viewmodelLoginValidGetValue = viewmodelLoginValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loginValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelLoginValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoginValidGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            // The bitmap is handed to the project's own adapter; a null value is passed through as
            // is.
            com.quavavel.nm.binding.adapter.ImageViewBindingAdapter.setImageBitmap(this.code, viewmodelImgCodeGetValue);
        }
        // One-time setup that runs only when bit 0x100 is set. It attaches click listeners, the
        // title string, the text watchers and the checked listener. Because only invalidateAll
        // sets 0x100, ordinary value changes skip this block.
        if ((dirtyFlags & 0x100L) != 0) {

            this.code.setOnClickListener(mCallback146);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.login));
            // The watcher carries only the inverse listener; the before, on and after callbacks
            // are null, so every edit simply triggers the write-back into viewmodel.phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback147);
            this.mboundView6.setOnClickListener(mCallback148);
            this.mboundView7.setOnClickListener(mCallback149);
            // No user OnCheckedChangeListener is set; the inverse listener alone reports check
            // changes back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView8androidCheckedAttrChanged);
            this.xieyi.setOnClickListener(mCallback150);
        }
        // On a full pass this runs after the watchers above are attached, so they are in place
        // before any text is set.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelPhoneGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelPasswordGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelCodeGetValue);
        }
        // Follows loginValid through safeUnbox, so this TextView is only clickable while the view
        // model reports a valid login.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView5.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoginValidGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewmodelDisclaimerCheckGetValue);
        }
        // Runs the included title binding in the same pass, so the title set above is applied now.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 is the code image and calls viewmodel.onRefresh; 2 is mboundView5 and
        // calls view.toLogin; 3 and 4 are mboundView6 and mboundView7 and call view.toWeb with 2
        // or 3; 5 is xieyi and calls viewmodel.setCheck. A click with the target object unset does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.quavavel.nm.viewmodel.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // The field is read once into a local, so the object that is null-checked is the
                // same one that gets called.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onRefresh();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.LoginView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.LoginView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWeb(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.LoginView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWeb(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel
                com.quavavel.nm.viewmodel.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.setCheck();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.phone
        flag 1 (0x2L): viewmodel.code
        flag 2 (0x4L): viewmodel.imgCode
        flag 3 (0x8L): viewmodel.password
        flag 4 (0x10L): viewmodel.disclaimerCheck
        flag 5 (0x20L): viewmodel.loginValid
        flag 6 (0x40L): view
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
    flag mapping end*/
}
