/*
 * Binds a dialog layout of seven views (a LinearLayout root, two ProgressBars, two ImageViews and
 * two TextViews) to a NetConnectDialogViewModel. Setting the view model, or a change in one of its
 * seven LiveData fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears the flags, re-reads only the fields whose bits are set, re-registers their
 * LiveData observers and pushes the values into the views through binding adapters. A click on the
 * last TextView goes through an OnClickListener built with id 1 into _internalCallbackOnClick,
 * which calls cancelDialog on the current view model. Every read or write of mDirtyFlags happens
 * under the instance lock.
 */
package com.quavavel.nm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.generated.callback.OnClickListener;

public class LayoutNetconnectTipsDialogBindingImpl extends LayoutNetconnectTipsDialogBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts to resolve and no extra id-only
     * views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    /**
     * boundView1 to boundView4 form two pairs of a progress bar and an icon: 1 and 2 follow the
     * view model's net fields, and 3 and 4 follow its service fields.
     */
    @NonNull
    private final android.widget.ProgressBar boundView1;
    @NonNull
    private final android.widget.ImageView boundView2;
    @NonNull
    private final android.widget.ProgressBar boundView3;
    @NonNull
    private final android.widget.ImageView boundView4;
    /**
     * boundView5 shows tips and is hidden whenever tips is null or empty.
     */
    @NonNull
    private final android.widget.TextView boundView5;
    /**
     * boundView6 receives only the click listener; none of the view model's data is bound to it.
     */
    @NonNull
    private final android.widget.TextView boundView6;
    /**
     * A single listener instance; the id 1 it carries comes back as sourceId, which the click
     * handler does not inspect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and returns the seven views as an array indexed 0 to 6, which the
     * private constructor casts to their view types.
     */
    public LayoutNetconnectTipsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutNetconnectTipsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to super is the local field count, one slot for each LiveData handled in
        // onFieldChange, cases 0 to 6.
        super(bindingComponent, root, 7
            );
        // Each view's tag is reset to null once the view has been taken from the array.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.ProgressBar) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.ImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.ProgressBar) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.ImageView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 8 (0x100) is enough for a full pass. Every mask tested in
                // executeBindings contains 0x100 (0x1ff, 0x181 through 0x1c0, and 0x100 itself),
                // so all fields are re-read and the listener is attached again.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the id this binding uses for viewmodel, the same one setViewmodel notifies. Any
        // other id changes nothing and returns false.
        if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.NetConnectDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.NetConnectDialogViewModel Viewmodel) {
        // Bit 7 (0x80) is part of every per-field mask. Replacing the view model therefore
        // re-reads all seven fields and moves their LiveData registrations to the new instance.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // serviceImg, 1 netLoadingShow, 2 netImg, 3 netImgShow, 4 serviceImgShow, 5 tips, 6
        // serviceLoadingShow. An unknown slot returns false, and no flag is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelServiceImg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelNetLoadingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelNetImg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelNetImgShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelServiceImgShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelServiceLoadingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change of the LiveData's value. It ORs in the
     * field's own bit and returns true so the base class schedules a rebind; other ids return
     * false.
     */
    private boolean onChangeViewmodelServiceImg(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelServiceImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelServiceLoadingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelServiceLoadingShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNetImg(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelNetImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNetLoadingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelNetLoadingShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNetImgShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelNetImgShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelServiceImgShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelServiceImgShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTips, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelServiceImg = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelNetLoadingShowBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelNetImgShowBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTips = null;
        java.lang.Boolean viewmodelServiceLoadingShowGetValue = null;
        java.lang.Boolean viewmodelNetLoadingShowGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelServiceImgGetValue = 0;
        boolean viewmodelServiceLoadingShowBoolean = false;
        boolean viewmodelServiceImgShowBoolean = false;
        java.lang.Boolean viewmodelServiceImgShowGetValue = null;
        java.lang.Boolean viewmodelNetImgShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNetLoadingShow = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelNetImgGetValue = 0;
        // The view model is read once, so the whole pass works on one instance even if
        // setViewmodel runs at the same time.
        com.quavavel.nm.viewmodel.NetConnectDialogViewModel viewmodel = mViewmodel;
        java.lang.Integer viewmodelServiceImgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelNetImg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNetImgShow = null;
        java.lang.Integer viewmodelNetImgGetValue = null;
        java.lang.String viewmodelTipsGetValue = null;
        boolean viewmodelTipsGetValueLengthIntBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelServiceLoadingShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelServiceImgShow = null;

        // 0x1ff covers all nine bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block's mask is the field's own bit plus 0x80 and 0x100; for example serviceImg
            // gives 0x1 | 0x80 | 0x100 = 0x181. With a null view model the LiveData stays null,
            // and safeUnbox turns the missing value into 0 or false.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.serviceImg
                        viewmodelServiceImg = viewmodel.getServiceImg();
                    }
                    // Registration comes before the value is read, tying later changes of this
                    // LiveData to case 0 of onFieldChange; passing null drops the previous
                    // registration.
                    updateLiveDataRegistration(0, viewmodelServiceImg);


                    if (viewmodelServiceImg != null) {
                        // read viewmodel.serviceImg.getValue()
                        viewmodelServiceImgGetValue = viewmodelServiceImg.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.serviceImg.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelServiceImgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelServiceImgGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.netLoadingShow
                        viewmodelNetLoadingShow = viewmodel.getNetLoadingShow();
                    }
                    updateLiveDataRegistration(1, viewmodelNetLoadingShow);


                    if (viewmodelNetLoadingShow != null) {
                        // read viewmodel.netLoadingShow.getValue()
                        viewmodelNetLoadingShowGetValue = viewmodelNetLoadingShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.netLoadingShow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelNetLoadingShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNetLoadingShowGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.netImg
                        viewmodelNetImg = viewmodel.getNetImg();
                    }
                    updateLiveDataRegistration(2, viewmodelNetImg);


                    if (viewmodelNetImg != null) {
                        // read viewmodel.netImg.getValue()
                        viewmodelNetImgGetValue = viewmodelNetImg.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.netImg.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelNetImgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNetImgGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.netImgShow
                        viewmodelNetImgShow = viewmodel.getNetImgShow();
                    }
                    updateLiveDataRegistration(3, viewmodelNetImgShow);


                    if (viewmodelNetImgShow != null) {
                        // read viewmodel.netImgShow.getValue()
                        viewmodelNetImgShowGetValue = viewmodelNetImgShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.netImgShow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelNetImgShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNetImgShowGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.serviceImgShow
                        viewmodelServiceImgShow = viewmodel.getServiceImgShow();
                    }
                    updateLiveDataRegistration(4, viewmodelServiceImgShow);


                    if (viewmodelServiceImgShow != null) {
                        // read viewmodel.serviceImgShow.getValue()
                        viewmodelServiceImgShowGetValue = viewmodelServiceImgShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.serviceImgShow.getValue())
                    viewmodelServiceImgShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelServiceImgShowGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tips
                        viewmodelTips = viewmodel.getTips();
                    }
                    updateLiveDataRegistration(5, viewmodelTips);


                    if (viewmodelTips != null) {
                        // read viewmodel.tips.getValue()
                        viewmodelTipsGetValue = viewmodelTips.getValue();
                    }


                    // read viewmodel.tips.getValue().length() > 0, a null value counting as empty
                    viewmodelTipsGetValueLengthIntBoolean = (viewmodelTipsGetValue != null ? viewmodelTipsGetValue.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.serviceLoadingShow
                        viewmodelServiceLoadingShow = viewmodel.getServiceLoadingShow();
                    }
                    updateLiveDataRegistration(6, viewmodelServiceLoadingShow);


                    if (viewmodelServiceLoadingShow != null) {
                        // read viewmodel.serviceLoadingShow.getValue()
                        viewmodelServiceLoadingShowGetValue = viewmodelServiceLoadingShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.serviceLoadingShow.getValue())
                    viewmodelServiceLoadingShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelServiceLoadingShowGetValue);
            }
        }
        // The write phase reuses the read masks, so a view is touched only when its own field, the
        // view model or the full-pass bit changed.
        if ((dirtyFlags & 0x182L) != 0) {

            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.boundView1, androidxDatabindingViewDataBindingSafeUnboxViewmodelNetLoadingShowBoolean);
        }
        // boundView2 and boundView4 each have separate icon and visibility masks, so a change in a
        // show flag does not reapply the icon.
        if ((dirtyFlags & 0x184L) != 0) {

            // setNetIcon receives the unboxed int; a null LiveData value arrives as 0.
            com.quavavel.nm.binding.adapter.ImageViewBindingAdapter.setNetIcon(this.boundView2, androidxDatabindingViewDataBindingSafeUnboxViewmodelNetImgGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.boundView2, androidxDatabindingViewDataBindingSafeUnboxViewmodelNetImgShowBoolean);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.boundView3, viewmodelServiceLoadingShowBoolean);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.quavavel.nm.binding.adapter.ImageViewBindingAdapter.setNetIcon(this.boundView4, androidxDatabindingViewDataBindingSafeUnboxViewmodelServiceImgGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.boundView4, viewmodelServiceImgShowBoolean);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The text is set even when the same pass hides the view, so it is already current if
            // tips later becomes non-empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, viewmodelTipsGetValue);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.boundView5, viewmodelTipsGetValueLengthIntBoolean);
        }
        // The listener is attached only on a full pass (bit 8). It does not depend on the view
        // model, because the click handler reads mViewmodel when the click happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.boundView6.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // mViewmodel is read at click time, not at bind time, so a view model replaced after
        // binding still receives the click; with none set the click does nothing.
        com.quavavel.nm.viewmodel.NetConnectDialogViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.cancelDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.serviceImg
        flag 1 (0x2L): viewmodel.netLoadingShow
        flag 2 (0x4L): viewmodel.netImg
        flag 3 (0x8L): viewmodel.netImgShow
        flag 4 (0x10L): viewmodel.serviceImgShow
        flag 5 (0x20L): viewmodel.tips
        flag 6 (0x40L): viewmodel.serviceLoadingShow
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
    flag mapping end*/
}
