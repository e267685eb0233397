/*
 * Stand-in for com.timmy.tdialog.base.BindViewHolder of TDialog (com.timmy.tdialog), which the
 * build cannot get. Only the members the app calls: the views of the dialog's layout by id.
 */
package com.timmy.tdialog.base;

import android.view.View;

public class BindViewHolder {
    private final View bindView;

    public BindViewHolder(View view) {
        this.bindView = view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) bindView.findViewById(viewId);
    }
}
