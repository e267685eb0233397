/*
 * Joins the success callback and the error-code callback in one type.
 */
package com.quavavel.api;

public interface OnExecuteCallback<T> extends OnSuccessCallback<T>, OnErrorCallback {

}
