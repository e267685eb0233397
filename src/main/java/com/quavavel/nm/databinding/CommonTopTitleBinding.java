/*
 * Declares the bindable state of the common title layout: title text, two back-button flags, an
 * action drawable, action text and an action click listener. Getters read the fields here, while
 * the setters are abstract so that an implementation can store each value and schedule a rebind.
 * Static inflate and bind factories create or attach a binding for the common_top_title layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the versions that
 * take one.
 */
package com.quavavel.nm.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;

public abstract class CommonTopTitleBinding extends ViewDataBinding {
  @NonNull
  @Bindable
  protected String mTitle;

  /**
   * Null is allowed here; CommonTopTitleBindingImpl treats an unset value as true.
   */
  @Bindable
  protected Boolean mDefaultBack;

  /**
   * Null is allowed; CommonTopTitleBindingImpl resolves an unset value to true before it reaches
   * the back icon.
   */
  @Bindable
  protected Boolean mBackShow;

  @Bindable
  protected Drawable mActionDrawable;

  /**
   * The action view's visibility flag is true when this text is set, or, if it is null, when
   * mActionDrawable is set.
   */
  @Bindable
  protected String mActionText;

  @Bindable
  protected View.OnClickListener mOnActionClick;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * CommonTopTitleBindingImpl passes 0.
   */
  protected CommonTopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@NonNull String title);

  @NonNull
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDefaultBack(@Nullable Boolean defaultBack);

  @Nullable
  public Boolean getDefaultBack() {
    return mDefaultBack;
  }

  public abstract void setBackShow(@Nullable Boolean backShow);

  @Nullable
  public Boolean getBackShow() {
    return mBackShow;
  }

  public abstract void setActionDrawable(@Nullable Drawable actionDrawable);

  @Nullable
  public Drawable getActionDrawable() {
    return mActionDrawable;
  }

  public abstract void setActionText(@Nullable String actionText);

  @Nullable
  public String getActionText() {
    return mActionText;
  }

  public abstract void setOnActionClick(@Nullable View.OnClickListener onActionClick);

  @Nullable
  public View.OnClickListener getOnActionClick() {
    return mOnActionClick;
  }

  @NonNull
  public static CommonTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the common_top_title layout through the given component and returns
    // its binding.
    return ViewDataBinding.<CommonTopTitleBinding>inflateInternal(inflater, R.layout.common_top_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<CommonTopTitleBinding>inflateInternal(inflater, R.layout.common_top_title, null, false, component);
  }

  @NonNull
  public static CommonTopTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonTopTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a common_top_title
    // layout.
    return (CommonTopTitleBinding)bind(component, view, R.layout.common_top_title);
  }
}
