package com.quavavel.nm.ui.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavavel.nm.R;

/**
 * Waiting dialog: a message and, when asked for, a spinning progress bar. A cancelable dialog
 * shows the cancel button, which calls the dismiss listener and closes the dialog.
 */
public class ProgressBarIndeterminateDialogFragment extends BaseDialogFragment {

    private static final String EXTRA_MESSAGE = "cn.altarex.extra.dialog.progress.MESSAGE";
    private static final String EXTRA_SHOW_PROGRESS = "cn.altarex.extra.dialog.progress.SHOW_PROGRESS";

    public static ProgressBarIndeterminateDialogFragment newDialog(boolean cancelable, String message,
                                                                   boolean showProgress) {
        ProgressBarIndeterminateDialogFragment fragment = new ProgressBarIndeterminateDialogFragment();
        fragment.setArguments(cancelable, false);
        Bundle data = fragment.getArguments();
        data.putString(EXTRA_MESSAGE, message);
        data.putBoolean(EXTRA_SHOW_PROGRESS, showProgress);
        return fragment;
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, RelativeLayout content) {
        View view = inflater.inflate(R.layout.frag_progress_indeterminate, content);
        ProgressBar progressBar = view.findViewById(R.id.pb_indeterminate);
        TextView messageTxt = view.findViewById(R.id.tv_progress_message);

        Bundle data = getArguments();
        String message = data != null ? data.getString(EXTRA_MESSAGE) : null;
        boolean showProgress = data != null && data.getBoolean(EXTRA_SHOW_PROGRESS, false);

        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        if (message != null) {
            messageTxt.setText(message);
        } else {
            messageTxt.setVisibility(View.GONE);
        }
    }
}
