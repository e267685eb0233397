/*
 * Builds an AlertDialog from strings kept in the fragment's argument bundle, plus an optional
 * custom view supplied by subclasses. The title, message and button setters write into the bundle
 * made in the constructor, and onCreateDialog reads it back when the dialog is built, so those
 * values must be set before showing. Only setTitle reaches a dialog that is already added. Click
 * listeners live in fields rather than in the bundle. The Message methods forward to MyToast's
 * short and long toast helpers.
 */
package com.quavavel.nm.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quavavel.nm.utils.MyToast;

public abstract class BaseAlertDialogFragment extends DialogFragment implements Message {

    /**
     * The same bundle is passed to setArguments in the constructor, so setters can fill it before
     * the fragment is attached.
     */
    public Bundle args;//Fragment 参数列表

    private static final String ARG_TITLE = "com.quavavel.frag.arg.TITLE";
    private static final String ARG_MESSAGE = "com.quavavel.frag.arg.MESSAGE";
    private static final String ARG_NEGATIVE_TEXT = "com.quavavel.frag.arg.NEGATIVE.TEXT";
    private static final String ARG_POSITIVE_TEXT = "com.quavavel.frag.arg.POSITIVE.TEXT";
    /**
     * Not stored in the bundle, so a freshly built instance starts with both listeners null.
     */
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    public BaseAlertDialogFragment() {
        args = new Bundle();
        setArguments(args);
    }

    /**
     * 点击“取消”按钮监听
     */
    public void setNegativeListener(DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    /**
     * 点击“确定”按钮监听
     */
    public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 自定义Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // getContext is used without a null check, so this runs only while the fragment is
        // attached.
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = getContentView(inflater);
        // A null view from getContentView means no custom layout, only the title, message and
        // buttons.
        if(view != null) {
            builder.setView(view);
        }

        //内容布局
        Bundle args = getArguments();
        if(args != null) {
            if(args.getString(ARG_TITLE, null) != null) {
                builder.setTitle(args.getString(ARG_TITLE));
            }

            // Both text and listener are required; if either is missing the dialog has no negative
            // button.
            if(args.getString(ARG_NEGATIVE_TEXT) != null && negativeListener != null) {
                builder.setNegativeButton(args.getString(ARG_NEGATIVE_TEXT), negativeListener);
            }

            // Always set, passing the stored text and listener even when either is null.
            builder.setPositiveButton(args.getString(ARG_POSITIVE_TEXT), positiveListener);

            if(args.getString(ARG_MESSAGE) != null) {
                builder.setMessage(args.getString(ARG_MESSAGE));
            }

            // Copies the DialogFragment's own cancelable flag into the dialog.
            builder.setCancelable(isCancelable());
        }
        return builder.create();
    }

    /**
     * 返回自定义布局
     */
    @Nullable
    protected View getContentView(LayoutInflater layoutInflater) {
        return null;
    }

    public void setTitle(String title) {
        // Once added, only the live dialog changes and the bundle keeps its old title for a later
        // rebuild.
        if(isAdded()) {
            getDialog().setTitle(title);
        } else {
            args.putString(ARG_TITLE, title);
        }
    }

    public void setTitle(@StringRes int title) {
        // Fragment.getString needs an attached context and throws IllegalStateException otherwise;
        // the same holds for every resource-id overload.
        setTitle(getString(title));
    }

    public void setNegativeText(@StringRes int title) {
        setNegativeText(getString(title));
    }

    public void setNegativeText(String title) {
        // Always writes the bundle, even after showing, so the change appears only when the dialog
        // is next built.
        args.putString(ARG_NEGATIVE_TEXT, title);
    }

    public void setPositiveText(@StringRes int title) {
        setPositiveText(getString(title));
    }

    public void setPositiveText(String title) {
        args.putString(ARG_POSITIVE_TEXT, title);
    }

    public void setMessage(@StringRes int message) {
        setMessage(getString(message));
    }

    public void setMessage(String message) {
        args.putString(ARG_MESSAGE, message);
    }

    @Override
    public void showMessage(int id) {
        MyToast.Companion.showToast(id);
    }

    @Override
    public void showMessage(String msg) {
        MyToast.Companion.showToast(msg);
    }

    @Override
    public void showLongMessage(String msg) {
        MyToast.Companion.showLongToast(msg);
    }

    @Override
    public void showLongMessage(int id) {
        MyToast.Companion.showLongToast(id);
    }
}
