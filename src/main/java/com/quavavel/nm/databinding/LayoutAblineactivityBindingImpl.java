/*
 * Binds a screen layout to a PointViewModel and an AbLineView. It maps the inflated views into
 * fields, observes ten LiveData fields of the view model, and writes their values into texts,
 * visibility and enabled state. Each change sets one bit in mDirtyFlags: 0x1–0x200 for the
 * LiveData fields, 0x400 for the view, 0x800 for the view model and 0x1000 for a full refresh.
 * executeBindings then acts only on the bits that are set. Six clickable views share
 * OnClickListener objects that carry ids 1–6 back into _internalCallbackOnClick, which forwards
 * each click to the current AbLineView.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

public class LayoutAblineactivityBindingImpl extends LayoutAblineactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    /**
     * The binding array has 17 slots. Slot 0, the root LinearLayout, contains the common_top_title
     * include, and that include's binding is placed in slot 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {12},
            new int[] {com.quavavel.nm.R.layout.common_top_title});
        // These are views that have ids but no binding expressions. mapBindings puts them in slots
        // 13–16, and the superclass constructor receives them from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavavel.nm.R.id.map, 13);
        sViewsWithIds.put(com.quavavel.nm.R.id.hs, 14);
        sViewsWithIds.put(com.quavavel.nm.R.id.gps_info, 15);
        sViewsWithIds.put(com.quavavel.nm.R.id.tips, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Each mboundViewN field holds the view from slot N. The exception is mboundView0, which holds
     * the included title binding from slot 12, while the root view from slot 0 is mboundView01.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The included title bar binding. It gets its title, action icon and action click here, and
     * its own bindings run at the end of executeBindings.
     */
    @NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener carries a source id: mCallback25 is 1, mCallback26 is 2, mCallback27 is 3,
     * mCallback28 is 4, mCallback29 is 5 and mCallback30 is 6. _internalCallbackOnClick switches
     * on these ids.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the root's view tree, uses sIncludes and sViewsWithIds to fill a 17-slot
     * array, and hands that array to the private constructor.
     */
    public LayoutAblineactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutAblineactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 10 is the number of LiveData slots (0–9). updateLiveDataRegistration registers
        // into these slots and onFieldChange switches on them. The remaining views are passed by
        // slot to the superclass fields.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (com.quavavel.nm.arcgis.view.CustomMapView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // Once a view is held in a field, its tag is cleared. setRootTag then records this binding
        // on the root view.
        this.diff.setTag(null);
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[12];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pintText.setTag(null);
        this.power.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.quavavel.nm.generated.callback.OnClickListener(this, 6);
        mCallback28 = new com.quavavel.nm.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.quavavel.nm.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * This replaces every pending bit with 0x1000 alone. Every mask tested in executeBindings
     * includes 0x1000, so that one bit re-reads all fields and re-attaches the listeners. The
     * included title is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending means either this binding has a dirty bit set or the included title binding still
     * has work to do.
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
     * Id 12 sets the view and id 14 sets the view model. Any other id returns false and changes
     * nothing. The object is cast without a type check, so a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.AbLineView) variable);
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
     * This sets bit 0x400, which lies outside the 0x1bff read mask. A view-only change therefore
     * re-reads no data; mView is read only when a click arrives.
     */
    public void setView(@Nullable com.quavavel.nm.ui.activity.AbLineView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is part of every per-field mask. A new view model therefore causes all ten
     * LiveData fields to be read again and re-registered against its own LiveData objects.
     */
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.PointViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * The owner is also passed to the included title binding, so its LiveData is observed under
     * the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used in updateLiveDataRegistration. Slot n routes to a handler that
     * sets bit 1<<n: slot 0 sets 0x1 and slot 9 sets 0x200. Unknown slots return false and
     * schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDiffNet((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsSaveShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsTipsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelSpeed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelGpsStatusTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelPowerLowShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelLocalPointList((androidx.lifecycle.MediatorLiveData<java.util.List<com.quavavel.nm.bean.AutoPoint>>) object, fieldId);
            case 7 :
                return onChangeViewmodelPower((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelGpsNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty. Returning true asks the base class to rebind, and bit
     * 0x1 later selects the diffNet branch. Any other fieldId returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewmodelDiffNet(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelDiffNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The pattern is the same for slot 1, setting bit 0x2, which is tested by mask 0x1802 in
     * executeBindings.
     */
    private boolean onChangeViewmodelIsSaveShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsSaveShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsTipsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsTipsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSpeed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGpsStatusTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGpsStatusTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPowerLowShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelPowerLowShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. It drives the list-size visibility block under mask 0x1840.
     */
    private boolean onChangeViewmodelLocalPointList(androidx.lifecycle.MediatorLiveData<java.util.List<com.quavavel.nm.bean.AutoPoint>> ViewmodelLocalPointList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPower(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGpsNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGpsNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock. A change that arrives during this pass
     * sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelDiffNetUnbox = 0;
        boolean viewmodelDiffNetUnboxInt1 = false;
        boolean viewmodelIsSaveShowValue = false;
        boolean viewmodelIsTipsShowValue = false;
        boolean viewmodelIsTipsShowValueNot = false;
        java.lang.String viewmodelSpeedGetValue = null;
        java.lang.String viewmodelGpsStatusTipsValue = null;
        boolean viewmodelPowerLowShowValue = false;
        boolean viewmodelLocalPointListGetValueSize0 = false;
        boolean viewmodelLocalPointListGetValueSize2 = false;
        boolean viewmodelLocalPointListGetValueSize1 = false;
        java.lang.String viewmodelPowerValue = null;
        java.lang.String viewmodelDistanceGetValue = null;
        java.lang.String viewmodelGpsNoValue = null;
        com.quavavel.nm.ui.activity.AbLineView view = mView;
        com.quavavel.nm.viewmodel.PointViewModel viewmodel = mViewmodel;

        // 0x1bff covers 0x1000, 0x800 and the ten field bits but leaves out 0x400. A change to
        // only the view therefore skips every read.
        if ((dirtyFlags & 0x1bffL) != 0) {

            // Each block's mask is 0x1800 plus the field's own bit. For example, 0x1801 means a
            // full refresh, a new view model or a diffNet change.
            if ((dirtyFlags & 0x1801L) != 0) {
                // read viewmodel.diffNet
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelDiffNet = null;
                if (viewmodel != null) {
                    viewmodelDiffNet = viewmodel.getDiffNet();
                }
                // This points slot 0's observer at the current LiveData, or at none when it is
                // null. LiveData from a replaced view model then no longer reaches onFieldChange.
                updateLiveDataRegistration(0, viewmodelDiffNet);
                // safeUnbox turns a null Integer into 0. With no view model or no value, the state
                // is 0, which differs from 1.
                viewmodelDiffNetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDiffNet != null ? viewmodelDiffNet.getValue() : null);
                // the net status view is shown unless the state is 1
                viewmodelDiffNetUnboxInt1 = viewmodelDiffNetUnbox != 1;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // read viewmodel.isSaveShow
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsSaveShow = null;
                if (viewmodel != null) {
                    viewmodelIsSaveShow = viewmodel.isSaveShow();
                }
                updateLiveDataRegistration(1, viewmodelIsSaveShow);
                viewmodelIsSaveShowValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSaveShow != null ? viewmodelIsSaveShow.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                // read viewmodel.isTipsShow
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsTipsShow = null;
                if (viewmodel != null) {
                    viewmodelIsTipsShow = viewmodel.isTipsShow();
                }
                updateLiveDataRegistration(2, viewmodelIsTipsShow);
                viewmodelIsTipsShowValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsTipsShow != null ? viewmodelIsTipsShow.getValue() : null);
                // pintText is enabled only while the tips text is hidden.
                viewmodelIsTipsShowValueNot = !viewmodelIsTipsShowValue;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // read viewmodel.speed
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSpeed = null;
                if (viewmodel != null) {
                    viewmodelSpeed = viewmodel.getSpeed();
                }
                updateLiveDataRegistration(3, viewmodelSpeed);
                // The speed text gets a line break and the unit km/h appended. This block skips
                // the null check that the other text blocks make before reading the value.
                viewmodelSpeedGetValue = (viewmodelSpeed != null ? viewmodelSpeed.getValue() : null) + "\nkm/h";
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                // read viewmodel.gpsStatusTips
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGpsStatusTips = null;
                if (viewmodel != null) {
                    viewmodelGpsStatusTips = viewmodel.getGpsStatusTips();
                }
                updateLiveDataRegistration(4, viewmodelGpsStatusTips);
                // The text stays null when there is no view model, no LiveData or no value.
                // setText receives that null.
                if (viewmodelGpsStatusTips != null) {
                    viewmodelGpsStatusTipsValue = viewmodelGpsStatusTips.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // read viewmodel.powerLowShow
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelPowerLowShow = null;
                if (viewmodel != null) {
                    viewmodelPowerLowShow = viewmodel.getPowerLowShow();
                }
                updateLiveDataRegistration(5, viewmodelPowerLowShow);
                viewmodelPowerLowShowValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPowerLowShow != null ? viewmodelPowerLowShow.getValue() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // read viewmodel.localPointList
                androidx.lifecycle.MediatorLiveData<java.util.List<com.quavavel.nm.bean.AutoPoint>> viewmodelLocalPointList = null;
                if (viewmodel != null) {
                    viewmodelLocalPointList = viewmodel.getLocalPointList();
                }
                updateLiveDataRegistration(6, viewmodelLocalPointList);
                java.util.List<com.quavavel.nm.bean.AutoPoint> viewmodelLocalPointListGetValue = null;
                if (viewmodelLocalPointList != null) {
                    viewmodelLocalPointListGetValue = viewmodelLocalPointList.getValue();
                }
                // A missing list counts as size 0. Size 0 gives flags false/true/false, size 1
                // gives true/true/false, and size 2 or more gives true/false/true (for >0, <2,
                // >1).
                int viewmodelLocalPointListGetValueSize = 0;
                if (viewmodelLocalPointListGetValue != null) {
                    viewmodelLocalPointListGetValueSize = viewmodelLocalPointListGetValue.size();
                }
                viewmodelLocalPointListGetValueSize0 = viewmodelLocalPointListGetValueSize > 0;
                viewmodelLocalPointListGetValueSize2 = viewmodelLocalPointListGetValueSize < 2;
                viewmodelLocalPointListGetValueSize1 = viewmodelLocalPointListGetValueSize > 1;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // read viewmodel.power
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPower = null;
                if (viewmodel != null) {
                    viewmodelPower = viewmodel.getPower();
                }
                updateLiveDataRegistration(7, viewmodelPower);
                if (viewmodelPower != null) {
                    viewmodelPowerValue = viewmodelPower.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                // read viewmodel.distance
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDistance = null;
                if (viewmodel != null) {
                    viewmodelDistance = viewmodel.getDistance();
                }
                updateLiveDataRegistration(8, viewmodelDistance);
                java.lang.String viewmodelDistanceValue = viewmodelDistance != null ? viewmodelDistance.getValue() : null;
                // The distance label string is read through mboundView1's resources and prefixed
                // to the value by string concatenation.
                viewmodelDistanceGetValue = mboundView1.getResources().getString(com.quavavel.nm.R.string.distance) + viewmodelDistanceValue;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read viewmodel.gpsNo
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGpsNo = null;
                if (viewmodel != null) {
                    viewmodelGpsNo = viewmodel.getGpsNo();
                }
                updateLiveDataRegistration(9, viewmodelGpsNo);
                if (viewmodelGpsNo != null) {
                    viewmodelGpsNoValue = viewmodelGpsNo.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1801L) != 0) {
            // The same unboxed state sets the diff view's status text and, through the != 1 test,
            // its visibility.
            com.quavavel.nm.binding.adapter.TextViewBindingAdapter.setNetStatus(this.diff, viewmodelDiffNetUnbox);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.diff, viewmodelDiffNetUnboxInt1);
        }
        // These bindings do not depend on data, so they run only on a full refresh. They set the
        // title, the action icon and the six click listeners.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView0.setActionDrawable(AppCompatResources.getDrawable(getRoot().getContext(), com.quavavel.nm.R.drawable.ic_persion));
            this.mboundView0.setOnActionClick(mCallback25);
            this.mboundView0.setTitle(getRoot().getResources().getString(com.quavavel.nm.R.string.ab_line_collection));
            this.mboundView10.setOnClickListener(mCallback29);
            this.mboundView7.setOnClickListener(mCallback26);
            this.mboundView8.setOnClickListener(mCallback27);
            this.mboundView9.setOnClickListener(mCallback28);
            this.pintText.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // With 0 points, the back action and pintText show, while the distance, mboundView8
            // and mboundView9 are gone. With 1 point, mboundView8 and mboundView9 also show. With
            // 2 points, the back action and pintText hide and the distance shows.
            this.mboundView0.setBackShow(viewmodelLocalPointListGetValueSize2);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView1, viewmodelLocalPointListGetValueSize1);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView8, viewmodelLocalPointListGetValueSize0);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView9, viewmodelLocalPointListGetValueSize0);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.pintText, viewmodelLocalPointListGetValueSize2);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // Runs only when the distance bit or a refresh bit is set. Otherwise
            // viewmodelDistanceGetValue still holds its null default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelDistanceGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView10, viewmodelPowerLowShowValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelGpsNoValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelGpsStatusTipsValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // Visibility and enabled state come from the same tips value. Showing the tips text
            // disables pintText.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView4, viewmodelIsTipsShowValue);
            this.pintText.setEnabled(viewmodelIsTipsShowValueNot);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelSpeedGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView7, viewmodelIsSaveShowValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The raw power string goes to the app's setPowerText adapter rather than to plain
            // setText.
            com.quavavel.nm.binding.adapter.TextViewBindingAdapter.setPowerText(this.power, viewmodelPowerValue);
        }
        // This runs after the title binding's properties are set above, so its own pending
        // bindings apply the new values in this same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. 1 is the title action and
        // calls switchAccount. 2 is mboundView7 and calls saveTask. 3 is mboundView8 and calls
        // delPoint. 4 is mboundView9 and calls doClear. 5 is mboundView10 and calls
        // closePowerShow. 6 is pintText and calls pickPoint. If no view is set, a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quavavel.nm.ui.activity.AbLineView view = mView;
                if (view != null) {
                    view.switchAccount();
                }
                break;
            }
            case 2: {
                com.quavavel.nm.ui.activity.AbLineView view = mView;
                if (view != null) {
                    view.saveTask();
                }
                break;
            }
            case 3: {
                com.quavavel.nm.ui.activity.AbLineView view = mView;
                if (view != null) {
                    view.delPoint();
                }
                break;
            }
            case 4: {
                com.quavavel.nm.ui.activity.AbLineView view = mView;
                if (view != null) {
                    view.doClear();
                }
                break;
            }
            case 5: {
                com.quavavel.nm.ui.activity.AbLineView view = mView;
                if (view != null) {
                    view.closePowerShow();
                }
                break;
            }
            case 6: {
                com.quavavel.nm.ui.activity.AbLineView view = mView;
                if (view != null) {
                    view.pickPoint();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
