/*
 * Binds the measure-acres screen layout to a PointViewModel and a MeasureAcresView. Twelve
 * LiveData fields of the view model drive the text, visibility and enabled state of the views, and
 * ten click listeners forward taps to the MeasureAcresView, or in one case to the view model. Each
 * observed field and each variable owns a bit in mDirtyFlags. A change sets its bit and requests a
 * rebind; executeBindings later snapshots and clears the bits, recomputes only the values whose
 * bits are set and pushes them to the views. One extra bit, set by invalidateAll, forces every
 * value to be recomputed, and it is the only path that attaches the listeners and sets the
 * included title bar's title, icon and action. The included title binding stays in step because
 * invalidation, lifecycle owner and pending-binding checks are forwarded to it, and its bindings
 * run at the end of each pass.
 */
package com.quavavel.nm.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavavel.nm.R;
import com.quavavel.nm.bean.AutoPoint;
import com.quavavel.nm.viewmodel.PointViewModel;

import java.util.List;

/**
 * Views with binding expressions are reached through superclass fields, plus private fields for
 * views only this class touches. Implementing Listener lets each click listener built in the
 * constructor call back into _internalCallbackOnClick with its own numeric id.
 */
public class LayoutMeasureacresactivityBindingImpl extends LayoutMeasureacresactivityBinding  implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include in this layout: the root view (slot 0) hosts a common_top_title
     * layout whose binding is stored in slot 16 of the 20-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry ids but no binding expressions get fixed slots 17 to 19 here, so
     * mapBindings can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {16},
            new int[] {R.layout.common_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 17);
        sViewsWithIds.put(R.id.gps_info, 18);
        sViewsWithIds.put(R.id.tips, 19);
    }
    // views
    @NonNull
    private final CommonTopTitleBinding mboundView0;
    /**
     * Root LinearLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Tapping it calls saveTask on the view; it is shown only while isSaveShow holds true.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Tapping it calls delPoint; it is shown only when areaType is 1 and the local point list is
     * non-empty.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Tapping it calls doClear; it is shown whenever the local point list has at least one point.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Tapping it calls closePowerShow; it is shown while powerLowShow holds true.
     */
    @NonNull
    private final RelativeLayout mboundView14;
    /**
     * Displays the raw gpsNo string.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Displays gpsStatusTips and is hidden only while gpsStatus equals 4.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Displays the speed value followed by a line break and the km/h suffix.
     */
    @NonNull
    private final TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Click id 3, attached to icStartArea, which calls startAreas(2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Click id 1, attached as the title bar's action click, which calls switchAccount.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Click id 9, attached to mboundView14, which calls closePowerShow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Click id 4, attached to icStopArea, which calls stopTask.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Click id 2, attached to icArea, which calls startAreas(1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Click id 10, attached to pintText, which calls pickPoint.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Click id 5, attached to mboundView10, which calls saveTask.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Click id 7, attached to mboundView12, which calls doClear.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Click id 6, attached to mboundView11, which calls delPoint.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 20-element array, using sIncludes and
     * sViewsWithIds to assign each view or include binding its slot.
     */
    public LayoutMeasureacresactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of observable local fields, which are the LiveData
     * slots 0 to 11 later used by updateLiveDataRegistration. Each cast takes a fixed slot index,
     * so moving a view in the layout means these indexes must move with it.
     */
    private LayoutMeasureacresactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.quavavel.nm.arcgis.view.CustomMapView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, so the views keep no leftover tag values.
        this.areaText.setTag(null);
        this.diff.setTag(null);
        this.frequency.setTag(null);
        this.icArea.setTag(null);
        this.icStartArea.setTag(null);
        this.icStopArea.setTag(null);
        // The included title bar's binding comes from slot 16; setContainedBinding registers it as
        // a child of this binding.
        this.mboundView0 = (CommonTopTitleBinding) bindings[16];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pintText.setTag(null);
        this.power.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.quavavel.nm.generated.callback.OnClickListener(this, 8);
        // Listener ids 1 to 10 are the case labels in _internalCallbackOnClick; the field suffix
        // numbers do not match the ids, e.g. mCallback50 carries id 3.
        mCallback50 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.quavavel.nm.generated.callback.OnClickListener(this, 9);
        mCallback51 = new com.quavavel.nm.generated.callback.OnClickListener(this, 4);
        mCallback49 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        mCallback57 = new com.quavavel.nm.generated.callback.OnClickListener(this, 10);
        mCallback52 = new com.quavavel.nm.generated.callback.OnClickListener(this, 5);
        mCallback54 = new com.quavavel.nm.generated.callback.OnClickListener(this, 7);
        mCallback53 = new com.quavavel.nm.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones initial flags with only the 0x4000 bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Assigns 0x4000 instead of OR-ing it, dropping any other pending bits. Every mask in
     * executeBindings includes 0x4000, so the next pass still recomputes all values, and it alone
     * attaches the listeners and title bar setup.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because LiveData callbacks and setters may change it while
        // a pass is reading it.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit of this binding is set or if the included title
     * binding still has pending work of its own.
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
     * Variable id 12 selects the view and 14 the view model. Any other id returns false, so the
     * caller knows this layout has no such variable and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.MeasureAcresView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.PointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is deliberately outside the 0x6fff mask in executeBindings, so swapping the view
     * recomputes nothing. The view is only read inside click callbacks, at the moment of the tap.
     */
    @Override
    public void setView(@Nullable com.quavavel.nm.ui.activity.MeasureAcresView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in every per-field mask, so a new view model re-registers all twelve LiveData
     * slots and recomputes every value. Listener and title setup stay tied to 0x4000 and are not
     * repeated.
     */
    @Override
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.PointViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * The included title binding needs the same owner, or its own LiveData expressions would not
     * be observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and each slot n owns bit 1 <<
     * n. Slot 0 (diffNet) maps to 0x1, up to slot 11 (gpsNo), which maps to 0x800. An unknown slot
     * returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDiffNet((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsSaveShow((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelSpeed((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewmodelAreaText((androidx.lifecycle.MediatorLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewmodelGpsStatus((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelGpsStatusTips((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewmodelPowerLowShow((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelTimeSelectName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewmodelLocalPointList((androidx.lifecycle.MediatorLiveData<java.util.List<com.quavavel.nm.bean.AutoPoint>>) object, fieldId);
            case 9 :
                return onChangeViewmodelPower((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewmodelAreaType((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeViewmodelGpsNo((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the LiveData value as a whole changed. Only then is bit 0x1 set and
     * true returned, which lets the base class schedule a rebind. The eleven handlers below follow
     * the same pattern with their own bits.
     */
    private boolean onChangeViewmodelDiffNet(androidx.lifecycle.MutableLiveData<Integer> ViewmodelDiffNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSaveShow(androidx.lifecycle.MutableLiveData<Boolean> ViewmodelIsSaveShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSpeed(androidx.lifecycle.MutableLiveData<String> ViewmodelSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAreaText(androidx.lifecycle.MediatorLiveData<String> ViewmodelAreaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the enabled state of three controls and the visibility of the tips text.
     */
    private boolean onChangeViewmodelGpsStatus(androidx.lifecycle.MutableLiveData<Integer> ViewmodelGpsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGpsStatusTips(androidx.lifecycle.MutableLiveData<String> ViewmodelGpsStatusTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPowerLowShow(androidx.lifecycle.MutableLiveData<Boolean> ViewmodelPowerLowShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTimeSelectName(androidx.lifecycle.MutableLiveData<String> ViewmodelTimeSelectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 also lies inside the 0x6500 mask, so a list change reruns the areaType block too.
     * This is needed because the visibility of mboundView11 depends on both values.
     */
    private boolean onChangeViewmodelLocalPointList(androidx.lifecycle.MediatorLiveData<java.util.List<com.quavavel.nm.bean.AutoPoint>> ViewmodelLocalPointList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPower(androidx.lifecycle.MutableLiveData<String> ViewmodelPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds both the 0x6400 mask, for the five visibility toggles, and the 0x6500 mask,
     * for the combined check on mboundView11.
     */
    private boolean onChangeViewmodelAreaType(androidx.lifecycle.MutableLiveData<Integer> ViewmodelAreaType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGpsNo(androidx.lifecycle.MutableLiveData<String> ViewmodelGpsNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Values are read only for set bits, and the views are then updated in
     * a second phase under the same masks, so a view is never written with an unread default
     * value.
     */
    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during the pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once per pass. If it is null, every LiveData lookup below yields
        // null, its slot is unregistered, numbers unbox to 0, booleans become false and strings
        // become null.
        PointViewModel viewmodel = mViewmodel;
        MediatorLiveData<List<AutoPoint>> viewmodelLocalPointList = null;
        List<AutoPoint> viewmodelLocalPointListValue = null;
        int viewmodelLocalPointListSize = 0;
        boolean viewmodelLocalPointListSize1 = false;
        boolean viewmodelLocalPointListSize3 = false;
        boolean viewmodelLocalPointListSizeViewmodelLocalPointListValueGt0 = false;
        int viewmodelDiffNetBoxingGetValue = 0;
        boolean viewmodelDiffNetViewmodelDiffNetGetValueInt1 = false;
        boolean viewmodelIsSaveShowValue = false;
        String viewmodelSpeedGetValue = null;
        String viewmodelAreaTextGetValue = null;
        int viewmodelGpsStatusBoxingGetValue = 0;
        boolean viewmodelGpsStatusIsViewmodelGpsStatusGetValueInt0 = false;
        boolean viewmodelGpsStatusIsViewmodelGpsStatusGetValueInt4 = false;
        String viewmodelGpsStatusTipsGetValue = null;
        boolean viewmodelPowerLowShowValue = false;
        String frequencyArgViewmodelTimeSelectNameGetValue = null;
        String viewmodelPowerGetValue = null;
        boolean AreaTypeBoolean0 = false;
        boolean viewmodelAreaTypeAreaTypeVal11 = false;
        boolean viewmodelAreaTypeAreaTypeVal00 = false;
        boolean AreaTypeBoolean1Text = false;
        String viewmodelGpsNoGetValue = null;

        // 0x6fff covers field bits 0x1 to 0x800 plus 0x2000 and 0x4000, and leaves out 0x1000, so
        // a change to the view alone skips all reads.
        if ((dirtyFlags & 0x6fffL) != 0) {

            // Each block checks its own field bit together with 0x6000. It fetches the LiveData,
            // registers it in its slot (which moves observation to a new instance, or stops it
            // when null) and reads the value.
            if ((dirtyFlags & 0x6001L) != 0) {
                    MutableLiveData<Integer> viewmodelDiffNet = null;
                    if (viewmodel != null) {
                        viewmodelDiffNet = viewmodel.getDiffNet();
                    }
                    updateLiveDataRegistration(0, viewmodelDiffNet);

                    // read Viewmodel.diffNet.getValue() != 1
                    viewmodelDiffNetBoxingGetValue = ViewDataBinding.safeUnbox(viewmodelDiffNet != null ? viewmodelDiffNet.getValue() : null);
                    // diff is shown whenever diffNet is not 1. A null value unboxes to 0, so a
                    // missing value still shows it.
                    viewmodelDiffNetViewmodelDiffNetGetValueInt1 = (viewmodelDiffNetBoxingGetValue) != (1);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    MutableLiveData<Boolean> viewmodelIsSaveShow = null;
                    if (viewmodel != null) {
                        viewmodelIsSaveShow = viewmodel.isSaveShow();
                    }
                    updateLiveDataRegistration(1, viewmodelIsSaveShow);

                    // read Viewmodel.isSaveShow.getValue()
                    viewmodelIsSaveShowValue = ViewDataBinding.safeUnbox(viewmodelIsSaveShow != null ? viewmodelIsSaveShow.getValue() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    MutableLiveData<String> viewmodelSpeed = null;
                    if (viewmodel != null) {
                        viewmodelSpeed = viewmodel.getSpeed();
                    }
                    updateLiveDataRegistration(2, viewmodelSpeed);

                    // read (Viewmodel.speed.getValue()) + ("\nkm/h")
                    viewmodelSpeedGetValue = (viewmodelSpeed != null ? viewmodelSpeed.getValue() : null) + ("\nkm/h");
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    MediatorLiveData<String> viewmodelAreaText = null;
                    if (viewmodel != null) {
                        viewmodelAreaText = viewmodel.getAreaText();
                    }
                    updateLiveDataRegistration(3, viewmodelAreaText);
                    // A null LiveData leaves the text null, and the text setter then receives
                    // null.
                    if (viewmodelAreaText != null) {
                        // read Viewmodel.areaText.getValue()
                        viewmodelAreaTextGetValue = viewmodelAreaText.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    MutableLiveData<Integer> viewmodelGpsStatus = null;
                    if (viewmodel != null) {
                        viewmodelGpsStatus = viewmodel.getGpsStatus();
                    }
                    updateLiveDataRegistration(4, viewmodelGpsStatus);

                    // A null status unboxes to 0, which later makes the three gpsStatus-controlled
                    // buttons disabled.
                    viewmodelGpsStatusBoxingGetValue = ViewDataBinding.safeUnbox(viewmodelGpsStatus != null ? viewmodelGpsStatus.getValue() : null);
                    // read Viewmodel.gpsStatus.getValue() != 0
                    viewmodelGpsStatusIsViewmodelGpsStatusGetValueInt0 = (viewmodelGpsStatusBoxingGetValue) != (0);
                    // read Viewmodel.gpsStatus.getValue() != 4
                    viewmodelGpsStatusIsViewmodelGpsStatusGetValueInt4 = (viewmodelGpsStatusBoxingGetValue) != (4);
                // The branch bits are set only on the local copy. 0x40000 records that the status
                // is non-zero, so the -1 test below runs only on that branch; 0x20000 records the
                // zero branch.
                if((dirtyFlags & 0x6010L) != 0) {
                    if(viewmodelGpsStatusIsViewmodelGpsStatusGetValueInt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    MutableLiveData<String> viewmodelGpsStatusTips = null;
                    if (viewmodel != null) {
                        viewmodelGpsStatusTips = viewmodel.getGpsStatusTips();
                    }
                    updateLiveDataRegistration(5, viewmodelGpsStatusTips);
                    if (viewmodelGpsStatusTips != null) {
                        // read Viewmodel.gpsStatusTips.getValue()
                        viewmodelGpsStatusTipsGetValue = viewmodelGpsStatusTips.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    MutableLiveData<Boolean> viewmodelPowerLowShow = null;
                    if (viewmodel != null) {
                        viewmodelPowerLowShow = viewmodel.getPowerLowShow();
                    }
                    updateLiveDataRegistration(6, viewmodelPowerLowShow);

                    // read Viewmodel.powerLowShow.getValue()
                    viewmodelPowerLowShowValue = ViewDataBinding.safeUnbox(viewmodelPowerLowShow != null ? viewmodelPowerLowShow.getValue() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    MutableLiveData<String> viewmodelTimeSelectName = null;
                    if (viewmodel != null) {
                        viewmodelTimeSelectName = viewmodel.getTimeSelectName();
                    }
                    updateLiveDataRegistration(7, viewmodelTimeSelectName);
                    String viewmodelTimeSelectNameGetValue = viewmodelTimeSelectName != null ? viewmodelTimeSelectName.getValue() : null;

                    // read @string/frequency_text + Viewmodel.timeSelectName.getValue()
                    frequencyArgViewmodelTimeSelectNameGetValue = frequency.getResources().getString(R.string.frequency_text) + viewmodelTimeSelectNameGetValue;
            }
            // Reads the local point list and derives three size tests. A null list counts as size
            // 0, giving false for size > 1, true for size < 3 and false for size > 0.
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewmodel != null) {
                        viewmodelLocalPointList = viewmodel.getLocalPointList();
                    }
                    updateLiveDataRegistration(8, viewmodelLocalPointList);
                    if (viewmodelLocalPointList != null) {
                        // read Viewmodel.localPointList.getValue()
                        viewmodelLocalPointListValue = viewmodelLocalPointList.getValue();
                    }

                    // read Viewmodel.localPointList.getValue().size()
                    if (viewmodelLocalPointListValue != null) {
                        // Only a non-null list is asked for its size; otherwise the size stays at
                        // its default of 0.
                        viewmodelLocalPointListSize = viewmodelLocalPointListValue.size();
                    }
                    // read Viewmodel.localPointList.getValue().size() > 1
                    viewmodelLocalPointListSize1 = (viewmodelLocalPointListSize) > (1);
                    // read Viewmodel.localPointList.getValue().size() < 3
                    viewmodelLocalPointListSize3 = (viewmodelLocalPointListSize) < (3);
                    // read Viewmodel.localPointList.getValue().size() > 0
                    viewmodelLocalPointListSizeViewmodelLocalPointListValueGt0 = (viewmodelLocalPointListSize) > (0);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    MutableLiveData<String> viewmodelPower = null;
                    if (viewmodel != null) {
                        viewmodelPower = viewmodel.getPower();
                    }
                    updateLiveDataRegistration(9, viewmodelPower);
                    if (viewmodelPower != null) {
                        // read Viewmodel.power.getValue()
                        viewmodelPowerGetValue = viewmodelPower.getValue();
                    }
            }
            // Runs for areaType changes and also for list changes, since mboundView11 needs the
            // areaType == 1 test whenever either value changes.
            if ((dirtyFlags & 0x6500L) != 0) {
                    MutableLiveData<Integer> viewmodelAreaType = null;
                    if (viewmodel != null) {
                        viewmodelAreaType = viewmodel.getAreaType();
                    }
                    updateLiveDataRegistration(10, viewmodelAreaType);

                    // A null areaType unboxes to 0, which selects the same visibility set as an
                    // explicit type 0.
                    int viewmodelAreaTypeBoxingGetValue = ViewDataBinding.safeUnbox(viewmodelAreaType != null ? viewmodelAreaType.getValue() : null);
                    // The three comparisons feed only setters guarded by 0x6400, so they are
                    // skipped when only the list changed.
                    if ((dirtyFlags & 0x6400L) != 0) {
                        // read Viewmodel.areaType.getValue() == 0
                        AreaTypeBoolean0 = (viewmodelAreaTypeBoxingGetValue) == (0);
                        // read Viewmodel.areaType.getValue() != 2
                        viewmodelAreaTypeAreaTypeVal11 = (viewmodelAreaTypeBoxingGetValue) != (2);
                        // read Viewmodel.areaType.getValue() == 2
                        viewmodelAreaTypeAreaTypeVal00 = (viewmodelAreaTypeBoxingGetValue) == (2);
                    }
                    // read Viewmodel.areaType.getValue() == 1
                    AreaTypeBoolean1Text = (viewmodelAreaTypeBoxingGetValue) == (1);
                // 0x10000 marks that areaType is 1, which triggers the list re-read below; 0x8000
                // marks any other value.
                if((dirtyFlags & 0x6500L) != 0) {
                    if(AreaTypeBoolean1Text) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    MutableLiveData<String> viewmodelGpsNo = null;
                    if (viewmodel != null) {
                        viewmodelGpsNo = viewmodel.getGpsNo();
                    }
                    updateLiveDataRegistration(11, viewmodelGpsNo);
                    if (viewmodelGpsNo != null) {
                        // read Viewmodel.gpsNo.getValue()
                        viewmodelGpsNoGetValue = viewmodelGpsNo.getValue();
                    }
            }
        }

        // read Viewmodel.gpsStatus.getValue() != -1, only when the status is not 0
        boolean viewmodelGpsStatusIsViewmodelGpsStatusGetValueIntMinus1 = false;
        // Example: status 3 sets 0x40000, and 3 != -1 gives true. Status -1 sets 0x40000 but fails
        // the test. Status 0 takes the 0x20000 branch and the result stays false.
        if ((dirtyFlags & 0x40000L) != 0 && viewmodelGpsStatusBoxingGetValue != -1) {
                viewmodelGpsStatusIsViewmodelGpsStatusGetValueIntMinus1 = true;
        }
        // When areaType is 1, the size > 0 test is needed even if only areaType changed and the
        // list block was skipped. Example: only 0x400 is dirty, areaType becomes 1 and the list
        // holds 2 points, so 0x10000 is set, the list is re-read, 2 > 0 gives true, and
        // mboundView11 is shown.
        if ((dirtyFlags & 0x10000L) != 0) {
                // With no view model this falls back to the list read earlier, which is null in
                // that case as well.
                MediatorLiveData<List<AutoPoint>> viewmodelLocalPointList1 = viewmodel != null ? viewmodel.getLocalPointList() : viewmodelLocalPointList;
                // Registering slot 8 again with the same LiveData keeps the existing observation;
                // with a new instance it moves the observation over.
                updateLiveDataRegistration(8, viewmodelLocalPointList1);
                if (viewmodelLocalPointList1 != null) {
                    // read Viewmodel.localPointList.getValue()
                    viewmodelLocalPointListValue = viewmodelLocalPointList1.getValue();
                }

                // read Viewmodel.localPointList.getValue().size() > 0
                viewmodelLocalPointListSizeViewmodelLocalPointListValueGt0 = (viewmodelLocalPointListValue != null ? viewmodelLocalPointListValue.size() : viewmodelLocalPointListSize) > 0;
        }

        // read (Viewmodel.areaType.getValue() == 1) ? (Viewmodel.localPointList.getValue().size() > 0) : false
        boolean textPointSizeText0 = false;
        if ((dirtyFlags & 0x6500L) != 0) {
            // mboundView11 is visible only when areaType is 1 and the list is non-empty; any other
            // type yields false without looking at the list.
            textPointSizeText0 = AreaTypeBoolean1Text ? viewmodelLocalPointListSizeViewmodelLocalPointListValueGt0 : false;
        }
        // read (Viewmodel.gpsStatus.getValue() != 0) ? (Viewmodel.gpsStatus.getValue() != -1) : false
        boolean gpsStatusEnabled = false;
        if ((dirtyFlags & 0x6010L) != 0) {
            // Buttons are enabled only when gpsStatus is neither 0 nor -1. For example, status 2
            // enables them and status 0 disables them.
            gpsStatusEnabled = viewmodelGpsStatusIsViewmodelGpsStatusGetValueInt0 ? viewmodelGpsStatusIsViewmodelGpsStatusGetValueIntMinus1 : false;
        }

        // Second phase: each setter uses the same mask as the block that computed its value, so it
        // only runs when that value was freshly read.
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.areaText, viewmodelAreaTextGetValue);
        }
        // Example by list size: at 0 points, areaText and mboundView12 are gone and setBackShow
        // gets true. At 1 point only mboundView12 appears. At 2 points both appear. At 3 or more
        // setBackShow gets false.
        if ((dirtyFlags & 0x6100L) != 0) {
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.areaText, viewmodelLocalPointListSize1);
            this.mboundView0.setBackShow(viewmodelLocalPointListSize3);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView12, viewmodelLocalPointListSizeViewmodelLocalPointListValueGt0);
        }
        // setNetStatus receives the raw diffNet number, and the visibility test uses the same
        // unboxed value.
        if ((dirtyFlags & 0x6001L) != 0) {
            com.quavavel.nm.binding.adapter.TextViewBindingAdapter.setNetStatus(this.diff, viewmodelDiffNetBoxingGetValue);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.diff, viewmodelDiffNetViewmodelDiffNetGetValueInt1);
        }
        // Listeners, the title bar icon, its action click and its title are applied only on passes
        // that follow invalidateAll, since none of them depends on observed data.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.frequency.setOnClickListener(mCallback55);
            this.icArea.setOnClickListener(mCallback49);
            this.icStartArea.setOnClickListener(mCallback50);
            this.icStopArea.setOnClickListener(mCallback51);
            // The drawable is resolved through AppCompatResources with the root view's context.
            this.mboundView0.setActionDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_persion));
            this.mboundView0.setOnActionClick(mCallback48);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.measure_acres));
            this.mboundView10.setOnClickListener(mCallback52);
            this.mboundView11.setOnClickListener(mCallback53);
            this.mboundView12.setOnClickListener(mCallback54);
            this.mboundView14.setOnClickListener(mCallback56);
            this.pintText.setOnClickListener(mCallback57);
        }
        // The frequency text is the frequency_text resource followed directly by the
        // timeSelectName value.
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.frequency, frequencyArgViewmodelTimeSelectNameGetValue);
        }
        // Example: areaType 0 shows icArea and icStartArea. Type 1 shows icStartArea and pintText.
        // Type 2 shows frequency and icStopArea and hides icStartArea. All other listed views are
        // gone in each case.
        if ((dirtyFlags & 0x6400L) != 0) {
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.frequency, viewmodelAreaTypeAreaTypeVal00);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.icArea, AreaTypeBoolean0);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.icStartArea, viewmodelAreaTypeAreaTypeVal11);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.icStopArea, viewmodelAreaTypeAreaTypeVal00);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.pintText, AreaTypeBoolean1Text);
        }
        // One gpsStatusEnabled value enables or disables icArea, icStartArea and pintText
        // together, while the tips text hides only at status 4.
        if ((dirtyFlags & 0x6010L) != 0) {
            this.icArea.setEnabled(gpsStatusEnabled);
            this.icStartArea.setEnabled(gpsStatusEnabled);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView4, viewmodelGpsStatusIsViewmodelGpsStatusGetValueInt4);
            this.pintText.setEnabled(gpsStatusEnabled);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView10, viewmodelIsSaveShowValue);
        }
        // Guarded by 0x6500 because textPointSizeText0 combines the areaType and list values.
        if ((dirtyFlags & 0x6500L) != 0) {
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView11, textPointSizeText0);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView14, viewmodelPowerLowShowValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelGpsNoGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelGpsStatusTipsGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewmodelSpeedGetValue);
        }
        // The raw power string goes through setPowerText, which formats it for this view.
        if ((dirtyFlags & 0x6200L) != 0) {
            com.quavavel.nm.binding.adapter.TextViewBindingAdapter.setPowerText(this.power, viewmodelPowerGetValue);
        }
        // Runs last so the included title bar applies the values set on it earlier in this same
        // pass.
        executeBindingsOn(mboundView0);
    }

    /**
     * Dispatches a tap by listener id. mView or mViewmodel is read at tap time, so the variable
     * set most recently is used, and a null variable makes the tap do nothing. Only id 8 goes to
     * the view model, and it passes the tapped view along.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 8 is the frequency text; the view model receives the tapped view.
            case 8: {
                // localize variables for thread safety
                // Viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // Viewmodel
                com.quavavel.nm.viewmodel.PointViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.timeTypeChargeTask(callbackArg_0);
                }
                break;
            }
            // Id 3 is icStartArea, which passes 2 to startAreas; id 2 (icArea) passes 1 instead.
            case 3: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.quavavel.nm.ui.activity.MeasureAcresView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.startAreas(2);
                }
                break;
            }
            // Id 1 is the title bar action set up through setOnActionClick.
            case 1: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.quavavel.nm.ui.activity.MeasureAcresView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.switchAccount();
                }
                break;
            }
            // Id 9 is mboundView14, which is shown only while powerLowShow is true.
            case 9: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.quavavel.nm.ui.activity.MeasureAcresView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.closePowerShow();
                }
                break;
            }
            // Id 4 is icStopArea, which is visible only when areaType is 2.
            case 4: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.quavavel.nm.ui.activity.MeasureAcresView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.stopTask();
                }
                break;
            }
            // Id 2 is icArea, which is visible only when areaType is 0.
            case 2: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.quavavel.nm.ui.activity.MeasureAcresView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.startAreas(1);
                }
                break;
            }
            // Id 10 is pintText, which is visible when areaType is 1 and enabled only for a usable
            // gpsStatus.
            case 10: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.quavavel.nm.ui.activity.MeasureAcresView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.pickPoint();
                }
                break;
            }
            // Id 5 is mboundView10, which is shown while isSaveShow is true.
            case 5: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.quavavel.nm.ui.activity.MeasureAcresView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.saveTask();
                }
                break;
            }
            // Id 6 is mboundView11, which is shown when areaType is 1 and points exist.
            case 6: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.quavavel.nm.ui.activity.MeasureAcresView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.delPoint();
                }
                break;
            }
            // Id 7 is mboundView12, which is shown whenever the list holds at least one point.
            case 7: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.quavavel.nm.ui.activity.MeasureAcresView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.doClear();
                }
                break;
            }
        }
    }
}
