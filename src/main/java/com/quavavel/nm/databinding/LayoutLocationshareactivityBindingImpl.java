/*
 * Binds a location-share screen layout to nine MutableLiveData<String> fields of a view-model, a
 * view object, and an included title layout. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings takes those bits and re-reads only the
 * LiveData whose own bit, the view-model bit 0x400 or the full-refresh bit 0x800 is set. It
 * re-registers observers on them and writes their strings into TextViews. A click on mboundView9
 * goes through mCallback83 to _internalCallbackOnClick, which calls startOrStop on the current
 * view when one is set. The included title binding is invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;

public class LayoutLocationshareactivityBindingImpl extends LayoutLocationshareactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the 13 slots that mapBindings fills, indices 0 to 12; slot 10 under
        // root view 0 receives the included common_top_title layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {10},
            new int[] {R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding expressions; they land in slots 11 and 12 and
        // are handed to the superclass constructor rather than kept here.
        sViewsWithIds.put(R.id.progress_image, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView00;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The one click listener of this layout, created with source id 1; _internalCallbackOnClick
     * does not look at that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public LayoutLocationshareactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array by index, using the include
        // table and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutLocationshareactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observer slots, one per LiveData, matching localFieldId 0 to 8
        // in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[12]
            , (pl.droidsonroids.gif.GifImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView00 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[10];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.mboundView00);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback83 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // Must come after every field and the callback are assigned, because it touches
        // mboundView00 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: bit 0x800 is part of every mask in executeBindings,
                // so it already covers any bits that were pending.
                mDirtyFlags = 0x800L;
        }
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is queued here; otherwise the included binding is asked as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 14 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, meaning the variable is not part of this layout. A value of the wrong
        // type fails in the cast.
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.LocationShareView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.LocationShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quavavel.nm.ui.activity.LocationShareView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x200 is not in any mask in executeBindings, so a new view causes a pass that
            // updates no text. The view is only read when a click happens.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.LocationShareViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x400 is in all nine LiveData masks, so a new view-model makes every field be
            // re-read and its observer moved to the new LiveData.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's observers follow the same lifecycle.
        mboundView00.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 alt, 1 lon, 2 speed, 3
        // gpsStatus, 4 lat, 5 connectButton, 6 accuracy, 7 bear, 8 model. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAlt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelLon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSpeed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelGpsStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelLat((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelConnectButton((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelAccuracy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelBear((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelModel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAlt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAlt, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Setting only bit 0x1 makes the
        // next pass re-read alt alone.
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
    private boolean onChangeViewmodelSpeed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGpsStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGpsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLat(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelConnectButton(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelConnectButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAccuracy(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAccuracy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBear(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelBear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelModel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelModel, int fieldId) {
        // Bit 0x100 is matched by mask 0xd00 in executeBindings, which also includes bits 0x400
        // and 0x800.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view and view-model are read into locals once, so a setter running meanwhile cannot
        // change them halfway through the pass.
        com.quavavel.nm.ui.activity.LocationShareView view = mView;
        java.lang.String viewmodelAltGetValue = null;
        java.lang.String viewmodelLonGetValue = null;
        java.lang.String viewmodelSpeedGetValue = null;
        java.lang.String viewmodelGpsStatusGetValue = null;
        java.lang.String viewmodelLatGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLon = null;
        java.lang.String viewmodelConnectButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAlt = null;
        java.lang.String viewmodelAccuracyGetValue = null;
        java.lang.String viewmodelBearGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelConnectButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelModel = null;
        java.lang.String viewmodelModelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSpeed = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLat = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGpsStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelBear = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAccuracy = null;
        com.quavavel.nm.viewmodel.LocationShareViewModel viewmodel = mViewmodel;

        // 0xdff is every bit except 0x200, so a change to the view alone skips all LiveData reads.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Mask 0xc01 is alt's bit plus 0x400 and 0x800. Example: alt changes, flags become
            // 0x1; 0x1 & 0xc01 is non-zero while every other mask gives zero, so only alt is read
            // and only mboundView4 is written.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.alt
                        viewmodelAlt = viewmodel.getAlt();
                    }
                    // With no view-model, or a null getAlt result, this passes null and drops the
                    // observer in slot 0. Otherwise it observes the new LiveData so its changes
                    // reach onChangeViewmodelAlt. Either way a null LiveData leaves the value
                    // null, and null is what the TextView receives.
                    updateLiveDataRegistration(0, viewmodelAlt);


                    if (viewmodelAlt != null) {
                        // read viewmodel.alt.getValue()
                        viewmodelAltGetValue = viewmodelAlt.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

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
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.speed
                        viewmodelSpeed = viewmodel.getSpeed();
                    }
                    updateLiveDataRegistration(2, viewmodelSpeed);


                    if (viewmodelSpeed != null) {
                        // read viewmodel.speed.getValue()
                        viewmodelSpeedGetValue = viewmodelSpeed.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.gpsStatus
                        viewmodelGpsStatus = viewmodel.getGpsStatus();
                    }
                    updateLiveDataRegistration(3, viewmodelGpsStatus);


                    if (viewmodelGpsStatus != null) {
                        // read viewmodel.gpsStatus.getValue()
                        viewmodelGpsStatusGetValue = viewmodelGpsStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lat
                        viewmodelLat = viewmodel.getLat();
                    }
                    updateLiveDataRegistration(4, viewmodelLat);


                    if (viewmodelLat != null) {
                        // read viewmodel.lat.getValue()
                        viewmodelLatGetValue = viewmodelLat.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.connectButton
                        viewmodelConnectButton = viewmodel.getConnectButton();
                    }
                    updateLiveDataRegistration(5, viewmodelConnectButton);


                    if (viewmodelConnectButton != null) {
                        // read viewmodel.connectButton.getValue()
                        viewmodelConnectButtonGetValue = viewmodelConnectButton.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.accuracy
                        viewmodelAccuracy = viewmodel.getAccuracy();
                    }
                    updateLiveDataRegistration(6, viewmodelAccuracy);


                    if (viewmodelAccuracy != null) {
                        // read viewmodel.accuracy.getValue()
                        viewmodelAccuracyGetValue = viewmodelAccuracy.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bear
                        viewmodelBear = viewmodel.getBear();
                    }
                    updateLiveDataRegistration(7, viewmodelBear);


                    if (viewmodelBear != null) {
                        // read viewmodel.bear.getValue()
                        viewmodelBearGetValue = viewmodelBear.getValue();
                    }
            }
            // 0xd00 is model's bit 0x100 with 0x400 and 0x800; the same pattern as the masks
            // above, one bit higher.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.model
                        viewmodelModel = viewmodel.getModel();
                    }
                    updateLiveDataRegistration(8, viewmodelModel);


                    if (viewmodelModel != null) {
                        // read viewmodel.model.getValue()
                        viewmodelModelGetValue = viewmodelModel.getValue();
                    }
            }
        }
        // Bit 0x800 is only set by invalidateAll, so the title and the click listener are set on
        // the first pass and after a full invalidation, not on every change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView00.setTitle(getRoot().getResources().getString(R.string.location_share));
            this.mboundView9.setOnClickListener(mCallback83);
        }
        // Each TextView is written under the same mask that read its value, so the local is always
        // fresh when written. Mapping: 1 gpsStatus, 2 lon, 3 lat, 4 alt, 5 accuracy, 6 speed, 7
        // bear, 8 model, 9 connectButton.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelGpsStatusGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelLonGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelLatGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelAltGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelAccuracyGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelSpeedGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelBearGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelModelGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // mboundView9 both shows the connectButton text and carries the click listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelConnectButtonGetValue);
        }
        // Runs the included binding's pending work after this binding's updates, including the
        // title set above.
        executeBindingsOn(mboundView00);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.quavavel.nm.ui.activity.LocationShareView view = mView;



        // mView is read at click time, so the latest setView value is used. With no view set, the
        // click does nothing; sourceId and the clicked view are not used.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.startOrStop();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.alt
        flag 1 (0x2L): viewmodel.lon
        flag 2 (0x4L): viewmodel.speed
        flag 3 (0x8L): viewmodel.gpsStatus
        flag 4 (0x10L): viewmodel.lat
        flag 5 (0x20L): viewmodel.connectButton
        flag 6 (0x40L): viewmodel.accuracy
        flag 7 (0x80L): viewmodel.bear
        flag 8 (0x100L): viewmodel.model
        flag 9 (0x200L): view
        flag 10 (0x400L): viewmodel
        flag 11 (0x800L): null
    flag mapping end*/
}
