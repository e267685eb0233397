/*
 * Connects the main screen layout to a MainView and a MainViewModel: six MutableLiveData fields of
 * the view model drive the included title bar, two text views, a card's visibility and the
 * connection icon, while three click listeners call back into MainView. Setting the view or view
 * model, or a LiveData change reported through onFieldChange, sets bits in mDirtyFlags and leads
 * to a rebind. executeBindings takes a snapshot of those bits, clears them, re-reads and
 * re-registers only the LiveData whose bits are set, then writes the values into the views.
 * mDirtyFlags is shared state and is always accessed while synchronized on this. The constructor
 * maps every view before invalidateAll forces the first full bind.
 */
package com.quavavel.nm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.binding.adapter.ImageViewBindingAdapter;

/**
 * Implements the callback Listener so that each of the three OnClickListener instances can route
 * its click, by source id, to _internalCallbackOnClick.
 */
public class LayoutMainactivityBindingImpl extends LayoutMainactivityBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the bindings array that mapBindings fills. Slot 1, the LinearLayout,
        // hosts the included common_top_title layout, and that layout's binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"common_top_title"},
            new int[] {7},
            new int[] {com.quavavel.nm.R.layout.common_top_title});
        // Maps views that have an id but no bound expressions to their slots in the bindings
        // array; for example, R.id.gv_information goes to slot 9, which the constructor casts to a
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.gv_information, 9);
        sViewsWithIds.put(R.id.gv_config, 10);
        sViewsWithIds.put(R.id.gv_function, 11);
        sViewsWithIds.put(R.id.start_layout, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included title bar. It receives the title, the action drawable and the action
     * click callback, and it is executed at the end of each executeBindings pass.
     */
    @androidx.annotation.NonNull
    private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView11;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback133;

    public LayoutMainactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array guided by sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutMainactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of tracked local LiveData fields, ids 0 to 5 in onFieldChange. The
        // views in slots 10, 11, 9, 8, 2 and 12 are handed to the superclass in that order.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Bound views have their tags cleared once they are mapped; the root is tagged separately
        // by setRootTag.
        this.ivConnection.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[7];
        // Registers the included title bar binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
        mCallback133 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
        // Forces the complete first bind, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, which executeBindings uses for the one-time setup. Every other
                // mask (0x601 to 0x620, and 0x63f) also contains 0x400, so this single bit makes
                // every block run; plain assignment is therefore enough.
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any local bit is set or if the included title bar still has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ids 7, 11, 12 and 14 are accepted. Any other id returns false, which tells
        // the caller that this layout does not own the variable.
        boolean variableSet = true;
        if (7 == variableId) {
            setNetviewnodel((com.quavavel.nm.viewmodel.NetConnectDialogViewModel) variable);
        }
        else if (11 == variableId) {
            setVersionviewmodel((com.quavavel.nm.viewmodel.VersionViewModel) variable);
        }
        else if (12 == variableId) {
            setView((com.quavavel.nm.ui.activity.MainView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.quavavel.nm.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setNetviewnodel and setVersionviewmodel only store their value. They set no dirty bit and
     * request no rebind, so calling them refreshes no view here.
     */
    public void setNetviewnodel(@Nullable com.quavavel.nm.viewmodel.NetConnectDialogViewModel Netviewnodel) {
        this.mNetviewnodel = Netviewnodel;
    }
    public void setVersionviewmodel(@Nullable com.quavavel.nm.viewmodel.VersionViewModel Versionviewmodel) {
        this.mVersionviewmodel = Versionviewmodel;
    }
    public void setView(@Nullable com.quavavel.nm.ui.activity.MainView View) {
        // Sets flag 8 (0x100). No mask in executeBindings includes 0x100; the click handlers
        // instead read mView at click time, so they see the new view.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.MainViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 9 (0x200) is part of every LiveData mask from 0x601 to 0x620, so a new view
            // model causes all six LiveData fields to be re-read and re-registered.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner to the included binding so that its observers follow the same
        // owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // title, 1 text, 2 text1, 3 functionShow, 4 setShow, 5 deviceLogo. An unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelText1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelFunctionShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelSetShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelDeviceLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. In that case bit 0x1 is set and true
        // is returned so the base class schedules a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelText1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelText1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFunctionShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelFunctionShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSetShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSetShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeviceLogo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelDeviceLogo, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside one lock, so a change that arrives during
            // binding sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavavel.nm.ui.activity.MainView view = mView;
        com.quavavel.nm.viewmodel.MainViewModel viewmodel = mViewmodel;
        int stringValueViewmodelText1 = 0;
        boolean viewmodelText1Empty = false;
        java.lang.String viewmodelTextValue = null;
        int viewmodelDeviceLogoGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelDeviceLogo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFunctionShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSetShow = null;
        boolean viewmodelFunctionShowGetValue = false;
        java.lang.String viewmodelText1Value = null;
        java.lang.String viewmodelTitleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelText = null;
        boolean viewmodelSetShowGetValue = false;
        android.graphics.drawable.Drawable mboundView4MboundView11ActionDrawable = null;
        java.lang.Integer viewmodelDeviceLogoGet = null;

        // 0x63f combines 0x400, 0x200 and the six LiveData bits 0x1 to 0x20. When only 0x100 (the
        // view) is dirty, every read is skipped.
        if ((dirtyFlags & 0x63fL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    // Registration runs even when viewmodelTitle is null, so an observer left from
                    // a previous view model's LiveData is replaced or dropped.
                    updateLiveDataRegistration(0, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelTitleValue = viewmodelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.text
                        viewmodelText = viewmodel.getText();
                    }
                    updateLiveDataRegistration(1, viewmodelText);


                    if (viewmodelText != null) {
                        // read viewmodel.text.getValue()
                        viewmodelTextValue = viewmodelText.getValue();
                    }
            }
            // The length of text1 decides the visibility flag for mboundView5. A null value counts
            // as length 0 and gives false; a two-character value gives 2 and true.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.text1
                        viewmodelText1 = viewmodel.getText1();
                    }
                    updateLiveDataRegistration(2, viewmodelText1);


                    if (viewmodelText1 != null) {
                        // read viewmodel.text1.getValue()
                        viewmodelText1Value = viewmodelText1.getValue();
                    }


                        // read String.length()
                        stringValueViewmodelText1 = (viewmodelText1Value) != null ? (viewmodelText1Value).length() : 0;
                        // read (String.length()) > (0)
                        viewmodelText1Empty = (stringValueViewmodelText1) > (0);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.functionShow
                        viewmodelFunctionShow = viewmodel.getFunctionShow();
                    }
                    updateLiveDataRegistration(3, viewmodelFunctionShow);


                    if (viewmodelFunctionShow != null) {
                        // read viewmodel.functionShow.getValue()
                        viewmodelFunctionShowGetValue = ViewDataBinding.safeUnbox(viewmodelFunctionShow.getValue());
                    }
            }
            // The ic_setting drawable is loaded from the root view's context only when setShow is
            // true; false or null sends null to setActionDrawable.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.setShow
                        viewmodelSetShow = viewmodel.getSetShow();
                    }
                    updateLiveDataRegistration(4, viewmodelSetShow);


                    if (viewmodelSetShow != null) {
                        // read viewmodel.setShow.getValue()
                        viewmodelSetShowGetValue = ViewDataBinding.safeUnbox(viewmodelSetShow.getValue());
                    }
                // Bits 0x1000 and 0x800 record which drawable branch was taken. They are set only
                // in the local copy, and nothing later reads them.
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewmodelSetShowGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewmodel.setShow.getValue() ? @drawable/ic_setting : null
                    mboundView4MboundView11ActionDrawable = viewmodelSetShowGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_setting) : null;
            }
            // A null deviceLogo value unboxes to 0 before it reaches setDeviceLog.
            if ((dirtyFlags & 0x620L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.deviceLogo
                        viewmodelDeviceLogo = viewmodel.getDeviceLogo();
                    }
                    updateLiveDataRegistration(5, viewmodelDeviceLogo);


                    if (viewmodelDeviceLogo != null) {
                        // read viewmodel.deviceLogo.getValue()
                        viewmodelDeviceLogoGet = viewmodelDeviceLogo.getValue();
                    }


                    // unbox viewmodel.deviceLogo.getValue()
                    viewmodelDeviceLogoGetValue = ViewDataBinding.safeUnbox(viewmodelDeviceLogoGet);
            }
        }
        // All view writes come after all reads, and each write is guarded by the same mask as its
        // read, so a view is touched only when its source or the view model changed.
        if ((dirtyFlags & 0x620L) != 0) {

            ImageViewBindingAdapter.setDeviceLog(this.ivConnection, viewmodelDeviceLogoGetValue);
        }
        // Runs on the first bind and after each invalidateAll. It attaches the listeners for
        // ivConnection (id 2) and mboundView3 (id 3), passes false to setBackShow, and sends title
        // bar action clicks to id 1.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivConnection.setOnClickListener(mCallback134);
            this.mboundView11.setBackShow(false);
            this.mboundView11.setOnActionClick(mCallback133);
            this.mboundView3.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView11.setActionDrawable(mboundView4MboundView11ActionDrawable);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView11.setTitle(viewmodelTitleValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelTextValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelText1Value);
            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView5, viewmodelText1Empty);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.quavavel.nm.binding.adapter.ViewBindingAdapter.setVisibleOrGone(this.mboundView6, viewmodelFunctionShowGetValue);
        }
        // Runs the included binding's pending work after all of its inputs have been set above.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // Id 1, from the title bar action, calls toSetting. Ids 2 and 3, from ivConnection and
        // mboundView3, both call toDeviceContentActivity. mView is copied to a local once so that
        // the null check and the call use the same reference; no view set means no call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.quavavel.nm.ui.activity.MainView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.toSetting();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quavavel.nm.ui.activity.MainView view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.toDeviceContentActivity();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quavavel.nm.ui.activity.MainView view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.toDeviceContentActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel.text
        flag 2 (0x4L): viewmodel.text1
        flag 3 (0x8L): viewmodel.functionShow
        flag 4 (0x10L): viewmodel.setShow
        flag 5 (0x20L): viewmodel.deviceLogo
        flag 8 (0x100L): view
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewmodel.setShow.getValue() ? @drawable/ic_setting : null
        flag 12 (0x1000L): viewmodel.setShow.getValue() ? @drawable/ic_setting : null
    flag mapping end*/
}
