/*
 * Implements the common top title. Six bindable variables feed a back ImageView, a title TextView
 * and an action TextView inside a ConstraintLayout. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind, and executeBindings then takes the bits and updates only the
 * views whose inputs changed. A null defaultBack and a null backShow both resolve to true. The
 * action view's visibility flag depends on actionText first and actionDrawable second. No
 * observable fields are used, so every change arrives through a setter.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonTopTitleBindingImpl extends CommonTopTitleBinding {

    // views for binding
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id lookups; the four views come from the slots that
        // mapBindings fills.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The back icon receives both the resolved defaultBack and the resolved backShow values.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The action view's start drawable, text, click listener and visibility flag all come from the
     * action variables.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    
    /**
     * Every bit starts set; the constructor's invalidateAll narrows the value to 0x40, which is
     * included in every mask that guards a view update.
     */
    private long mDirtyFlags = -1L;

    public CommonTopTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommonTopTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
                // Example: 0x40 & 0x41, 0x52, 0x60, 0x48, 0x50, 0x44 and 0x42 are each nonzero, so
                // the first pass sets every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this binding's own flags count as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id maps to the setter that reports that id through notifyPropertyChanged; unknown
        // ids return false and change nothing.
        boolean variableSet = true;
        if (5 == variableId) {
            setDefaultBack((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setActionText((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setOnActionClick((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setActionDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (4 == variableId) {
            setBackShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDefaultBack(@Nullable java.lang.Boolean DefaultBack) {
        this.mDefaultBack = DefaultBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setActionText(@Nullable java.lang.String ActionText) {
        this.mActionText = ActionText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setOnActionClick(@Nullable android.view.View.OnClickListener OnActionClick) {
        this.mOnActionClick = OnActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setTitle(@NonNull java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x48, so a new title updates mboundView2 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActionDrawable(@Nullable android.graphics.drawable.Drawable ActionDrawable) {
        this.mActionDrawable = ActionDrawable;
        synchronized(this) {
            // Bit 0x10 is in masks 0x50 and 0x52, so a new drawable updates the action view's
            // start drawable and also rechecks its visibility flag.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setBackShow(@Nullable java.lang.Boolean BackShow) {
        this.mBackShow = BackShow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean defaultBack = mDefaultBack;
        java.lang.String actionText = mActionText;
        android.view.View.OnClickListener onActionClick = mOnActionClick;
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable actionDrawable = mActionDrawable;
        java.lang.Boolean backShow = mBackShow;
        boolean defaultBackIsNull = false;
        boolean defaultBackIsNullTrueDefaultBack = false;
        boolean actionTextNotNull = false;
        boolean actionDrawableNotNull = false;
        boolean actionTextNotNullTrueActionDrawableNotNull = false;
        boolean backShowIsNull = false;
        boolean backShowIsNullTrueBackShow = false;

        // Example: a null defaultBack records 0x100 and yields true, and Boolean.FALSE records
        // 0x80 and yields false.
        if ((dirtyFlags & 0x41L) != 0) {

                // read defaultBack == null
                defaultBackIsNull = (defaultBack) == (null);
            // The inner test repeats the outer one, so a branch bit is always recorded here. Of
            // the branch bits 0x80 to 0x1000, only 0x200 is read later in this method.
            if((dirtyFlags & 0x41L) != 0) {
                if(defaultBackIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if (defaultBackIsNull) {
                    // read (defaultBack == null) ? true : defaultBack
                    defaultBackIsNullTrueDefaultBack = true;
                }
                else {
                    // read (defaultBack == null) ? true : defaultBack
                    defaultBackIsNullTrueDefaultBack = defaultBack.booleanValue();
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {


            // read actionText != null
            actionTextNotNull = (actionText) != (null);
            // 0x200 marks the branch where actionText is null; only in that branch is
            // actionDrawable examined below.
            if((dirtyFlags & 0x52L) != 0) {
                if(actionTextNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // read backShow == null
                backShowIsNull = (backShow) == (null);
            // 0x1000 is recorded for a null backShow and 0x800 otherwise; neither bit is read
            // again in this method.
            if((dirtyFlags & 0x60L) != 0) {
                if(backShowIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                if (backShowIsNull) {
                    // read (backShow == null) ? true : backShow
                    backShowIsNullTrueBackShow = true;
                }
                else {
                    // read (backShow == null) ? true : backShow
                    backShowIsNullTrueBackShow = backShow.booleanValue();
                }
        }

        // This is reached only when actionText is null, so the drawable decides the flag;
        // otherwise actionDrawableNotNull stays false and is not used.
        if ((dirtyFlags & 0x200L) != 0) {
            // read actionDrawable != null
                    actionDrawableNotNull = (actionDrawable) != (null);
        }
        // Example: with actionText null and a drawable set, the result is true; with both null it
        // is false; with actionText set to "Save" it is true without the drawable being checked.
        if ((dirtyFlags & 0x52L) != 0) {
            // read actionText != null ? true : actionDrawable != null
                    actionTextNotNullTrueActionDrawableNotNull = actionTextNotNull ? true : actionDrawableNotNull;
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The back icon receives the resolved defaultBack, which is true when the variable was
            // never set.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setDefaultBack(this.mboundView1, defaultBackIsNullTrueDefaultBack);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // backShow is resolved the same way, so an unset backShow passes true.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView1, backShowIsNullTrueBackShow);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView3, actionDrawable);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // A null onActionClick is passed through, which clears any earlier listener on the
            // action view.
            this.mboundView3.setOnClickListener(onActionClick);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, actionText);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Mask 0x52 reruns this when actionText or actionDrawable changes, since either one
            // can change the result.
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView3, actionTextNotNullTrueActionDrawableNotNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): defaultBack
        flag 1 (0x2L): actionText
        flag 2 (0x4L): onActionClick
        flag 3 (0x8L): title
        flag 4 (0x10L): actionDrawable
        flag 5 (0x20L): backShow
        flag 6 (0x40L): null
        flag 7 (0x80L): defaultBack == null ? true : defaultBack (defaultBack not null)
        flag 8 (0x100L): defaultBack == null ? true : defaultBack (defaultBack null)
        flag 9 (0x200L): actionText != null ? true : actionDrawable != null (actionText null)
        flag 10 (0x400L): actionText != null ? true : actionDrawable != null (actionText not null)
        flag 11 (0x800L): backShow == null ? true : backShow (backShow not null)
        flag 12 (0x1000L): backShow == null ? true : backShow (backShow null)
    flag mapping end*/
}
