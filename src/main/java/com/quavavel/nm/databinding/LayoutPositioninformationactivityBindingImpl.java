/*
 * Binds the position-information screen. It maps 29 view slots from the inflated layout, embeds a
 * common top-title layout, sets that title and sends taps on the map image to the bound
 * PositionInformationView. A dirty-flag long records the work still to do: setters and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears the bits
 * and applies only the matching work. The included title binding is kept in step, because
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;

public class LayoutPositioninformationactivityBindingImpl extends LayoutPositioninformationactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the common_top_title layout, and that layout's binding lands
        // in slot 2. The size 29 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {2},
            new int[] {R.layout.common_top_title});
        // Views that are known only by id get slots 3 to 28 here. Slot 0 and slot 1, the map
        // image, are found through layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_position_information_container, 3);
        sViewsWithIds.put(R.id.cl_receiver_clock, 4);
        sViewsWithIds.put(R.id.tv_receiver_clock, 5);
        sViewsWithIds.put(R.id.cv_receiver_clock, 6);
        sViewsWithIds.put(R.id.cl_gps_week_and_second, 7);
        sViewsWithIds.put(R.id.tv_gps_week_and_second_label, 8);
        sViewsWithIds.put(R.id.tv_gps_week_value, 9);
        sViewsWithIds.put(R.id.tv_gps_second_value, 10);
        sViewsWithIds.put(R.id.cl_utc, 11);
        sViewsWithIds.put(R.id.tv_utc_label, 12);
        sViewsWithIds.put(R.id.tv_utc_value, 13);
        sViewsWithIds.put(R.id.cl_position_information, 14);
        sViewsWithIds.put(R.id.tv_position_information, 15);
        sViewsWithIds.put(R.id.cv_position_information, 16);
        sViewsWithIds.put(R.id.lv_position_information, 17);
        sViewsWithIds.put(R.id.cl_satellite_information, 18);
        sViewsWithIds.put(R.id.tv_satellite_information_label, 19);
        sViewsWithIds.put(R.id.tv_track_satellite_information, 20);
        sViewsWithIds.put(R.id.cv_track_satellite_information, 21);
        sViewsWithIds.put(R.id.lv_satellite_information_label, 22);
        sViewsWithIds.put(R.id.lv_track_satellite_information, 23);
        sViewsWithIds.put(R.id.cl_dop_information, 24);
        sViewsWithIds.put(R.id.tv_dop_information, 25);
        sViewsWithIds.put(R.id.cv_dop_information, 26);
        sViewsWithIds.put(R.id.lv_hv_dop_information, 27);
        sViewsWithIds.put(R.id.lv_pt_dop_information, 28);
    }
    // views
    @Nullable
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback93;

    public LayoutPositioninformationactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 29-entry array indexed by the slot
        // numbers above, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutPositioninformationactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is watched. Each cast must match the parameter
        // order of the base constructor; a swapped index throws ClassCastException or binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ListView) bindings[27]
            , (android.widget.ListView) bindings[17]
            , (android.widget.ListView) bindings[28]
            , (android.widget.ListView) bindings[22]
            , (android.widget.ListView) bindings[23]
            , (com.quavavel.mc.view.text.FormattedTextView) bindings[25]
            , (com.quavavel.mc.view.text.FormattedTextView) bindings[10]
            , (com.quavavel.mc.view.text.FormattedTextView) bindings[8]
            , (com.quavavel.mc.view.text.FormattedTextView) bindings[9]
            , (com.quavavel.mc.view.text.FormattedTextView) bindings[15]
            , (com.quavavel.mc.view.text.FormattedTextView) bindings[5]
            , (com.quavavel.mc.view.text.FormattedTextView) bindings[19]
            , (com.quavavel.mc.view.text.FormattedTextView) bindings[20]
            , (com.quavavel.mc.view.text.FormattedTextView) bindings[12]
            , (com.quavavel.mc.view.text.FormattedTextView) bindings[13]
            );
        this.ivPositionMap.setTag(null);
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[2];
        // Registering the include lets rebinds and the lifecycle owner reach it along with the
        // parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, the constant bindings, is set, and it is the only bit that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included title also counts, so a caller waiting for bindings waits
        // for both.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 12 takes the view and id 14 takes the view model. A wrong object type makes the
            // cast throw, and any other id returns false.
            if (12 == variableId) {
                setView((com.quavavel.nm.ui.activity.PositionInformationView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.SatelliteInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quavavel.nm.ui.activity.PositionInformationView View) {
        this.mView = View;
        synchronized(this) {
            // This bit and the rebind change nothing on screen, because executeBindings tests only
            // 0x4; the click callback reads the new view at tap time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.SatelliteInformationViewModel Viewmodel) {
        // Only stores the reference; no bit is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ui.activity.PositionInformationView view = mView;

        // True on the first pass and after invalidateAll, so a pass caused only by setView skips
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivPositionMap.setOnClickListener(mCallback93);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.position_information));
        }
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavavel.nm.ui.activity.PositionInformationView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is read once into a local, so a concurrent setView cannot null it between the
        // check and the call. With no view bound, the tap is ignored; sourceId is not consulted.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.toMapActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
