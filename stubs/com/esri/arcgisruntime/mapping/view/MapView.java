/*
 * Unlike the SDK's MapView, which completes its futures later, this stub does all its work on the
 * calling thread and hands back futures that are already done, so their done listeners run at
 * once.
 */
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.esri.arcgisruntime.concurrent.CompletedFuture;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Multipart;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.BasemapStyle;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): a view of a map. It keeps its map, its
 * viewpoint (centre and scale, in Web Mercator, north up) and its graphics overlays, draws the
 * overlays' graphics over a plain background of the basemap style's colour (no tiles), and finds the
 * point graphics under a screen point. A scale 1:N means N metres of map in one metre of screen at
 * the SDK's 96 dots per inch.
 */
public class MapView extends View {

    private static final double EARTH_RADIUS = 6378137.0;
    private static final double MAX_LATITUDE = 85.0511287798;

    private final List<GraphicsOverlay> graphicsOverlays = new ChangeList<>(this::overlaysChanged);
    private final List<MapScaleChangedListener> mapScaleChangedListeners = new CopyOnWriteArrayList<>();
    private final LocationDisplay locationDisplay = new LocationDisplay();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private ArcGISMap map;
    private double centerX, centerY;
    private double mapScale = Double.NaN;
    private boolean attributionTextVisible = true;
    private boolean paused, disposed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The flag is only stored; this stub draws no attribution text, while the SDK's MapView shows
     * an attribution bar unless it is hidden.
     */
    public void setAttributionTextVisible(boolean visible) {
        this.attributionTextVisible = visible;
    }

    public LocationDisplay getLocationDisplay() {
        return locationDisplay;
    }

    public List<GraphicsOverlay> getGraphicsOverlays() {
        return graphicsOverlays;
    }

    public ArcGISMap getMap() {
        return map;
    }

    /** The viewpoint is kept; a scale beyond the new map's maxScale is brought back to it. */
    public void setMap(ArcGISMap map) {
        this.map = map;
        applyScale(mapScale);
        postInvalidate();
    }

    /** NaN until a viewpoint has been set. */
    public double getMapScale() {
        return mapScale;
    }

    public ListenableFuture<Boolean> setViewpointCenterAsync(Point center, double scale) {
        double[] xy = project(center);
        centerX = xy[0];
        centerY = xy[1];
        applyScale(scale);
        postInvalidate();
        return CompletedFuture.of(true);
    }

    public ListenableFuture<Boolean> setViewpointScaleAsync(double scale) {
        applyScale(scale);
        return CompletedFuture.of(true);
    }

    public void addMapScaleChangedListener(MapScaleChangedListener listener) {
        mapScaleChangedListeners.add(listener);
    }

    /**
     * Finds the point graphics whose point lies within tolerance (dp) of the screen point, topmost
     * first, at most maximumResults per overlay; overlays without a hit are left out. Graphics carry
     * no popups, so returnPopupsOnly finds nothing.
     */
    public ListenableFuture<List<IdentifyGraphicsOverlayResult>> identifyGraphicsOverlaysAsync(
            android.graphics.Point screenPoint, double tolerance, boolean returnPopupsOnly, int maximumResults) {
        List<IdentifyGraphicsOverlayResult> results = new ArrayList<>();
        double limit = tolerance * getResources().getDisplayMetrics().density;
        for (int i = graphicsOverlays.size() - 1; i >= 0 && !returnPopupsOnly && !Double.isNaN(mapScale); i--) {
            GraphicsOverlay overlay = graphicsOverlays.get(i);
            List<Graphic> hits = new ArrayList<>();
            List<Graphic> graphics = overlay.getGraphics();
            for (int j = graphics.size() - 1; j >= 0 && hits.size() < maximumResults; j--) {
                Graphic graphic = graphics.get(j);
                // Only point graphics can be hit here, while the SDK's identify also finds
                // polylines and polygons under the screen point.
                if (graphic.getGeometry() instanceof Point) {
                    float[] xy = toScreen((Point) graphic.getGeometry());
                    if (Math.hypot(xy[0] - screenPoint.x, xy[1] - screenPoint.y) <= limit) {
                        hits.add(graphic);
                    }
                }
            }
            if (!hits.isEmpty()) {
                results.add(new IdentifyGraphicsOverlayResult(overlay, hits));
            }
        }
        return CompletedFuture.of(results);
    }

    public void resume() {
        paused = false;
        postInvalidate();
    }

    public void pause() {
        paused = true;
    }

    /** Lets go of the data source and the listeners; the view is not to be used afterwards. */
    public void dispose() {
        disposed = true;
        locationDisplay.dispose();
        mapScaleChangedListeners.clear();
    }

    /** Moves the map with the finger: positive distances move the viewpoint right and down. */
    void panBy(float distanceX, float distanceY) {
        if (Double.isNaN(mapScale)) {
            return;
        }
        centerX += distanceX * metresPerPixel();
        centerY -= distanceY * metresPerPixel();
        postInvalidate();
    }

