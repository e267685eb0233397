/*
 * Connects the electric fence screen's layout to a PointViewModel and an ElectricFenceView. Eight
 * LiveData fields of the view model are observed; each change sets one bit in mDirtyFlags, and
 * executeBindings later takes the bits, re-reads only the affected values and pushes them into
 * text, visibility and enabled state. Bits 0x1 to 0x80 stand for local fields 0 to 7, 0x100 for
 * the view, 0x200 for the view model and 0x400 for a full refresh. Clicks on five views go through
 * _internalCallbackOnClick to the current view object, and the included title layout is kept in
 * step by forwarding invalidation, lifecycle and execution to it.
 */
package com.quavavel.nm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.binding.adapter.TextViewBindingAdapter;
import com.quavavel.nm.binding.adapter.ViewBindingAdapter;

/**
 * Acts as the Listener for its own click wrappers, which report back with a numeric source id.
 */
public class ActivityElectricfenceBindingImpl extends ActivityElectricfenceBinding implements com.quavavel.nm.generated.callback.OnClickListener.Listener {

  /**
   * Include table for the 14-slot bindings array: the title layout is included under the root at
   * slot 0 and its binding lands in slot 10.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views with an id but no binding expression get fixed slots so mapBindings can still find them:
   * map at 11, gps_info at 12, tips at 13.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"common_top_title"},
        new int[] {10},
        new int[] {com.quavavel.nm.R.layout.common_top_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quavavel.nm.R.id.map, 11);
    sViewsWithIds.put(com.quavavel.nm.R.id.gps_info, 12);
    sViewsWithIds.put(com.quavavel.nm.R.id.tips, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Binding of the included title layout; its title is set on a full refresh and its pending state
   * counts toward this binding's own.
   */
  @NonNull
  private final com.quavavel.nm.databinding.CommonTopTitleBinding mboundView01;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.RelativeLayout mboundView8;
  // click callbacks
  @Nullable
  private final android.view.View.OnClickListener mCallback104;
  @Nullable
  private final android.view.View.OnClickListener mCallback102;
  @Nullable
  private final android.view.View.OnClickListener mCallback100;
  @Nullable
  private final android.view.View.OnClickListener mCallback103;
  @Nullable
  private final android.view.View.OnClickListener mCallback101;

