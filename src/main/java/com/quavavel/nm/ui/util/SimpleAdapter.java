/*
 * Adapts a list or array of objects for list and spinner views, showing one text value per row.
 * getView and getDropDownView both go through createViewFromResource. That method inflates or
 * reuses a row, finds the TextView with mFeildId and fills it with either the item's toString() or
 * the value of one named field. The field is read from a Map key or by reflection. The row and
 * drop-down layouts can differ, but both must contain a TextView with the same id.
 */
package com.quavavel.nm.ui.util;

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

@Deprecated
//泛型类型的简单adapter,显示一个字段
public class SimpleAdapter<T> extends AbsBaseAdapter<T> {
    /**
     * Layout for spinner drop-down rows; it starts as R.layout.simple_spinner_dropdown_item and
     * can be replaced through setDropDownViewResource.
     */
    private int mDropDownResource;
    private int mResource ;
    /**
     * Null means each row shows the item's toString(); otherwise it is a Map key or the name of a
     * field declared on the item's class.
     */
    protected String displayFieldName;
    /**
     * Id of the TextView looked up in both the row and the drop-down layouts; it is R.id.item_txt
     * unless a constructor passes another.
     */
    private int mFeildId;
    protected Context mContext;

    public List<T> getData() {
        return data;
    }

    private void init(Context context,List<T> objects, String displayFieldName, int resource ){
        mDropDownResource = R.layout.simple_spinner_dropdown_item;
        init( context, objects,  displayFieldName,  resource,  R.id.item_txt );
    }
    private void init(Context context,List<T> objects, String displayFieldName, int resource, int feildId){
        this.mContext = context;
        this.displayFieldName = displayFieldName;
        this.mDropDownResource = R.layout.simple_spinner_dropdown_item;
        this.mResource = resource;
        this.mFeildId = feildId;

    }


    public SimpleAdapter(Context context, List<T> objects, String displayFieldName) {
        super(context, objects );
        init( context, objects,  displayFieldName,  R.layout.simple_list_item);
    }

    public SimpleAdapter(Context context, List<T> objects, String displayFieldName, int resource){
        super(context, objects );
        init( context, objects,  displayFieldName,  resource );
    }

    public SimpleAdapter(Context context, List<T> objects, String displayFieldName, int resource, int feildId){
        super(context, objects );
        init( context, objects,  displayFieldName,  resource, feildId );
    }

    public SimpleAdapter(Context context, T[] objects, String displayFieldName, int resource) {
        super(context, Arrays.asList(objects) );
        init( context, Arrays.asList(objects), displayFieldName, resource);
    }

    public SimpleAdapter(Context context, T[] objects, int resource) {
        super(context, Arrays.asList(objects) );
        init( context, Arrays.asList(objects), null, resource);
    }

    public SimpleAdapter(Context context, List<T> objects) {
        super(context, objects );
        init( context, objects, null, R.layout.simple_list_item);
    }

    public SimpleAdapter(Context context, T[] objects, String displayFieldName) {
        super(context, Arrays.asList(objects) );
        init( context, Arrays.asList(objects), displayFieldName, R.layout.simple_list_item);
    }
    public SimpleAdapter(Context context, T[] objects) {
        super(context, Arrays.asList(objects) );
        init( context, Arrays.asList(objects), null, R.layout.simple_list_item);
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return createViewFromResource(i, view, viewGroup, mResource);
    }



    private View createViewFromResource(int position, View convertView, ViewGroup parent, int resource){
        View view;

        if(convertView == null) {
            view = layoutInflater.inflate(resource, parent, false);
        }else{
            view = convertView;
        }

        // The view is looked up again on every call, including for recycled rows, and the id must
        // name a TextView.
        TextView text = (TextView) view.findViewById(mFeildId);

        String realText = null;

        T obj = getItem(position);
        if( displayFieldName == null ) {
            realText = obj.toString();
        } else {
            try {
                if( obj instanceof Map ){
                    Map map = (Map) obj;
                    // A missing key gives null, so toString() throws and is caught below; a null
                    // field value is caught the same way.
                    realText = map.get( displayFieldName ).toString();
                } else {
                    // getDeclaredField only sees fields declared on the item's own class, not
                    // inherited ones; setAccessible lets private fields be read.
                    Field f = obj.getClass().getDeclaredField(displayFieldName);
                    f.setAccessible(true);
                    realText = f.get( obj ).toString();
                }
            } catch (Exception e) {
                // On any failure realText stays null, and that null is what the TextView receives.
                e.printStackTrace();
            }
        }
        text.setText( realText );

        return view;
    }

    /**
     * <p>Sets the layout resource to create the drop down views.</p>
     *
     * @param resource the layout resource defining the drop down views
     * @see #getDropDownView(int, android.view.View, android.view.ViewGroup)
     */
    public void setDropDownViewResource(int resource) {
        mDropDownResource = resource;
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Uses the same field id as getView, so the drop-down layout must hold a TextView with
        // mFeildId.
        return createViewFromResource(position, convertView, parent, mDropDownResource);
    }

}
