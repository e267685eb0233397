/*
 * Binds the about screen's layout to three variables. An AboutViewModel supplies the app name,
 * version and phone text plus two visibility switches, all as LiveData. A VersionViewModel's
 * isLast LiveData drives one image's visibility. An AboutView receives the five click actions.
 * Setters and LiveData change handlers record bits in mDirtyFlags, and setters also notify the
 * property id before requesting a rebind; executeBindings later takes and clears those bits under
 * the object lock and writes only the affected views. The included title layout is a child binding
 * whose invalidation, pending state, lifecycle owner and execution are forwarded with this one's.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;

/**
 * Implements the callback listener interface so each numbered OnClickListener built in the
 * constructor can hand its id back to _internalCallbackOnClick.
 */
public class LayoutAboutactivityBindingImpl extends LayoutAboutactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root LinearLayout at 0, bound views at 1 to 9, the included title
        // binding at 10 and the id-only image at 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The view in slot 0 contains one include, common_top_title, and its binding is stored in
        // slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {10},
            new int[] {com.quavavel.nm.R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // This image has an id but no binding expression, so it is registered by id and placed in
        // slot 11.
        sViewsWithIds.put(com.quavavel.nm.R.id.iv_about_navigation_master, 11);
    }
    // views
    @Nullable
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public LayoutAboutactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 12-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutAboutactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are reserved, one for each LiveData registered in executeBindings under
        // ids 0 to 5; the views in slots 11 and 1 go to fields held by the superclass.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[10];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each tag is reset to null once the view has been taken from the bindings array into its
        // field.
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAboutNavigationMaster.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback87 = new com.quavavel.nm.generated.callback.OnClickListener(this, 4);
        // Each callback carries the id that _internalCallbackOnClick switches on: 1
        // toPrivacyPolicy, 2 toServiceProtocol, 3 toMapLaw, 4 toAppUpdate, 5 toPhoneCall.
        // executeBindings attaches them to views 3, 4, 5, 7 and 9 in that order.
        mCallback86 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
        mCallback84 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.quavavel.nm.generated.callback.OnClickListener(this, 5);
        mCallback85 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        // This must come after every view and callback field is assigned, since the first binding
        // pass reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value. Bit 0x200 appears
                // in every mask executeBindings tests; for example 0x200 & 0x301 is nonzero. This
                // single bit therefore forces every block to run, including the one-time title and
                // listener setup.
                mDirtyFlags = 0x200L;
        }
        // The included title is invalidated as well, so it rebinds in the same pass through
        // executeBindingsOn.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title also counts, even when this binding's own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 12 and 14 select the three variables; the cast throws ClassCastException if an
        // object of another type is passed for one of them.
        if (10 == variableId) {
            setVersionViewModel((com.quavavel.nm.viewmodel.VersionViewModel) variable);
        }
        else if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.AboutView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.AboutViewModel) variable);
        }
        else {
            // An unknown id changes nothing and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersionViewModel(@Nullable com.quavavel.nm.viewmodel.VersionViewModel VersionViewModel) {
        this.mVersionViewModel = VersionViewModel;
        synchronized(this) {
            // Bit 0x40 lies inside mask 0x260, so a new VersionViewModel makes the next pass
            // re-read isLast and move the slot-5 LiveData registration to it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.quavavel.nm.ui.activity.AboutView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x80 is in no mask tested by executeBindings, so setting the view updates no
            // views; the view is read fresh on each click in _internalCallbackOnClick.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.AboutViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x100 is part of 0x300 in every viewmodel mask, so replacing the viewmodel
            // re-reads and re-registers all five of its LiveData fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included title binding shares this binding's lifecycle
        // owner; LiveData registered here is observed through that owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and each
     * handler sets bit 1 << localFieldId. For example, a phone change (id 2) sets 0x4. Returning
     * true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAppName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelUpdateShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelMapLawShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVersionViewModelIsLast((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAppName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAppName, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUpdateShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelUpdateShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMapLawShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelMapLawShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVersionViewModelIsLast(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VersionViewModelIsLast, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.viewmodel.VersionViewModel versionViewModel = mVersionViewModel;
        java.lang.String viewmodelAppNamegetValue = null;
        java.lang.String viewmodelVersiongetValue = null;
        boolean viewmodelMapLawShowgetValueBoolean = false;
        java.lang.String viewmodelPhonegetValue = null;
        boolean boolean_ = false;
        com.quavavel.nm.ui.activity.AboutView view = mView;
        com.quavavel.nm.viewmodel.AboutViewModel viewmodel = mViewmodel;
        boolean viewmodelUpdateShowgetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAppName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelVersion = null;
        java.lang.Boolean viewmodelUpdateShowgetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelUpdateShow = null;
        java.lang.Boolean viewmodelMapLawShowgetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelMapLawShow = null;
        java.lang.Boolean versionViewModelIsLastgetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> versionViewModelIsLast = null;

        // 0x260 combines versionViewModel (0x40), its isLast LiveData (0x20) and the full-refresh
        // bit (0x200).
        if ((dirtyFlags & 0x260L) != 0) {

                if (versionViewModel != null) {
                    // read versionViewModel.isLast()
                    versionViewModelIsLast = versionViewModel.isLast();
                }
                // This call runs even when versionViewModel is null, so the slot-5 registration is
                // dropped rather than left on an old LiveData.
                updateLiveDataRegistration(5, versionViewModelIsLast);


                // safeUnbox turns a null value into false, so with no VersionViewModel or no value
                // yet, boolean_ ends up true after the negation. An isLast value of true gives
                // false, which is what mboundView8's visibility receives.
                if (versionViewModelIsLast != null) {
                    // read versionViewModel.isLast().getValue()
                    versionViewModelIsLastgetValue = versionViewModelIsLast.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(versionViewModel.isLast().getValue())
                boolean_ = androidx.databinding.ViewDataBinding.safeUnbox(versionViewModelIsLastgetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(versionViewModel.isLast().getValue())
                boolean_ = !boolean_;
        }
        // 0x31f gathers the five viewmodel field bits (0x1f) with the viewmodel and refresh bits
        // (0x300); each sub-block below tests 0x300 plus its own bit.
        if ((dirtyFlags & 0x31fL) != 0) {


            // Example: an appName change alone gives dirtyFlags 0x1. Since 0x1 & 0x301 is nonzero,
            // this block runs, while 0x1 & 0x302 is zero, so the version block is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.appName
                        viewmodelAppName = viewmodel.getAppName();
                    }
                    updateLiveDataRegistration(0, viewmodelAppName);


                    if (viewmodelAppName != null) {
                        // read viewmodel.appName.getValue()
                        viewmodelAppNamegetValue = viewmodelAppName.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.version
                        viewmodelVersion = viewmodel.getVersion();
                    }
                    updateLiveDataRegistration(1, viewmodelVersion);


                    if (viewmodelVersion != null) {
                        // read viewmodel.version.getValue()
                        viewmodelVersiongetValue = viewmodelVersion.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.updateShow
                        viewmodelUpdateShow = viewmodel.getUpdateShow();
                    }
                    updateLiveDataRegistration(3, viewmodelUpdateShow);


                    // A null or missing updateShow value unboxes to false before it reaches
                    // mboundView6's visibility.
                    if (viewmodelUpdateShow != null) {
                        // read viewmodel.updateShow.getValue()
                        viewmodelUpdateShowgetValue = viewmodelUpdateShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.updateShow.getValue())
                    viewmodelUpdateShowgetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelUpdateShowgetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phone
                        viewmodelPhone = viewmodel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewmodelPhone);


                    if (viewmodelPhone != null) {
                        // read viewmodel.phone.getValue()
                        viewmodelPhonegetValue = viewmodelPhone.getValue();
                    }
            }
            // mapLawShow controls the visibility of mboundView5, the same view that carries the
            // toMapLaw callback.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mapLawShow
                        viewmodelMapLawShow = viewmodel.getMapLawShow();
                    }
                    updateLiveDataRegistration(4, viewmodelMapLawShow);


                    if (viewmodelMapLawShow != null) {
                        // read viewmodel.mapLawShow.getValue()
                        viewmodelMapLawShowgetValue = viewmodelMapLawShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mapLawShow.getValue())
                    viewmodelMapLawShowgetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMapLawShowgetValue);
            }
        }
        // Runs only on a full refresh, because the title text and the five click listeners depend
        // on no variable.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.about));
            this.mboundView3.setOnClickListener(mCallback84);
            this.mboundView4.setOnClickListener(mCallback85);
            this.mboundView5.setOnClickListener(mCallback86);
            this.mboundView7.setOnClickListener(mCallback87);
            this.mboundView9.setOnClickListener(mCallback88);
        }
        // Each view below is written only when its own source bit or the refresh bit is set, using
        // values computed above. A value left null, as with no viewmodel, is passed on as null.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelVersiongetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView5, viewmodelMapLawShowgetValueBoolean);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView6, viewmodelUpdateShowgetValueBoolean);
        }
        // mboundView8 uses the negated isLast from the 0x260 block, so it tests the same mask.
        if ((dirtyFlags & 0x260L) != 0) {

            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView8, boolean_);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelPhonegetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAboutNavigationMaster, viewmodelAppNamegetValue);
        }
        // Runs the included title's pending bindings, including the setTitle call above, within
        // this same pass.
        executeBindingsOn(mboundView0);
    }

    /**
     * sourceId is the id given to each callback in the constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavavel.nm.ui.activity.AboutView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // With no AboutView set, every click is dropped.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            // Ids outside 1 to 5 match no case and do nothing.
            switch(sourceId) {
                case 1: {
                    view.toPrivacyPolicy();
                    break;
                }
                case 4: {
                    view.toAppUpdate();
                    break;
                }
                case 3: {
                    view.toMapLaw();
                    break;
                }
                case 5: {
                    view.toPhoneCall();
                    break;
                }
                case 2: {
                    view.toServiceProtocol();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.appName
        flag 1 (0x2L): viewmodel.version
        flag 2 (0x4L): viewmodel.phone
        flag 3 (0x8L): viewmodel.updateShow
        flag 4 (0x10L): viewmodel.mapLawShow
        flag 5 (0x20L): versionViewModel.isLast
        flag 6 (0x40L): versionViewModel
        flag 7 (0x80L): view
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): null
    flag mapping end*/
}
