package com.quavavel.nm.ui.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Holds one row view and the child views already looked up in it, by id.
 */
public class MtjBaseViewHolder {

    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public MtjBaseViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * Throws ClassCastException if the view with this id is of another type, and returns null if
     * the row has no such view.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public Spinner getSpinner(int viewId) {
        return getView(viewId);
    }

    public MtjBaseViewHolder setText(int viewId, String text) {
        getTextView(viewId).setText(text);
        return this;
    }
}
