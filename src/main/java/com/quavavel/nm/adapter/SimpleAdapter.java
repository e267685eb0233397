/*
 * Shows one line of text per item, using one routine for both the closed spinner view and its
 * drop-down rows, each with its own layout. The text is the item's toString, or, when a field name
 * is given, either the value under that key in a Map item or the value of that declared field read
 * by reflection. Array constructors pass an Arrays.asList view of the array to the base class.
 */
package com.quavavel.nm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavavel.nm.R;
import com.quavavel.nm.ui.adapter.AbsBaseAdapter;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 简单 spinner adapter
 */
@Deprecated
public class SimpleAdapter<T> extends AbsBaseAdapter<T> {
    public List<T> getData() {
        return data;
    }

    /**
     * 显示字段名称(用这个字段显示item)
     */
    protected String displayFieldName;
    protected Context mContext;

    private int mResource;
    private int mDropDownResource;
    /**
     * Id of the TextView looked up in each inflated row. It defaults to R.id.item_txt and must
     * exist in both the main and drop-down layouts, or setText fails on null.
     */
    private int mFeildId;

    private void init(Context context, List<T> data, String fieldName, int layoutId) {
        init(context, data, fieldName, layoutId, R.id.item_txt);
    }

    /**
     * Every constructor ends up here. The drop-down layout always starts as
     * simple_spinner_dropdown_item and can be changed later with setDropDownViewResource.
     */
    private void init(Context context, List<T> data, String fieldName, int layoutId,
                      int textViewResourceId) {
        mContext = context;
        this.displayFieldName = fieldName;
        mDropDownResource = R.layout.simple_spinner_dropdown_item;
        mResource = layoutId;
        mFeildId = textViewResourceId;
    }

    public SimpleAdapter(Context context, List<T> data, String filedName) {
        super(context, data);
        init(context, data, filedName, R.layout.simple_list_item);
    }

    public SimpleAdapter(Context context, List<T> data, String filedName, int layoutId) {
        super(context, data);
        init(context, data, filedName, layoutId);
    }

    public SimpleAdapter(Context context, List<T> data, String filedName, int layoutId, int textViewResourceId) {
        super(context, data);
        init(context, data, filedName, layoutId, textViewResourceId);
    }

    public SimpleAdapter(Context context, T[] data, String filedName,
                         int resource) {
        super(context, Arrays.asList(data));
        init(context, Arrays.asList(data), filedName, resource);
    }

    public SimpleAdapter(Context context, T[] data, int resource) {
        super(context, Arrays.asList(data));
        init(context, Arrays.asList(data), null, resource);
    }

    public SimpleAdapter(Context context, List<T> data) {
        super(context, data);
        init(context, data, null, R.layout.simple_list_item);
    }

    public SimpleAdapter(Context context, T[] data, String filedName) {
        super(context, Arrays.asList(data));
        init(context, Arrays.asList(data), filedName, R.layout.simple_list_item);
    }

    public SimpleAdapter(Context context, T[] data) {
        super(context, Arrays.asList(data));
        init(context, Arrays.asList(data), null, R.layout.simple_list_item);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, mResource);
    }

    private View createViewFromResource(int position, View convertView,
                                        ViewGroup parent, int resource) {

        View view;
        TextView text;

        // A recycled view is reused as it is, without checking which layout produced it. Only a
        // null convertView inflates the requested resource.
        if (convertView == null) {
            view = layoutInflater.inflate(resource, parent, false);
        } else {
            view = convertView;
        }

        text = (TextView) view.findViewById(mFeildId);

        String value = null;
        Object item = getItem(position);
        if (this.displayFieldName == null) {
            value = item.toString();
        } else {
            // Any failure here is caught and printed, and value stays null, so the row shows no
            // text. Such failures include a missing map key, a field not declared on the item's
            // own class, or a null field value. Example: with displayFieldName "name", a Map
            // holding name=Base displays Base.
            try {
                if (item instanceof Map) {
                    value = ((Map) item).get(this.displayFieldName).toString();
                } else {
                    // getDeclaredField sees only fields declared on the item's exact class, not
                    // inherited ones. setAccessible lets private fields be read.
                    Field objField = item.getClass()
                            .getDeclaredField(displayFieldName);
                    objField.setAccessible(true);
                    value = objField.get(item).toString();
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        text.setText(value);

        return view;
    }

    /**
     * Changes only the layout used by getDropDownView. The new layout must still contain the
     * mFeildId text view.
     */
    public void setDropDownViewResource(int resource) {
        this.mDropDownResource = resource;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, mDropDownResource);
    }

}
