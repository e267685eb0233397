/*
 * Drives the layout_sinonetactivity screen from a SinoNetViewModel: five LiveData values feed the
 * GPS status text, two tip texts, and the connect button's text, enabled state and visibility.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads the LiveData whose
 * bits are set, re-registers observers and pushes the values into the views. The included
 * common_top_title binding is invalidated, rebound and given the lifecycle owner alongside this
 * one. Button clicks go through mCallback136 to the current SinoNetView.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;

public class LayoutSinonetactivityBindingImpl extends LayoutSinonetactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has seven slots. Slot 0 is the root LinearLayout, 1–3 are TextViews, 4
        // is the button, 5 holds the included common_top_title binding, and 6 is the progress
        // image, which is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 0, the root, and its binding lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {5},
            new int[] {R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_image, 6);
    }
    /**
     * Bit map: 0x1 canDo, 0x2 gpsStatus, 0x4 connectButton, 0x8 tips, 0x10 tipsText, 0x20 view,
     * 0x40 viewmodel, 0x80 full refresh. Starting at -1L marks everything dirty, though the
     * constructor's invalidateAll then overwrites it with 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback136;

    public LayoutSinonetactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSinonetactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData fields this binding observes, indexed 0–4 in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (pl.droidsonroids.gif.GifImageView) bindings[6]
            );
        // The tags that mapBindings used to locate views are cleared once the views are captured;
        // setRootTag then attaches this binding to the root view.
        this.button.setTag(null);
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, so values reach the views even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every block in executeBindings includes 0x80 in
                // its mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0x80).
                mDirtyFlags = 0x80L;
        }
        // The included title binding keeps its own dirty state and must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or in the included binding.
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
    @SuppressWarnings({"unchecked","unused"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
        // 12 and 14 are the same ids this class passes to notifyPropertyChanged for view and
        // viewmodel. Any other id returns false, telling the caller the variable does not belong
        // to this layout.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.SinoNetView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.SinoNetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quavavel.nm.ui.activity.SinoNetView View) {
        this.mView = View;
        synchronized(this) {
            // Sets 0x20, but no block in executeBindings tests that bit, so a new view updates
            // nothing on screen; the click handler reads mView when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.SinoNetViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x40 is in every LiveData mask, so a new viewmodel makes executeBindings re-read and
            // re-register all five LiveData fields. For example, 0x40 & 0xc8 is nonzero, so tips
            // is read again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, and each index 0–4 is
        // registered only with LiveData of the type cast to here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCanDo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelGpsStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelConnectButton((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelTipsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCanDo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCanDo, int fieldId) {
        // fieldId 0 means the whole value changed; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGpsStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGpsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelConnectButton(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelConnectButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTipsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTipsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock. A change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ui.activity.SinoNetView Viewmodule = mView;
        com.quavavel.nm.viewmodel.SinoNetViewModel Viewmodeltors = mViewmodel;
        java.lang.String ViewmodelGpsStatusGetValue = null;
        java.lang.Boolean ViewmodelCanDoGetValue = null;
        java.lang.String ViewmodelTipsGetValue = null;
        java.lang.String ViewmodelConnectButtonGetValue = null;
        java.lang.String ViewmodelTipsTextGetValue = null;
        boolean androidDatabindingsJavaLangIntegerToStringViewmodelTipsTextGetValueInt0Int0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodelgps = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodelcan = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodeltipstext = null;
        boolean boundViewViewmodelTipsInt0Int0 = false;
        int ViewmodelTipsGetValueInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodeltips = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodelconnect = null;
        boolean androidDatabindingsJavaLangIntegerToStringViewmodelTipsTextGetValueInt0Int0Int0 = false;

        // Each block runs when its own LiveData bit, the viewmodel bit 0x40, or the full-refresh
        // bit 0x80 is set; 0xc1 is 0x80|0x40|0x1.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (Viewmodeltors != null) {
                    // read Viewmodel.canDo
                    Viewmodelcan = Viewmodeltors.getCanDo();
                }
                // Called even when the LiveData is null, so replacing or clearing the viewmodel
                // detaches the old observer from slot 0.
                updateLiveDataRegistration(0, Viewmodelcan);


                // With no viewmodel or no LiveData, the value stays null.
                if (Viewmodelcan != null) {
                    // read Viewmodel.canDo.value
                    ViewmodelCanDoGetValue = Viewmodelcan.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {



                if (Viewmodeltors != null) {
                    // read Viewmodel.gpsStatus
                    Viewmodelgps = Viewmodeltors.getGpsStatus();
                }
                updateLiveDataRegistration(1, Viewmodelgps);


                if (Viewmodelgps != null) {
                    // read Viewmodel.gpsStatus.value
                    ViewmodelGpsStatusGetValue = Viewmodelgps.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (Viewmodeltors != null) {
                    // read Viewmodel.connectButton
                    Viewmodelconnect = Viewmodeltors.getConnectButton();
                }
                updateLiveDataRegistration(2, Viewmodelconnect);


                if (Viewmodelconnect != null) {
                    // read Viewmodel.connectButton.value
                    ViewmodelConnectButtonGetValue = Viewmodelconnect.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {



                if (Viewmodeltors != null) {
                    // read Viewmodel.tips
                    Viewmodeltips = Viewmodeltors.getTips();
                }
                updateLiveDataRegistration(3, Viewmodeltips);


                if (Viewmodeltips != null) {
                    // read Viewmodel.tips.value
                    ViewmodelTipsGetValue = Viewmodeltips.getValue();
                }


                // read Viewmodel.tips.value.length()
                ViewmodelTipsGetValueInt0 = (ViewmodelTipsGetValue) == null ? 0 : ViewmodelTipsGetValue.length();


                // read Viewmodel.tips.value.length() > 0
                boundViewViewmodelTipsInt0Int0 = (ViewmodelTipsGetValueInt0) > (0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {



                if (Viewmodeltors != null) {
                    // read Viewmodel.tipsText
                    Viewmodeltipstext = Viewmodeltors.getTipsText();
                }
                updateLiveDataRegistration(4, Viewmodeltipstext);


                if (Viewmodeltipstext != null) {
                    // read Viewmodel.tipsText.value
                    ViewmodelTipsTextGetValue = Viewmodeltipstext.getValue();
                }


                // read Viewmodel.tipsText.value.length() == 0
                androidDatabindingsJavaLangIntegerToStringViewmodelTipsTextGetValueInt0Int0Int0 = (((ViewmodelTipsTextGetValue) == null ? 0 : ViewmodelTipsTextGetValue.length())) == (0);


                // read Viewmodel.tipsText.value.length() > 0
                androidDatabindingsJavaLangIntegerToStringViewmodelTipsTextGetValueInt0Int0 = (((ViewmodelTipsTextGetValue) == null ? 0 : ViewmodelTipsTextGetValue.length())) > (0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // safeUnbox turns a null Boolean into false, so the button is disabled while canDo has
            // no value or no viewmodel is set.
            this.button.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelCanDoGetValue));
        }
        // The listener and title depend on no variable, so they are set only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.button.setOnClickListener(mCallback136);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.sino_net));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, ViewmodelConnectButtonGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The button gets the "tipsText empty" flag and mboundView2 the "tipsText non-empty"
            // flag, so exactly one of them is passed true.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.button, androidDatabindingsJavaLangIntegerToStringViewmodelTipsTextGetValueInt0Int0Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewmodelTipsTextGetValue);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView2, androidDatabindingsJavaLangIntegerToStringViewmodelTipsTextGetValueInt0Int0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewmodelGpsStatusGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewmodelTipsGetValue);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView3, boundViewViewmodelTipsInt0Int0);
        }
        // Runs the included title binding's pending bindings, including the title set above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.quavavel.nm.ui.activity.SinoNetView Viewmodule = mView;
        // Viewmodule != null
        boolean viewModuleJavaLangObjectNull = false;



        // mView is read at click time, so if no view has been set the click does nothing; sourceId
        // is not checked.
        viewModuleJavaLangObjectNull = (Viewmodule) != (null);
        if (viewModuleJavaLangObjectNull) {




            Viewmodule.connectOrDisconnectNtrip();
        }
    }
}
