package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.TerminalSolutionView;
import com.quavavel.nm.viewmodel.TerminalSolutionViewModel;

/**
 * Binding for activity_terminalsolution. It exposes no view fields, only the view model and view
 * variables the layout reads.
 */
public abstract class ActivityTerminalsolutionBinding extends ViewDataBinding {

  @Bindable
  protected TerminalSolutionViewModel mViewmodel;

  @Bindable
  protected TerminalSolutionView mView;

  /**
   * _localFieldCount comes from the subclass and is the number of LiveData slots it observes.
   */
  protected ActivityTerminalsolutionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation is expected to store the value and request a rebind. Null clears what the
   * layout shows from it.
   */
  public abstract void setViewmodel(@Nullable TerminalSolutionViewModel viewmodel);

  @Nullable
  public TerminalSolutionViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The layout uses the view as its callback target, so it can be replaced without re-inflating.
   */
  public abstract void setView(@Nullable TerminalSolutionView view);

  @Nullable
  public TerminalSolutionView getView() {
    return mView;
  }

  @NonNull
  public static ActivityTerminalsolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component being enough for this layout's binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors in projects that don't
   * use data-binding. Type is Object here to avoid library dependencies on type
   * DataBindingComponent in the generated BR class.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityTerminalsolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTerminalsolutionBinding>inflateInternal(inflater, R.layout.activity_terminalsolution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalsolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors in projects that don't
   * use data-binding. Type is Object here to avoid library dependencies on type
   * DataBindingComponent in the generated BR class.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityTerminalsolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params from the root element are not applied here.
    return ViewDataBinding.<ActivityTerminalsolutionBinding>inflateInternal(inflater, R.layout.activity_terminalsolution, null, false, component);
  }

  @NonNull
  public static ActivityTerminalsolutionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_terminalsolution. Its layout tag picks the
    // implementation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors in projects that don't
   * use data-binding. Type is Object here to avoid library dependencies on type
   * DataBindingComponent in the generated BR class.
   * @deprecated Use {@link DataBindingUtil#bind(DataBindingComponent, View)} instead.
   */
  @Deprecated
  public static ActivityTerminalsolutionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view resolves to this layout's binding.
    return (ActivityTerminalsolutionBinding)bind(component, view, R.layout.activity_terminalsolution);
  }
}
