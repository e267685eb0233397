/*
 * Binds the settings layout to a SettingView. A full bind sets the included title from the set
 * string and attaches four click listeners, and each click calls a SettingView method chosen by
 * source id. Nothing is observed, so the only dirty bits are 0x1 for a new view and 0x2 for a full
 * rebind, and only 0x2 refreshes views. A new view is picked up because the handlers read mView at
 * click time.
 */
package com.quavavel.nm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.generated.callback.OnClickListener;

public class LayoutSettingactivityBindingImpl extends LayoutSettingactivityBinding implements OnClickListener.Listener {

    /**
     * Slot 0, the root, includes common_top_title, whose binding goes in slot 5 of the 6-slot
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_title"},
            new int[] {5},
            new int[] {R.layout.common_top_title});
        // No extra views are mapped by id here, so the map is null.
        sViewsWithIds = null;
    }
    /**
     * Pending-work bits, always accessed under the lock on this. The starting value of -1 is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView0;
    private final android.widget.TextView mboundView4;
    /**
     * Click listeners with source ids 4, 2, 3 and 1, attached to mboundView4, mboundView2,
     * mockLocation and mboundView1 in that order.
     */
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback110;

    public LayoutSettingactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSettingactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData or observable fields are registered, which matches onFieldChange below
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        // The included title binding from slot 5, registered as a child binding.
        this.mboundView0 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mockLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.quavavel.nm.generated.callback.OnClickListener(this, 4);
        mCallback111 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        mCallback112 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
        mCallback110 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // Requests the first full bind so the title and listeners are set before a view is
        // supplied.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the single bit that executeBindings tests, and invalidates the included
     * binding too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 12, the view, is known here; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.SettingView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not tested in executeBindings, so setting the view requests a pass that changes
     * no view; the click handlers see the new mView on the next click.
     */
    public void setView(@Nullable com.quavavel.nm.ui.activity.SettingView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always returns false, because no fields are registered in this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock. With bit 0x2 set, it sets the title from the set
     * string and attaches the four listeners. It then runs the included binding's pending work in
     * every pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ui.activity.SettingView view = mView;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.set));
            this.mboundView1.setOnClickListener(mCallback110);
            this.mboundView2.setOnClickListener(mCallback111);
            this.mboundView4.setOnClickListener(mCallback113);
            this.mockLocation.setOnClickListener(mCallback112);
        }
        executeBindingsOn(mboundView0);
    }
    /**
     * Routes clicks by source id: 1 calls toLanguage with the clicked view, 2 calls toHelp, 3
     * (from mockLocation) calls locationShare, and 4 calls toAbout. When the view is null, the
     * click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 4 comes from mCallback113 on mboundView4.
            case 4: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.SettingView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toAbout();
                }
                break;
            }
            // Id 2 comes from mCallback111 on mboundView2.
            case 2: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.SettingView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toHelp();
                }
                break;
            }
            // Id 3 comes from mCallback112 on mockLocation.
            case 3: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.SettingView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.locationShare();
                }
                break;
            }
            // Id 1 comes from mCallback110 on mboundView1; it is the only case that passes the
            // clicked view on.
            case 1: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.SettingView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toLanguage(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): _all
    flag mapping end*/
}
