/*
 * Abstract data-binding class for the command activity screen. It keeps final references to the
 * views with ids that are passed to its constructor, among them a command input field, a
 * chronometer, a custom keyboard frame, a command list, a data list and several icons and layouts.
 * It also holds two bindable variables, a CommandActivityView and a CommandActivityViewModel.
 * Static inflate and bind methods create or attach the binding for
 * R.layout.layout_commandactivitynew, using DataBindingUtil's default component unless a component
 * is passed in.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.CommandActivityView;
import com.quavavel.nm.widget.popupwindow.MyFrameLayout;
import com.quavavel.nm.view.AutoVerticalRollRecyclerView;
import com.quavavel.nm.viewmodel.CommandActivityViewModel;

public abstract class LayoutCommandactivitynewBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvCommand;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnPanel;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final MyFrameLayout clKeyboard;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final RecyclerView commandRecyclerview;

  @NonNull
  public final AutoVerticalRollRecyclerView dataRecyclerview;

  @NonNull
  public final ImageView exchange;

  @NonNull
  public final ImageView saveLog;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * The field is protected so the concrete binding can read it during binding; it is changed only
   * through the abstract setter.
   */
  @Bindable
  protected CommandActivityView mView;

  @Bindable
  protected CommandActivityViewModel mViewmodel;

  /**
   * The constructor only stores references the caller has already looked up; _localFieldCount is
   * the number of observable fields the concrete binding tracks.
   */
  protected LayoutCommandactivitynewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atvCommand, LinearLayout bottomLayout,
      TextView btnPanel, LinearLayout buttonLayout, Chronometer chronometer,
      MyFrameLayout clKeyboard, ImageView clear, RecyclerView commandRecyclerview,
      AutoVerticalRollRecyclerView dataRecyclerview, ImageView exchange, ImageView saveLog,
      LinearLayout timeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCommand = atvCommand;
    this.bottomLayout = bottomLayout;
    this.btnPanel = btnPanel;
    this.buttonLayout = buttonLayout;
    this.chronometer = chronometer;
    this.clKeyboard = clKeyboard;
    this.clear = clear;
    this.commandRecyclerview = commandRecyclerview;
    this.dataRecyclerview = dataRecyclerview;
    this.exchange = exchange;
    this.saveLog = saveLog;
    this.timeLayout = timeLayout;
  }

  /**
   * Abstract, so the concrete binding can set its dirty flags and request a rebind when the value
   * changes.
   */
  public abstract void setView(@Nullable CommandActivityView view);

  @Nullable
  public CommandActivityView getView() {
    // Returns the last view set, or null before setView is called.
    return mView;
  }

  public abstract void setViewmodel(@Nullable CommandActivityViewModel viewmodel);

  @Nullable
  public CommandActivityViewModel getViewmodel() {
    // Returns the last view model set, or null before setViewmodel is called.
    return mViewmodel;
  }

  @NonNull
  public static LayoutCommandactivitynewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommandactivitynewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it; root and attachToRoot
    // behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutCommandactivitynewBinding>inflateInternal(inflater, R.layout.layout_commandactivitynew, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommandactivitynewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommandactivitynewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is returned detached and without parent layout params.
    return ViewDataBinding.<LayoutCommandactivitynewBinding>inflateInternal(inflater, R.layout.layout_commandactivitynew, null, false, component);
  }

  public static LayoutCommandactivitynewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommandactivitynewBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated, which must be the root of layout_commandactivitynew for
    // the cast to hold.
    return (LayoutCommandactivitynewBinding)bind(component, view, R.layout.layout_commandactivitynew);
  }
}
