/*
 * Stand-in for com.baidu.mapapi.map.MapView of the Baidu map SDK (BaiduMapSDK_Map), which the
 * build cannot get. Only the members the app calls. No tiles are drawn: a plain background, a
 * cross at the centre of the map, and the location layer's point where it falls at the map's zoom
 * (Web Mercator scale, 256-pixel tiles).
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BaiduMap getMap() {
        return map;
    }

    // Nothing is loaded in the background, so there is nothing to pause, resume or release.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xFFF2EFE9);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(0xFF9E9E9E);
        paint.setStrokeWidth(density);
        canvas.drawLine(cx - 10 * density, cy, cx + 10 * density, cy, paint);
        canvas.drawLine(cx, cy - 10 * density, cx, cy + 10 * density, paint);
        MyLocationData data = map.getLocationData();
        if (!map.isMyLocationEnabled() || data == null) {
            return;
        }
        LatLng centre = map.getMapStatus().target;
        double metresPerPixel = 156543.03392 * Math.cos(Math.toRadians(centre.latitude))
                / Math.pow(2, map.getMapStatus().zoom) / density;
        double dx = (data.longitude - centre.longitude) * 111319.49 * Math.cos(Math.toRadians(centre.latitude));
        double dy = (data.latitude - centre.latitude) * 110574.0;
        paint.setColor(0xFF1976D2);
        canvas.drawCircle(cx + (float) (dx / metresPerPixel), cy - (float) (dy / metresPerPixel), 6 * density, paint);
    }
}