    /** A factor above 1 zooms in. */
    void zoomBy(double factor) {
        applyScale(mapScale / factor);
    }

    private void applyScale(double scale) {
        if (Double.isNaN(scale) || scale <= 0) {
            return;
        }
        if (map != null && map.getMaxScale() > 0 && scale < map.getMaxScale()) {
            scale = map.getMaxScale();
        }
        if (scale != mapScale) {
            mapScale = scale;
            postInvalidate();
            MapScaleChangedEvent event = new MapScaleChangedEvent(this);
            for (MapScaleChangedListener listener : mapScaleChangedListeners) {
                listener.mapScaleChanged(event);
            }
        }
    }

    private void overlaysChanged() {
        for (GraphicsOverlay overlay : graphicsOverlays) {
            overlay.owner = this;
        }
        postInvalidate();
    }

    private double metresPerPixel() {
        return mapScale * 0.0254 / 96 / getResources().getDisplayMetrics().density;
    }

    /** WGS84 degrees to Web Mercator metres; other points are taken as Web Mercator already. */
    private static double[] project(Point point) {
        if (point.getSpatialReference() == null || !point.getSpatialReference().isGeographic()) {
            return new double[]{point.getX(), point.getY()};
        }
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, point.getY()));
        return new double[]{Math.toRadians(point.getX()) * EARTH_RADIUS,
                Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)) * EARTH_RADIUS};
    }

    private float[] toScreen(Point point) {
        double[] xy = project(point);
        double metresPerPixel = metresPerPixel();
        return new float[]{(float) (getWidth() / 2.0 + (xy[0] - centerX) / metresPerPixel),
                (float) (getHeight() / 2.0 - (xy[1] - centerY) / metresPerPixel)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(map == null ? 0xFFDDDDDD
                : map.getBasemapStyle() == BasemapStyle.ARCGIS_IMAGERY ? 0xFF4A5D3A : 0xFFF2EFE9);
        if (Double.isNaN(mapScale) || disposed || paused) {
            return;
        }
        for (GraphicsOverlay overlay : graphicsOverlays) {
            for (Graphic graphic : overlay.getGraphics()) {
                if (graphic.getGeometry() instanceof Point) {
                    drawMarker(canvas, (Point) graphic.getGeometry(), graphic);
                } else if (graphic.getGeometry() instanceof Multipart) {
                    drawShape(canvas, (Multipart) graphic.getGeometry(), graphic);
                }
            }
        }
    }

    private void drawMarker(Canvas canvas, Point point, Graphic graphic) {
        float density = getResources().getDisplayMetrics().density;
        float[] xy = toScreen(point);
        if (graphic.getSymbol() instanceof PictureMarkerSymbol) {
            PictureMarkerSymbol symbol = (PictureMarkerSymbol) graphic.getSymbol();
            Bitmap bitmap = symbol.getImage().getBitmap();
            if (bitmap == null) {
                return;
            }
            float halfWidth = symbol.getImage().getIntrinsicWidth() / 2f;
            float halfHeight = symbol.getImage().getIntrinsicHeight() / 2f;
            // Only the symbol's vertical offset is applied, while the SDK also shifts the marker
            // by its horizontal offset.
            float y = xy[1] - symbol.getOffsetY() * density;
            rect.set(xy[0] - halfWidth, y - halfHeight, xy[0] + halfWidth, y + halfHeight);
            canvas.save();
            canvas.rotate(symbol.getAngle(), xy[0], y);
            canvas.drawBitmap(bitmap, null, rect, null);
            canvas.restore();
        } else {
            // Any point symbol other than a picture marker is drawn as a fixed blue dot of 4 dp
            // radius, whatever the symbol says, unlike the SDK, which draws the symbol itself.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF1565C0);
            canvas.drawCircle(xy[0], xy[1], 4 * density, paint);
        }
    }

    private void drawShape(Canvas canvas, Multipart shape, Graphic graphic) {
        List<Point> points = shape.getPoints();
        if (points.size() < 2) {
            return;
        }
        path.reset();
        for (int i = 0; i < points.size(); i++) {
            float[] xy = toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(xy[0], xy[1]);
            } else {
                path.lineTo(xy[0], xy[1]);
            }
        }
        SimpleLineSymbol line = null;
        if (shape instanceof Polygon) {
            path.close();
            if (graphic.getSymbol() instanceof SimpleFillSymbol) {
                SimpleFillSymbol fill = (SimpleFillSymbol) graphic.getSymbol();
                if (fill.getStyle() != SimpleFillSymbol.Style.NULL) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(fill.getColor());
                    canvas.drawPath(path, paint);
                }
                line = fill.getOutline();
            }
        } else if (graphic.getSymbol() instanceof SimpleLineSymbol) {
            line = (SimpleLineSymbol) graphic.getSymbol();
        }
        if (line != null && line.getStyle() != SimpleLineSymbol.Style.NULL) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, paint);
        }
    }
}
