/*
 * Provides a dialog frame with an optional title, a content area that each subclass fills, and
 * optional cancel and confirm buttons. Flags and the title live in the arguments bundle:
 * setArguments and setTitle write them, and onCreateView reads them to decide what to show.
 * onAttach computes a maximum height, and a show listener cuts the root view down to it when the
 * content is taller. The Builder chains setup on one fragment; create must come first because
 * every other Builder method uses the fragment it stores.
 */
package com.quavavel.nm.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quavavel.mc.view.text.FormattedTextView;
import com.quavavel.nm.R;
import com.quavavel.nm.frame.AppFragmentManager;

public abstract class BaseDialogFragment extends DialogFragment {

    protected static final String EXTRA_DATA = "cn.altarex.extra.dialog.DATA";

    private static final String EXTRA_CANCELABLE = "cn.altarex.extra.dialog.CANCELABLE";
    private static final String EXTRA_CONFIRMABLE = "cn.altarex.extra.dialog.CONFIRMABLE";
    private static final String EXTRA_TITLE = "cn.altarex.extra.dialog.TITLE";

    /**
     * Filled in onCreateView before the subclass hook runs, so subclasses can change the buttons,
     * for example hiding them with GONE.
     */
    protected Button btnCancel;
    protected Button btnConfirm;
    private OnConfirmListener mConfirmListener;
    private OnDismissListener mDismissListener;
    private View mRootView;
    /**
     * Maximum dialog height in pixels, set in onAttach and read when the dialog is shown.
     */
    private float mContentHeight;
    private float statusBarHeight;

    /**
     * Subclasses inflate their own views into content here; it runs before the title and buttons
     * are configured.
     */
    protected abstract void onCreateView(LayoutInflater inflater, RelativeLayout content);

    /**
     * The flags control only whether the cancel and confirm buttons appear. setCancelable(false)
     * runs regardless, so back press and outside touch never close the dialog.
     */
    public void setArguments(boolean cancelable,
                             boolean confirmable) {
        Bundle data = getArguments();
        if (data == null) {
            data = new Bundle();
            setArguments(data);
        }
        data.putBoolean(EXTRA_CANCELABLE, cancelable);
        data.putBoolean(EXTRA_CONFIRMABLE, confirmable);
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // For example, a 1920 px screen with a 72 px status bar gives a limit of 1776 px.
                // A taller root is cut to that height and offset from the top by one status-bar
                // height.
                if (mRootView != null && mRootView.getHeight() > mContentHeight) {
                    mRootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) mContentHeight));
                    mRootView.setTop((int) statusBarHeight);
                }
            }
        });
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        statusBarHeight = getResources().getDimension(R.dimen.status_bar_height);
        // One status-bar height is taken off at the top and one at the bottom.
        mContentHeight = getResources().getDisplayMetrics().heightPixels - statusBarHeight * 2;

    }

    /**
     * Resolved via getStringByID, so this also works before the fragment is attached.
     */
    public void setTitle(int resId) {
        setTitle(getStringByID(resId));
    }

    public void setTitle(String s) {
        // The bundle is created on first use, so setTitle and setArguments can be called in either
        // order.
        Bundle data = getArguments();
        if (data == null) {
            data = new Bundle();
            setArguments(data);
        }
        data.putString(EXTRA_TITLE, s);
    }

    /**
     * Only usable after onCreateView has set mRootView. The cast is unchecked, so a wrong target
     * type fails where the result is used.
     */
    protected <T> T findViewById(int id) {
        return (T) mRootView.findViewById(id);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_dialog, container);
        mRootView = rootView;
        RelativeLayout content = rootView.findViewById(R.id.content);
        RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
        FormattedTextView titleTxt = rootView.findViewById(R.id.title);
        LinearLayout rlAction = rootView.findViewById(R.id.rl_action);
        btnCancel = rootView.findViewById(R.id.btn_cancel);
        btnConfirm = rootView.findViewById(R.id.btn_work_mode_confirm);

        // Runs before the bundle is read, so the visibility checks below see any buttons the
        // subclass has already hidden.
        onCreateView(inflater, content);

        Bundle bundle = getArguments();
        boolean cancelable = false;
        boolean confirmable = false;
        String title = null;

        if (bundle != null) {
            cancelable = bundle.getBoolean(EXTRA_CANCELABLE, false);
            confirmable = bundle.getBoolean(EXTRA_CONFIRMABLE, false);
            title = bundle.getString(EXTRA_TITLE);
        }

        // With no title in the arguments, the title bar is removed entirely.
        if (title != null) {
            rlTitle.setVisibility(View.VISIBLE);
            titleTxt.setRawValue(title);
        } else {
            rlTitle.setVisibility(View.GONE);
        }

        if (cancelable) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dismiss listener is called before the dialog closes.
                    // dismissAllowingStateLoss also works after the host has saved its state.
                    if (mDismissListener != null)
                        mDismissListener.onDismiss(BaseDialogFragment.this);
                    BaseDialogFragment.this.dismissAllowingStateLoss();
                }
            });
            // Keeps the button GONE if the subclass hid it; otherwise shows it.
            btnCancel.setVisibility(btnCancel.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        } else
            btnCancel.setVisibility(View.GONE);

        if (confirmable) {
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm only notifies the listener and does not close the dialog; closing is
                    // left to the listener.
                    if (mConfirmListener != null)
                        mConfirmListener.onConfirm(BaseDialogFragment.this);
                }
            });
            btnConfirm.setVisibility(btnConfirm.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        } else
            btnConfirm.setVisibility(View.GONE);

        // With neither button enabled, the whole action bar is removed.
        if (!cancelable && !confirmable)
            rlAction.setVisibility(View.GONE);

        return rootView;

    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mDismissListener = onDismissListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mConfirmListener = onConfirmListener;
    }

    /**
     * Resolves a string resource, falling back to the application's resources when no context is attached.
     */
    protected String getStringByID(int id) {
        String s;
        if (getContext() != null)
            s = getContext().getResources().getString(id);
        else
            s = AppFragmentManager.Companion.getINSTANCE().getResources().getString(id);
        return s;
    }

    public interface OnDismissListener {
        public void onDismiss(DialogFragment dialog);
    }

    public interface OnConfirmListener {
        public void onConfirm(DialogFragment dialog);
    }

    public static class Builder {

        private BaseDialogFragment fragment;

        public Builder create(BaseDialogFragment fragment, boolean cancelable, boolean confirmable) {
            this.fragment = fragment;
            // Writes the button flags into the fragment's arguments, which also makes it
            // non-cancellable.
            fragment.setArguments(cancelable, confirmable);
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener dismissListener) {
            fragment.setOnDismissListener(dismissListener);
            return this;
        }

        public Builder setOnConfirmListener(OnConfirmListener confirmListener) {
            fragment.setOnConfirmListener(confirmListener);
            return this;
        }

        public BaseDialogFragment getFragment() {
            return fragment;
        }

        public BaseDialogFragment show(FragmentManager manager, String tag) {
            fragment.show(manager, tag);
            return fragment;
        }
    }

}
