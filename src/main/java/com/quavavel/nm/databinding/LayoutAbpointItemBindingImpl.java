/*
 * Fills the three text views of a point list item from one LocalPointDB: the point name, latitude
 * and longitude, each prefixed with a string resource label. setItem marks bit 0x1 and
 * invalidateAll marks bit 0x2, and executeBindings runs when either is set, so every pass rewrites
 * all three texts. No LiveData or observable fields are registered, so later changes inside the
 * item appear only after setItem or invalidateAll is called again.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.nm.R;

public class LayoutAbpointItemBindingImpl extends LayoutAbpointItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings needs only the four
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutAbpointItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAbpointItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for change observation.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside mask 0x3, so the first pass writes
                // all three texts even before an item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; the cast throws ClassCastException for a value that is
        // not a LocalPointDB.
        if (6 == variableId) {
            setItem((com.quavavel.nm.room.bean.LocalPointDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavavel.nm.room.bean.LocalPointDB Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change notification is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.room.bean.LocalPointDB item = mItem;
        java.lang.String pointName = null;
        double formatLon_item = 0.0;
        double formatLat_item = 0.0;
        java.lang.String androidStringPointNamePointName = null;
        java.lang.String androidStringLongitude1FormatLon = null;
        java.lang.String androidStringLatitude1FormatLat = null;

        // With no item, pointName stays null and both coordinates stay 0.0, so concatenation
        // yields the name label followed by the text null, and each coordinate label followed by
        // 0.0. With a latitude of 39.9, the latitude view shows its label followed by 39.9.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.pointName
                    pointName = item.getPointName();
                    // read item.formatLon
                    formatLon_item = item.getFormatLon();
                    // read item.formatLat
                    formatLat_item = item.getFormatLat();
                }

                // read (@string/point_name) + (item.pointName)
                androidStringPointNamePointName = mboundView1.getResources().getString(R.string.point_name) + pointName;
                // read (@string/longitude1) + (item.formatLon)
                androidStringLongitude1FormatLon = mboundView3.getResources().getString(R.string.longitude1) + formatLon_item;
                // read (@string/latitude1) + (item.formatLat)
                androidStringLatitude1FormatLat = mboundView2.getResources().getString(R.string.latitude1) + formatLat_item;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidStringPointNamePointName);
            // Latitude goes to mboundView2 and longitude to mboundView3, matching the labels each
            // string was built with.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidStringLatitude1FormatLat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidStringLongitude1FormatLon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
