/*
 * Declares each view of the layout_positioninformationactivity layout as a public final field,
 * plus two bindable variables, a PositionInformationView and a SatelliteInformationViewModel. The
 * views are constraint layouts, cards, list views, formatted text views and one image. A subclass
 * supplies every view through the constructor and implements setView and setViewmodel. The static
 * inflate and bind overloads create or attach the binding for this layout, and those without a
 * component use DataBindingUtil's default one.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.mc.view.text.FormattedTextView;
import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.PositionInformationView;
import com.quavavel.nm.viewmodel.SatelliteInformationViewModel;

/**
 * Abstract because the two variable setters, and how their values reach the views, are left to the
 * subclass.
 */
public abstract class LayoutPositioninformationactivityBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so it cannot be
   * swapped afterwards.
   */
  @NonNull
  public final ConstraintLayout clDopInformation;

  @NonNull
  public final ConstraintLayout clGpsWeekAndSecond;

  @NonNull
  public final ConstraintLayout clPositionInformation;

  @NonNull
  public final ConstraintLayout clPositionInformationContainer;

  @NonNull
  public final ConstraintLayout clReceiverClock;

  @NonNull
  public final ConstraintLayout clSatelliteInformation;

  @NonNull
  public final ConstraintLayout clUtc;

  @NonNull
  public final CardView cvDopInformation;

  @NonNull
  public final CardView cvPositionInformation;

  @NonNull
  public final CardView cvReceiverClock;

  @NonNull
  public final CardView cvTrackSatelliteInformation;

  @NonNull
  public final ImageView ivPositionMap;

  /**
   * This class only holds the list views and sets nothing on them, such as an adapter.
   */
  @NonNull
  public final ListView lvHvDopInformation;

  @NonNull
  public final ListView lvPositionInformation;

  @NonNull
  public final ListView lvPtDopInformation;

  @NonNull
  public final ListView lvSatelliteInformationLabel;

  @NonNull
  public final ListView lvTrackSatelliteInformation;

  @NonNull
  public final FormattedTextView tvDopInformation;

  @NonNull
  public final FormattedTextView tvGpsSecondValue;

  @NonNull
  public final FormattedTextView tvGpsWeekAndSecondLabel;

  @NonNull
  public final FormattedTextView tvGpsWeekValue;

  @NonNull
  public final FormattedTextView tvPositionInformation;

  @NonNull
  public final FormattedTextView tvReceiverClock;

  @NonNull
  public final FormattedTextView tvSatelliteInformationLabel;

  @NonNull
  public final FormattedTextView tvTrackSatelliteInformation;

  @NonNull
  public final FormattedTextView tvUtcLabel;

  @NonNull
  public final FormattedTextView tvUtcValue;

  /**
   * Read back unchanged by getView, and null until a value is stored here.
   */
  @Bindable
  protected PositionInformationView mView;

  /**
   * Read back unchanged by getViewmodel, and null until a value is stored here.
   */
  @Bindable
  protected SatelliteInformationViewModel mViewmodel;

  /**
   * The 27 view arguments are assigned by position. Swapping two arguments of the same type still
   * compiles but puts the wrong view in a field. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  protected LayoutPositioninformationactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDopInformation,
      ConstraintLayout clGpsWeekAndSecond, ConstraintLayout clPositionInformation,
      ConstraintLayout clPositionInformationContainer, ConstraintLayout clReceiverClock,
      ConstraintLayout clSatelliteInformation, ConstraintLayout clUtc, CardView cvDopInformation,
      CardView cvPositionInformation, CardView cvReceiverClock,
      CardView cvTrackSatelliteInformation, ImageView ivPositionMap, ListView lvHvDopInformation,
      ListView lvPositionInformation, ListView lvPtDopInformation,
      ListView lvSatelliteInformationLabel, ListView lvTrackSatelliteInformation,
      FormattedTextView tvDopInformation, FormattedTextView tvGpsSecondValue,
      FormattedTextView tvGpsWeekAndSecondLabel, FormattedTextView tvGpsWeekValue,
      FormattedTextView tvPositionInformation, FormattedTextView tvReceiverClock,
      FormattedTextView tvSatelliteInformationLabel, FormattedTextView tvTrackSatelliteInformation,
      FormattedTextView tvUtcLabel, FormattedTextView tvUtcValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDopInformation = clDopInformation;
    this.clGpsWeekAndSecond = clGpsWeekAndSecond;
    this.clPositionInformation = clPositionInformation;
    this.clPositionInformationContainer = clPositionInformationContainer;
    this.clReceiverClock = clReceiverClock;
    this.clSatelliteInformation = clSatelliteInformation;
    this.clUtc = clUtc;
    this.cvDopInformation = cvDopInformation;
    this.cvPositionInformation = cvPositionInformation;
    this.cvReceiverClock = cvReceiverClock;
    this.cvTrackSatelliteInformation = cvTrackSatelliteInformation;
    this.ivPositionMap = ivPositionMap;
    this.lvHvDopInformation = lvHvDopInformation;
    this.lvPositionInformation = lvPositionInformation;
    this.lvPtDopInformation = lvPtDopInformation;
    this.lvSatelliteInformationLabel = lvSatelliteInformationLabel;
    this.lvTrackSatelliteInformation = lvTrackSatelliteInformation;
    this.tvDopInformation = tvDopInformation;
    this.tvGpsSecondValue = tvGpsSecondValue;
    this.tvGpsWeekAndSecondLabel = tvGpsWeekAndSecondLabel;
    this.tvGpsWeekValue = tvGpsWeekValue;
    this.tvPositionInformation = tvPositionInformation;
    this.tvReceiverClock = tvReceiverClock;
    this.tvSatelliteInformationLabel = tvSatelliteInformationLabel;
    this.tvTrackSatelliteInformation = tvTrackSatelliteInformation;
    this.tvUtcLabel = tvUtcLabel;
    this.tvUtcValue = tvUtcValue;
  }

  /**
   * getView only returns mView, so it stays null unless the implementation stores the argument
   * there.
   */
  public abstract void setView(@Nullable PositionInformationView view);

  /**
   * getViewmodel only returns mViewmodel, so it reflects this setter only if the implementation
   * writes that field.
   */
  public abstract void setViewmodel(@Nullable SatelliteInformationViewModel viewmodel);

  @Nullable
  public PositionInformationView getView() {
    return mView;
  }

  @Nullable
  public SatelliteInformationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutPositioninformationactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPositioninformationactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, both naming this same layout.
    return ViewDataBinding.<LayoutPositioninformationactivityBinding>inflateInternal(inflater, R.layout.layout_positioninformationactivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPositioninformationactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPositioninformationactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot leave the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutPositioninformationactivityBinding>inflateInternal(inflater, R.layout.layout_positioninformationactivity, null, false, component);
  }

  @NonNull
  public static LayoutPositioninformationactivityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPositioninformationactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this same layout.
    return (LayoutPositioninformationactivityBinding)bind(component, view, R.layout.layout_positioninformationactivity);
  }
}
