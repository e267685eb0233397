/*
 * Provides an abstract dialog frame whose subclasses fill only the content area, while this class
 * adds an optional title bar and cancel and confirm buttons. Callers store the title and button
 * flags in the arguments Bundle through setTitle, setArguments or the Builder before the dialog is
 * shown, and onCreateView reads them back once the subclass hook has run. onAttach computes a
 * height cap from the screen and status bar, and the show listener shrinks the root view to that
 * cap when the content is taller.
 */
package com.quavavel.nm.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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
    /**
     * Bundle keys for the flags and title; EXTRA_DATA is protected so subclasses can keep their
     * own payload under it.
     */
    private static final String EXTRA_CANCELABLE = "cn.altarex.extra.dialog.CANCELABLE";
    private static final String EXTRA_CONFIRMABLE = "cn.altarex.extra.dialog.CONFIRMABLE";
    private static final String EXTRA_TITLE = "cn.altarex.extra.dialog.TITLE";
    protected static final String EXTRA_DATA = "cn.altarex.extra.dialog.DATA";

    private OnDismissListener mDismissListener;
    private OnConfirmListener mConfirmListener;

    private View mRootView;

    /**
     * Set in onAttach and read in onShow; the cap is the screen height minus two status bar
     * heights.
     */
    private float mContentHeight;
    private float statusBarHeight;
    protected Button btnCancel;
    protected Button btnConfirm;

    /**
     * Writes both flags into the arguments, creating the Bundle if absent, and calls
     * setCancelable(false), which stops back press and outside touches from cancelling; the
     * cancelable flag only governs the cancel button.
     */
    public void setArguments(boolean cancelable, boolean confirmable) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putBoolean(EXTRA_CANCELABLE, cancelable);
        args.putBoolean(EXTRA_CONFIRMABLE, confirmable);
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Only a root taller than the cap is resized: e.g. a 1920 px screen with a 72 px
                // status bar dimension gives a cap of 1920 − 144 = 1776 px, and the top is then
                // moved down by 72 px.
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
        mContentHeight = getResources().getDisplayMetrics().heightPixels - 2 * statusBarHeight;
    }

    public void setTitle(int resId) {
        setTitle(getStringByID(resId));
    }

    public void setTitle(String title) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putString(EXTRA_TITLE, title);
    }

    protected <T> T findViewById(int resId) {
        // Unchecked cast to whatever type the caller expects; mRootView is null until onCreateView
        // runs, so earlier calls throw NullPointerException.
        return (T) mRootView.findViewById(resId);
    }

    /**
     * Subclass hook that adds its views to rlContentRoot; it runs after btnCancel and btnConfirm
     * are found, so a subclass may hide them and the hiding is kept below.
     */
    protected abstract void onCreateView(LayoutInflater inflater, RelativeLayout rlContentRoot);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_dialog, container);
        mRootView = rootView;
        RelativeLayout rlContentRoot = (RelativeLayout) rootView.findViewById(R.id.content);
        RelativeLayout rlToolbarRoot = (RelativeLayout) rootView.findViewById(R.id.rl_title);
        FormattedTextView tvTitle = (FormattedTextView) rootView.findViewById(R.id.title);
        LinearLayout rlActionRoot = (LinearLayout) rootView.findViewById(R.id.rl_action);
        btnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
        btnConfirm = (Button) rootView.findViewById(R.id.btn_work_mode_confirm);

        onCreateView(inflater, rlContentRoot);

        String title = null;
        // Without arguments the title bar, both buttons and the action row are all hidden.
        boolean cancelable = false, confirmable = false;

        Bundle args = getArguments();
        if (args != null) {
            cancelable = args.getBoolean(EXTRA_CANCELABLE, false);
            confirmable = args.getBoolean(EXTRA_CONFIRMABLE, false);
            title = args.getString(EXTRA_TITLE);
        }

        if (title != null) {
            rlToolbarRoot.setVisibility(View.VISIBLE);
            tvTitle.setRawValue(title);
        } else
            rlToolbarRoot.setVisibility(View.GONE);

        if (cancelable) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dismiss listener runs before the dialog closes; dismissAllowingStateLoss
                    // avoids an exception when state has already been saved.
                    if (mDismissListener != null)
                        mDismissListener.onDismiss(BaseDialogFragment.this);

                    dismissAllowingStateLoss();
                }
            });

            // A button the subclass set to GONE stays hidden; any other state becomes VISIBLE.
            btnCancel.setVisibility(btnCancel.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }

        if (confirmable) {
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming does not close the dialog; the listener has to dismiss it if
                    // needed.
                    if (mConfirmListener != null)
                        mConfirmListener.onConfirm(BaseDialogFragment.this);
                }
            });

            btnConfirm.setVisibility(btnConfirm.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        } else {
            btnConfirm.setVisibility(View.GONE);
        }

        if (!cancelable && !confirmable)
            rlActionRoot.setVisibility(View.GONE);

        return rootView;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mDismissListener = onDismissListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mConfirmListener = onConfirmListener;
    }

    //获取字符串资源
    protected String getStringByID(int resId) {
        // Falls back to application resources while the fragment has no context, so setTitle(int)
        // works before the dialog is attached.
        return (getContext() != null ? getContext().getResources() : AppFragmentManager.Companion.getINSTANCE().getResources()).getString(resId);
    }

    /**
     * create must be called first, since the other methods use the fragment it stores.
     */
    public static class Builder {
        private BaseDialogFragment fragment;

        public Builder create(BaseDialogFragment fragment, boolean cancelable, boolean confirmable) {
            this.fragment = fragment;
            this.fragment.setArguments(cancelable, confirmable);
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            fragment.setOnDismissListener(onDismissListener);
            return this;
        }

        public Builder setOnConfirmListener(OnConfirmListener onConfirmListener) {
            fragment.setOnConfirmListener(onConfirmListener);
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

    public interface OnDismissListener {
        void onDismiss(DialogFragment fragment);
    }

    public interface OnConfirmListener {
        void onConfirm(DialogFragment fragment);
    }
}
