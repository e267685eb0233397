/*
 * Binds the newer position-information layout to a PositionInfoViewModel. Seven TextViews show the
 * view model's utcTime, gpsStatus, gpsNo, lon, lat, high and hdop, each of which is a
 * MutableLiveData<String>, and an included common top title shows a fixed string. Each LiveData is
 * registered as a local field at index 0 to 6. When one of them emits, onFieldChange sets that
 * field's own dirty bit, and the next executeBindings rereads and redraws only that value. Setting
 * the view model sets bit 0x80 and invalidateAll sets 0x100; both bits are in every mask, so
 * either one causes all seven values to be reread.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;

public class LayoutPositioninformationactivitynewBindingImpl extends LayoutPositioninformationactivitynewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 7 are the tagged TextViews, and 8 is the included title
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {8},
            new int[] {R.layout.common_top_title});
        // No view is bound by id alone, so every slot comes from layout tags.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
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

    public LayoutPositioninformationactivitynewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPositioninformationactivitynewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one for each LiveData registered in executeBindings. The index
        // passed to updateLiveDataRegistration is the localFieldId that later arrives in
        // onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[8];
        // Lets invalidation and the lifecycle owner reach the included title.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every mask in executeBindings, so invalidating rereads all seven
                // values and sets the title again.
                mDirtyFlags = 0x100L;
        }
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
        // Pending work in the include counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 14 is accepted. A wrong object type makes the cast throw, and any other id
            // returns false.
            if (14 == variableId) {
                setViewmodel((com.quavavel.nm.viewmodel.PositionInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.PositionInfoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is in every LiveData mask, so a new view model, including null, rereads all
            // seven values and moves each observer to the new view model's LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without a lifecycle owner the registered LiveData are not observed, so the text changes
        // only when something else requests a rebind.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the registration indexes: 0 lon, 1 hdop, 2 high, 3 utcTime, 4
        // gpsStatus, 5 lat and 6 gpsNo. Each handler sets the bit 1 shifted left by its index, so
        // lat at index 5 sets 0x20. An unknown id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelHdop((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelHigh((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelUtcTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelGpsStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelLat((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelGpsNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLon, int fieldId) {
        // Only fieldId 0 marks the value dirty, and returning true lets the base class schedule a
        // rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHdop(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelHdop, int fieldId) {
        // Same pattern as lon, with bit 0x2 for hdop; the handlers below use 0x4 up to 0x40 in
        // index order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHigh(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelHigh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUtcTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUtcTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGpsStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGpsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLat(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGpsNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGpsNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a value that changes during the
            // pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read stays null when the view model or its LiveData is null, and the matching
        // TextView then gets null text.
        java.lang.String viewmodelLonGetValue = null;
        java.lang.String viewmodelHdopGetValue = null;
        java.lang.String viewmodelHighGetValue = null;
        java.lang.String viewmodelUtcTimeGetValue = null;
        java.lang.String viewmodelGpsStatusGetValue = null;
        java.lang.String viewmodelLatGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelHdop = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLon = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelHigh = null;
        java.lang.String viewmodelGpsNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUtcTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGpsStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGpsNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLat = null;
        com.quavavel.nm.viewmodel.PositionInfoViewModel viewmodel = mViewmodel;


        // 0x181 combines the constant bit, the view-model bit and lon's bit. For example, if only
        // lon emits, dirtyFlags is 0x1: 0x1 & 0x181 is nonzero, so lon is reread, while 0x1 &
        // 0x182 is zero, so hdop is skipped.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.lon
                    viewmodelLon = viewmodel.getLon();
                }
                // Registering again on each pass moves the observer to whatever LiveData the view
                // model now holds; passing null drops the old observer.
                updateLiveDataRegistration(0, viewmodelLon);


                if (viewmodelLon != null) {
                    // read viewmodel.lon.getValue()
                    viewmodelLonGetValue = viewmodelLon.getValue();
                }
        }
        // 0x182 adds hdop's bit to the shared 0x180. Each block below follows the same rule with
        // its own bit.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.hdop
                    viewmodelHdop = viewmodel.getHdop();
                }
                updateLiveDataRegistration(1, viewmodelHdop);


                if (viewmodelHdop != null) {
                    // read viewmodel.hdop.getValue()
                    viewmodelHdopGetValue = viewmodelHdop.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.high
                    viewmodelHigh = viewmodel.getHigh();
                }
                updateLiveDataRegistration(2, viewmodelHigh);


                if (viewmodelHigh != null) {
                    // read viewmodel.high.getValue()
                    viewmodelHighGetValue = viewmodelHigh.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.utcTime
                    viewmodelUtcTime = viewmodel.getUtcTime();
                }
                updateLiveDataRegistration(3, viewmodelUtcTime);


                if (viewmodelUtcTime != null) {
                    // read viewmodel.utcTime.getValue()
                    viewmodelUtcTimeGetValue = viewmodelUtcTime.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.gpsStatus
                    viewmodelGpsStatus = viewmodel.getGpsStatus();
                }
                updateLiveDataRegistration(4, viewmodelGpsStatus);


                if (viewmodelGpsStatus != null) {
                    // read viewmodel.gpsStatus.getValue()
                    viewmodelGpsStatusGetValue = viewmodelGpsStatus.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.lat
                    viewmodelLat = viewmodel.getLat();
                }
                updateLiveDataRegistration(5, viewmodelLat);


                if (viewmodelLat != null) {
                    // read viewmodel.lat.getValue()
                    viewmodelLatGetValue = viewmodelLat.getValue();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.gpsNo
                    viewmodelGpsNo = viewmodel.getGpsNo();
                }
                updateLiveDataRegistration(6, viewmodelGpsNo);


                if (viewmodelGpsNo != null) {
                    // read viewmodel.gpsNo.getValue()
                    viewmodelGpsNoGetValue = viewmodelGpsNo.getValue();
                }
        }
        // The title is constant, so it is set only on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.position_information));
        }
        // All writes come after all reads and use the same masks, so each TextView is set only
        // when its value was reread. mboundView1 shows utcTime, 2 gpsStatus, 3 gpsNo, 4 lon, 5
        // lat, 6 high and 7 hdop.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelUtcTimeGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelGpsStatusGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelGpsNoGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelLonGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelLatGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelHighGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelHdopGetValue);
        }
        // The include runs its own bindings last, after its title has been set above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.lon
        flag 1 (0x2L): viewmodel.hdop
        flag 2 (0x4L): viewmodel.high
        flag 3 (0x8L): viewmodel.utcTime
        flag 4 (0x10L): viewmodel.gpsStatus
        flag 5 (0x20L): viewmodel.lat
        flag 6 (0x40L): viewmodel.gpsNo
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
    flag mapping end*/
}
