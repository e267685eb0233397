/*
 * Stand-in for com.timmy.tdialog.listener.OnBindViewListener of TDialog (com.timmy.tdialog),
 * which the build cannot get: called with the dialog's views once its layout is inflated.
 */
package com.timmy.tdialog.listener;

import com.timmy.tdialog.base.BindViewHolder;

public interface OnBindViewListener {
    void bindView(BindViewHolder viewHolder);
}