  /**
   * mapBindings walks the inflated root and fills a 14-slot array using the include and id tables;
   * the private constructor then takes every view from that array by index.
   */
  public ActivityElectricfenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityElectricfenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 8 is the number of observed local fields, matching onFieldChange cases 0 to 7; the
    // six views declared in the base class are passed by slot, e.g. diff from 4 and power from 2.
    super(bindingComponent, root, 8
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[12]
      , (com.quavavel.nm.arcgis.view.CustomMapView) bindings[11]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[13]
      );
    // Clearing tags removes the markers mapBindings used to locate bound views; setRootTag
    // afterwards links the root to this binding.
    this.diff.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.quavavel.nm.databinding.CommonTopTitleBinding) bindings[10];
    // Marks the title binding as contained in this one so it is driven from here.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.pintText.setTag(null);
    this.power.setTag(null);
    setRootTag(root);
    // listeners
    mCallback104 = new com.quavavel.nm.generated.callback.OnClickListener(this, 5);
    // Field number minus 99 gives the source id, e.g. mCallback102 reports id 3;
    // _internalCallbackOnClick switches on that id.
    mCallback102 = new com.quavavel.nm.generated.callback.OnClickListener(this, 3);
    mCallback100 = new com.quavavel.nm.generated.callback.OnClickListener(this, 1);
    mCallback103 = new com.quavavel.nm.generated.callback.OnClickListener(this, 4);
    mCallback101 = new com.quavavel.nm.generated.callback.OnClickListener(this, 2);
    // Starts with only the full-refresh bit set, so the first executeBindings reads every
    // LiveData, sets the title and attaches all click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits with 0x400; every test mask in
        // executeBindings contains 0x400, so this single bit forces all of its work.
        mDirtyFlags = 0x400L;
    }
    // The title layout is invalidated too so both refresh in the same pass.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending only in the included title still counts, since executeBindings here is what
    // runs it.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 12 and 14 select view and viewmodel; any other id changes nothing and returns false so
    // the caller knows the variable was not taken.
    boolean variableSet = true;
    if (12 == variableId) {
      setView((com.quavavel.nm.ui.activity.ElectricFenceView) variable);
    }
    else if (14 == variableId) {
      setViewmodel((com.quavavel.nm.viewmodel.PointViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable com.quavavel.nm.ui.activity.ElectricFenceView View) {
    // Sets bit 0x100, which no mask in executeBindings tests, so a new view changes nothing on
    // screen; clicks read mView afresh each time they fire.
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    // Tells observers of this binding that property 12 changed, then schedules a pass of
    // executeBindings.
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  public void setViewmodel(@Nullable com.quavavel.nm.viewmodel.PointViewModel Viewmodel) {
    // Bit 0x200 is in every per-field mask, so a new view model makes the next pass re-read all
    // eight LiveData fields and move observation onto the new instances.
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The title binding gets the same lifecycle owner so its observers start and stop together
    // with these.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and slot n
    // sets dirty bit 1<<n; for example slot 3, localPointList, sets 0x8 and slot 7, gpsNo, sets
    // 0x80.
    switch (localFieldId) {
        case 0 :
            return onChangeViewmodelDiffNet((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeViewmodelIsSaveShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewmodelGpsStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 3 :
            return onChangeViewmodelLocalPointList((androidx.lifecycle.MediatorLiveData<java.util.List<com.quavavel.nm.bean.AutoPoint>>) object, fieldId);
        case 4 :
            return onChangeViewmodelPower((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeViewmodelGpsStatusTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeViewmodelPowerLowShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 7 :
            return onChangeViewmodelGpsNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelDiffNet(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelDiffNet, int fieldId) {
    // fieldId 0 stands for the whole value changing; any other id returns false and requests no
    // rebind, and the seven handlers below follow the same pattern.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelIsSaveShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsSaveShow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelGpsStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelGpsStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelLocalPointList(androidx.lifecycle.MediatorLiveData<java.util.List<com.quavavel.nm.bean.AutoPoint>> ViewmodelLocalPointList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelPower(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPower, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelGpsStatusTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGpsStatusTips, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelPowerLowShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelPowerLowShow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelGpsNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGpsNo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Bits are copied and cleared under the lock, so a change arriving during this pass sets a
    // fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand whenever the view model, a LiveData or its value is null: 0 for ints,
    // false for booleans, null for strings and lists.
    int viewmodelDiffNetGetValue = 0;
    java.lang.Integer viewmodelDiffNetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelDiffNet = null;
    java.util.List<com.quavavel.nm.bean.AutoPoint> viewmodelLocalPointListGetValue = null;
    java.lang.Boolean viewmodelIsSaveShowValue = null;
    com.quavavel.nm.ui.activity.ElectricFenceView view = mView;
    com.quavavel.nm.viewmodel.PointViewModel viewmodel = mViewmodel;
    java.lang.String viewmodelPowerGetValue = null;
    androidx.lifecycle.MediatorLiveData<java.util.List<com.quavavel.nm.bean.AutoPoint>> viewmodelLocalPointList = null;
    java.lang.String viewmodelGpsNoGetValue = null;
    java.lang.String viewmodelGpsStatusTipsGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsSaveShow = null;
    java.lang.Boolean viewmodelPowerLowShowValue = null;
    boolean viewmodelGpsStatusNotZero = false;
    boolean viewmodelDiffNetNotOne = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGpsNo = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGpsStatusTips = null;
    java.lang.Integer viewmodelGpsStatusValue = null;
    int viewmodelGpsStatusGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelPowerLowShow = null;
    boolean viewmodelGpsStatusNotFour = false;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelGpsStatus = null;
    int viewmodelLocalPointListGetValueSize = 0;
    boolean viewmodelLocalPointListGetValueSize0 = false;
    boolean viewmodelPowerLowShowGetValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPower = null;
    boolean pintTextEnabled = false;
    boolean viewmodelIsSaveShowGetValue = false;

    // 0x6ff covers the eight field bits plus view model and full refresh; with only the view bit
    // set, every read is skipped.
    if ((dirtyFlags & 0x6ffL) != 0) {


        // 0x601 means diffNet changed, the view model changed, or a full refresh is due.
        if ((dirtyFlags & 0x601L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.diffNet
                    viewmodelDiffNet = viewmodel.getDiffNet();
                }
                // Called even when the LiveData is null, so observation of slot 0 moves off any
                // earlier instance or stops.
                updateLiveDataRegistration(0, viewmodelDiffNet);


                // safeUnbox turns a null value into 0, so missing diffNet counts as 0 and
                // diffNetNotOne is true; the diff view shows for every value except 1.
                if (viewmodelDiffNet != null) {
                    // read viewmodel.diffNet.getValue()
                    viewmodelDiffNetValue = viewmodelDiffNet.getValue();
                }


                // read safeUnbox(viewmodel.diffNet.getValue())
                viewmodelDiffNetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDiffNetValue);
                // read safeUnbox(viewmodel.diffNet.getValue()) != 1
                viewmodelDiffNetNotOne = (viewmodelDiffNetGetValue) != (1);
        }
        if ((dirtyFlags & 0x608L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.localPointList
                    viewmodelLocalPointList = viewmodel.getLocalPointList();
                }
                // Slot 3 is a MediatorLiveData, so changes from its sources also arrive as slot 3
                // changes.
                updateLiveDataRegistration(3, viewmodelLocalPointList);


                if (viewmodelLocalPointList != null) {
                    // read viewmodel.localPointList.getValue()
                    viewmodelLocalPointListGetValue = viewmodelLocalPointList.getValue();
                }


                // A null list leaves size at 0, so the two list views stay gone unless the list
                // holds at least one point.
                if (viewmodelLocalPointListGetValue != null) {
                    // read viewmodel.localPointList.getValue().size()
                    viewmodelLocalPointListGetValueSize = viewmodelLocalPointListGetValue.size();
                }
                // read viewmodel.localPointList.getValue().size() > 0
                viewmodelLocalPointListGetValueSize0 = viewmodelLocalPointListGetValueSize > 0;
        }
        if ((dirtyFlags & 0x602L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isSaveShow()
                    viewmodelIsSaveShow = viewmodel.isSaveShow();
                }
                updateLiveDataRegistration(1, viewmodelIsSaveShow);


                // A null Boolean unboxes to false, which hides the save view.
                if (viewmodelIsSaveShow != null) {
                    // read viewmodel.isSaveShow().getValue()
                    viewmodelIsSaveShowValue = viewmodelIsSaveShow.getValue();
                }


                // read safeUnbox(viewmodel.isSaveShow().getValue())
                viewmodelIsSaveShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSaveShowValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.powerLowShow
                    viewmodelPowerLowShow = viewmodel.getPowerLowShow();
                }
                // Slot 6 drives only the visibility of the low-power banner.
                updateLiveDataRegistration(6, viewmodelPowerLowShow);


                if (viewmodelPowerLowShow != null) {
                    // read viewmodel.powerLowShow.getValue()
                    viewmodelPowerLowShowValue = viewmodelPowerLowShow.getValue();
                }


                // read safeUnbox(viewmodel.powerLowShow.getValue())
                viewmodelPowerLowShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPowerLowShowValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.gpsStatus
                    viewmodelGpsStatus = viewmodel.getGpsStatus();
                }
                updateLiveDataRegistration(2, viewmodelGpsStatus);


                // Worked cases: value 0 or null gives notZero false, so pintText is disabled and
                // the tip shown; -1 disables pintText; 4 enables it and hides the tip; 2 enables
                // it and shows the tip.
                if (viewmodelGpsStatus != null) {
                    // read viewmodel.gpsStatus.getValue()
                    viewmodelGpsStatusValue = viewmodelGpsStatus.getValue();
                }


                // read safeUnbox(viewmodel.gpsStatus.getValue())
                viewmodelGpsStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelGpsStatusValue);
                // read safeUnbox(viewmodel.gpsStatus.getValue()) != 0
                viewmodelGpsStatusNotZero = (viewmodelGpsStatusGetValue) != (0);
                // read safeUnbox(viewmodel.gpsStatus.getValue()) != 4
                viewmodelGpsStatusNotFour = (viewmodelGpsStatusGetValue) != (4);
            if((dirtyFlags & 0x604L) != 0) {
                if(viewmodelGpsStatusNotZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read safeUnbox(viewmodel.gpsStatus.getValue()) != 0 ? safeUnbox(viewmodel.gpsStatus.getValue()) != -1 : false
                pintTextEnabled = viewmodelGpsStatusNotZero ? (viewmodelGpsStatusGetValue) != (-1) : false;
        }
        if ((dirtyFlags & 0x610L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.power
                    viewmodelPower = viewmodel.getPower();
                }
                // The power string is passed on as read, null included.
                updateLiveDataRegistration(4, viewmodelPower);


                if (viewmodelPower != null) {
                    // read viewmodel.power.getValue()
                    viewmodelPowerGetValue = viewmodelPower.getValue();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.gpsStatusTips
                    viewmodelGpsStatusTips = viewmodel.getGpsStatusTips();
                }
                // Slot 5 feeds the text of the status tip view, whose visibility comes from
                // gpsStatus.
                updateLiveDataRegistration(5, viewmodelGpsStatusTips);


                if (viewmodelGpsStatusTips != null) {
                    // read viewmodel.gpsStatusTips.getValue()
                    viewmodelGpsStatusTipsGetValue = viewmodelGpsStatusTips.getValue();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.gpsNo
                    viewmodelGpsNo = viewmodel.getGpsNo();
                }
                // Slot 7 feeds the text of the view at slot 1.
                updateLiveDataRegistration(7, viewmodelGpsNo);


                if (viewmodelGpsNo != null) {
                    // read viewmodel.gpsNo.getValue()
                    viewmodelGpsNoGetValue = viewmodelGpsNo.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x604L) != 0) {

        // The view at slot 3 shows the status tip text but is hidden when gpsStatus is 4; pintText
        // becomes clickable only for statuses other than 0 and -1.
        ViewBindingAdapter.setVisibleOrGone(this.mboundView3, viewmodelGpsStatusNotFour);
        this.pintText.setEnabled(pintTextEnabled);
    }
    if ((dirtyFlags & 0x608L) != 0) {

        // The delete and clear actions (ids 2 and 3) share one condition and appear only while the
        // point list is non-empty.
        ViewBindingAdapter.setVisibleOrGone(this.mboundView6, viewmodelLocalPointListGetValueSize0);
        ViewBindingAdapter.setVisibleOrGone(this.mboundView7, viewmodelLocalPointListGetValueSize0);
    }
    if ((dirtyFlags & 0x640L) != 0) {

        // Low-power banner at slot 8, visible while powerLowShow is true; a click on it (id 4)
        // calls closePowerShow.
        ViewBindingAdapter.setVisibleOrGone(this.mboundView8, viewmodelPowerLowShowGetValue);
    }
    if ((dirtyFlags & 0x610L) != 0) {

        // The project's own adapter formats the power string rather than setting it directly.
        TextViewBindingAdapter.setPowerText(this.power, viewmodelPowerGetValue);
    }
    if ((dirtyFlags & 0x620L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelGpsStatusTipsGetValue);
    }
    if ((dirtyFlags & 0x601L) != 0) {

        // Text comes from the raw diffNet int through setNetStatus, while visibility hides the
        // view when the value is 1.
        TextViewBindingAdapter.setNetStatus(this.diff, viewmodelDiffNetGetValue);
        ViewBindingAdapter.setVisibleOrGone(this.diff, viewmodelDiffNetNotOne);
    }
    if ((dirtyFlags & 0x680L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelGpsNoGetValue);
    }
    if ((dirtyFlags & 0x602L) != 0) {

        // Save view at slot 5 is visible while isSaveShow is true; a click on it (id 1) calls
        // saveTask.
        ViewBindingAdapter.setVisibleOrGone(this.mboundView5, viewmodelIsSaveShowGetValue);
    }
    // Parts that never change after construction run only on a full refresh: the title string
    // resource and the five click listeners.
    if ((dirtyFlags & 0x400L) != 0) {

        this.mboundView01.setTitle(getRoot().getResources().getString(R.string.electric_fence));
        this.mboundView5.setOnClickListener(mCallback100);
        this.mboundView6.setOnClickListener(mCallback101);
        this.mboundView7.setOnClickListener(mCallback102);
        this.mboundView8.setOnClickListener(mCallback103);
        this.pintText.setOnClickListener(mCallback104);
    }
    // Runs the included title's pending bindings within this pass, after this binding's own views.
    executeBindingsOn(mboundView01);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids map 1 saveTask, 2 delPoint, 3 doClear, 4 closePowerShow, 5 pickPoint; an unknown
    // id falls through the switch and does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.quavavel.nm.ui.activity.ElectricFenceView viewModel = mView;



        // When no view is set the click is dropped silently, so taps before setView have no
        // effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.saveTask();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.quavavel.nm.ui.activity.ElectricFenceView viewModel = mView;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.delPoint();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.quavavel.nm.ui.activity.ElectricFenceView viewModel = mView;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.doClear();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.quavavel.nm.ui.activity.ElectricFenceView viewModel = mView;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.closePowerShow();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.quavavel.nm.ui.activity.ElectricFenceView viewModel = mView;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Fired by pintText, which is only enabled while gpsStatus is neither 0 nor -1.
            viewModel.pickPoint();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
