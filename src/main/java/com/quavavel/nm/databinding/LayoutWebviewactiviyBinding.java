/*
 * Declares the two views of layout_webviewactiviy and its viewmodel variable, and inflates or
 * binds that layout. The overloads without a component pass DataBindingUtil's default component on
 * to the overloads that take one. Those call inflateInternal with the layout id. The bind
 * overloads cast the binding found for a root view. The subclass that inflation returns supplies
 * setViewmodel and does the actual binding.
 */
package com.quavavel.nm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.R;
import com.quavavel.nm.viewmodel.WebViewViewModel;

/**
 * Base binding for layout_webviewactiviy: the load progress and the page, and the bindable
 * WebViewViewModel whose title the title bar shows.
 */
public abstract class LayoutWebviewactiviyBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView webview;

  /**
   * getViewmodel returns this field, which stays null until a viewmodel is passed to setViewmodel.
   */
  @Bindable
  protected WebViewViewModel mViewmodel;

  protected LayoutWebviewactiviyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.webview = webview;
  }

  /**
   * The implementation stores the viewmodel, marks it dirty and schedules a rebind, so the title
   * bar follows the new viewmodel's title.
   */
  public abstract void setViewmodel(@Nullable WebViewViewModel viewmodel);

  @Nullable
  public WebViewViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root, and the binding is still
   * returned either way.
   */
  @NonNull
  public static LayoutWebviewactiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebviewactiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWebviewactiviyBinding>inflateInternal(inflater, R.layout.layout_webviewactiviy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebviewactiviyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container and
   * the view is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static LayoutWebviewactiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWebviewactiviyBinding>inflateInternal(inflater, R.layout.layout_webviewactiviy, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_webviewactiviy.
   */
  public static LayoutWebviewactiviyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebviewactiviyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_webviewactiviy, otherwise the cast fails.
    return (LayoutWebviewactiviyBinding)bind(component, view, R.layout.layout_webviewactiviy);
  }
}
