/*
 * Declares the save-data screen's binding surface. It holds typed fields for the save button, the
 * folder and file-name rows with their labels and controls, and the SaveDataView variable, plus
 * the static factories. Inflate overloads route to ViewDataBinding.inflateInternal with
 * layout_savedata_activity, and bind overloads look up an existing root. Versions without a
 * component use DataBindingUtil.getDefaultComponent(). setView is left abstract for the concrete
 * binding, while getView reads back mView.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.mc.view.text.FormattedEditText;
import com.quavavel.mc.view.text.FormattedTextView;
import com.quavavel.nm.R;
import com.quavavel.nm.ui.activity.SaveDataView;

/**
 * Base binding for layout_savedata_activity: the save button, the folder and file name rows, and
 * the bindable SaveDataView whose toSave the button calls.
 */
public abstract class LayoutSavedataActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clFileName;

  @NonNull
  public final ConstraintLayout clPath;

  @NonNull
  public final FormattedEditText etFileName;

  @NonNull
  public final FormattedTextView fileNameLbl;

  @NonNull
  public final FormattedTextView filePathLbl;

  @NonNull
  public final FormattedTextView tvFilePath;

  @Bindable
  protected SaveDataView mView;

  /**
   * The seven views arrive in alphabetical order of their field names. Several of them share a
   * type, so a subclass that passes them in the wrong order would not be caught at compile time.
   */
  protected LayoutSavedataActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, ConstraintLayout clFileName, ConstraintLayout clPath,
      FormattedEditText etFileName, FormattedTextView fileNameLbl, FormattedTextView filePathLbl,
      FormattedTextView tvFilePath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clFileName = clFileName;
    this.clPath = clPath;
    this.etFileName = etFileName;
    this.fileNameLbl = fileNameLbl;
    this.filePathLbl = filePathLbl;
    this.tvFilePath = tvFilePath;
  }

  /**
   * Left to the concrete binding; the base class only reads mView back through getView.
   */
  public abstract void setView(@Nullable SaveDataView view);

  @Nullable
  public SaveDataView getView() {
    return mView;
  }

  @NonNull
  public static LayoutSavedataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, the returned binding's root is not added to any
    // parent.
    return ViewDataBinding.<LayoutSavedataActivityBinding>inflateInternal(inflater, R.layout.layout_savedata_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSavedataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attachToRoot false yields a detached root with no parent layout
    // parameters applied.
    return ViewDataBinding.<LayoutSavedataActivityBinding>inflateInternal(inflater, R.layout.layout_savedata_activity, null, false, component);
  }

  public static LayoutSavedataActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSavedataActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_savedata_activity, otherwise the cast fails.
    return (LayoutSavedataActivityBinding)bind(component, view, R.layout.layout_savedata_activity);
  }
}
