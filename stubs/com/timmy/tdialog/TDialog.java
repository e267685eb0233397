/*
 * Stand-in for com.timmy.tdialog.TDialog of TDialog (com.timmy.tdialog), which the build cannot
 * get. Only the members the app calls. A DialogFragment over a layout, set up by its Builder: the
 * listener gets the inflated views, the width is a share of the screen, and a touch outside closes
 * it only when allowed.
 */
package com.timmy.tdialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public class TDialog extends DialogFragment {
    private static final String TAG = "TDialog";

    private FragmentManager fragmentManager;
    private int layoutRes;
    private int width = WindowManager.LayoutParams.WRAP_CONTENT;
    private boolean cancelableOutside = true;
    private OnBindViewListener onBindViewListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The settings sit in plain fields that are not saved, so a dialog the system re-creates
        // has layoutRes 0 and dismisses itself; TDialog instead keeps its settings in the saved
        // instance state.
        if (layoutRes == 0) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(layoutRes, container, false);
        if (onBindViewListener != null) {
            onBindViewListener.bindView(new BindViewHolder(view));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancelableOutside);
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public TDialog show() {
        fragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss();
        return this;
    }

    public static class Builder {
        private final TDialog dialog = new TDialog();

        public Builder(FragmentManager fragmentManager) {
            dialog.fragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(int layoutRes) {
            dialog.layoutRes = layoutRes;
            return this;
        }

        /**
         * Width as a share of the screen width, e.g. 0.8f.
         */
        public Builder setScreenWidthAspect(Context context, float widthAspect) {
            if (context != null) {
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                dialog.width = (int) (metrics.widthPixels * widthAspect);
            }
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            dialog.onBindViewListener = listener;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            dialog.cancelableOutside = cancelableOutside;
            return this;
        }

        public TDialog create() {
            return dialog;
        }
    }
}
