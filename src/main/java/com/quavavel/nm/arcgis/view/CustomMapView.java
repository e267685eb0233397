/*
 * Wraps an ArcGIS MapView in a layout with its own buttons for follow mode, basemap switching,
 * recentering and zoom, plus a scale bar kept in step with the map scale. Position fixes enter
 * through navigateTo, which stores them and pushes them into the data source attached to the
 * LocationDisplay. The location listener then redraws a single pin in a dedicated overlay and, in
 * follow mode, recenters the map. Callers draw markers, lines and polygons into a second overlay,
 * and most drawing methods clear it first. Touch gestures run the default ArcGIS handling and then
 * an optional caller listener, whose result is returned; hosts should forward onResume, onPause
 * and onDestroy.
 */
package com.quavavel.nm.arcgis.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.util.Supplier;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.BasemapStyle;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.quavavel.nm.R;
import com.quavavel.nm.arcgis.utils.MapViewOnTouchListener;
import com.quavavel.nm.room.bean.LocalPointDB;
import com.quavavel.nm.utils.AppUtils;
import com.quavavel.nm.utils.BigDecimalUtil;
import com.quavavel.nm.utils.CustomDataSource;
import com.quavavel.nm.utils.Lazy;

import java.util.List;

public class CustomMapView extends LinearLayout {
    private MapView mapView;
    private ImageView mapModel, mapType, myLoaction, zoomIn, zoomOut;
    private LocationDisplay locationDisplay;
    /**
     * Holds everything callers draw; it is added to the map view after the location overlay, so
     * its graphics render above the position pin.
     */
    private final GraphicsOverlay graphicsOverlay = new GraphicsOverlay();
    /**
     * Holds only the current-position pin, cleared and refilled on each location change so at most
     * one pin is shown.
     */
    private final GraphicsOverlay locationGraphicsOverlay = new GraphicsOverlay();
    private final CustomDataSource dataSource = new CustomDataSource();
    /**
     * When true, the next navigateTo with non-zero coordinates recenters the map once and resets
     * this to false.
     */
    private boolean isFirstLocate = true;
    /**
     * mapMode 0 is free panning and 1 follows the location; mapLayer 0 selects OSM streets and 1
     * imagery, each toggled by its button.
     */
    private int mapMode = 0, mapLayer = 0;
    /**
     * Last position passed to navigateTo; both stay 0 until the first call, so early basemap loads
     * center on 0,0.
     */
    private double longitude, latitude;
    private LinearLayout locationLayout;
    private PictureMarkerSymbol locationSymbol, pointMarkerSymbol, blueMarkerSymbol, aMarkerSymbol, bMarkerSymbol, redMarkerSymbol;
    private RxMapScaleView mScaleView;
    /**
     * Symbol factories; init reads each one once into the matching field, and those fields are
     * what the drawing methods use.
     */
    private final Supplier<PictureMarkerSymbol> location = Lazy.from(() -> {
        return AppUtils.Companion.createPinSymbol(R.mipmap.ic_current_position, 0f);
    });

    private final Supplier<PictureMarkerSymbol> redMarker = Lazy.from(() -> {
        return AppUtils.Companion.createPinSymbol(R.mipmap.bg_location_small_red, 10f);
    });

    private final Supplier<PictureMarkerSymbol> blueMarker = Lazy.from(() -> {
        return AppUtils.Companion.createPinSymbol(R.mipmap.bg_location_small, 10f);
    });

    private final Supplier<PictureMarkerSymbol> pointMarker = Lazy.from(() -> {
        return AppUtils.Companion.createPinSymbol(R.mipmap.ic_biaoji, 10f);
    });

    private final Supplier<PictureMarkerSymbol> aMarker = Lazy.from(() -> {
        return AppUtils.Companion.createPinSymbol(R.mipmap.icon_marka, 10f);
    });

    private final Supplier<PictureMarkerSymbol> bMarker = Lazy.from(() -> {
        return AppUtils.Companion.createPinSymbol(R.mipmap.icon_markb, 10f);
    });

    public CustomMapView(Context context) {
        super(context);
        init(context);
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The layout must be inflated before the findViewById lookups, and the symbols are read before
     * initArcgis registers the listener that draws locationSymbol.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_custommapview, this, true);
        this.mapView = findViewById(R.id.mapView);
        this.mapModel = findViewById(R.id.map_model);
        this.mapType = findViewById(R.id.map_type);
        this.myLoaction = findViewById(R.id.my_loaction);
        this.zoomIn = findViewById(R.id.zoom_in);
        this.zoomOut = findViewById(R.id.zoom_out);
        this.mScaleView = findViewById(R.id.mScaleView);
        this.locationLayout = findViewById(R.id.location_layout);
        this.locationSymbol = location.get();
        this.redMarkerSymbol = redMarker.get();
        this.blueMarkerSymbol = blueMarker.get();
        this.pointMarkerSymbol = pointMarker.get();
        this.aMarkerSymbol = aMarker.get();
        this.bMarkerSymbol = bMarker.get();
        initArcgis(context);
        this.zoomIn.setOnClickListener(onClickListener);
        this.zoomOut.setOnClickListener(onClickListener);
        this.myLoaction.setOnClickListener(onClickListener);
        this.mapType.setOnClickListener(onClickListener);
        this.mapModel.setOnClickListener(onClickListener);
    }

    private void initArcgis(Context context) {
        this.mapView.setAttributionTextVisible(false);
        // Runs before any fix has arrived, so this first map is centered on 0,0 at scale 1:5000.
        loadBasemap(0);
        this.locationDisplay = this.mapView.getLocationDisplay();
        // The built-in location symbol is hidden; the listener below draws its own pin with
        // locationSymbol instead.
        this.locationDisplay.setShowLocation(false);
        this.locationDisplay.setShowPingAnimation(false);
        this.locationDisplay.setShowAccuracy(false);
        this.locationDisplay.setUseCourseSymbolOnMovement(true);
        // The custom source replaces the device provider, so the display only moves when
        // setLocation pushes a point into it.
        this.locationDisplay.setLocationDataSource(dataSource);
        this.dataSource.startAsync();
        // Fixes with no position are skipped, which leaves the previous pin in place.
        this.locationDisplay.addLocationChangedListener(locationChangedEvent -> {
            if (locationChangedEvent.getLocation().getPosition() != null) {
                this.locationGraphicsOverlay.getGraphics().clear();
                Graphic locationGraphic = new Graphic(locationChangedEvent.getLocation().getPosition(), locationSymbol);
                this.locationGraphicsOverlay.getGraphics().add(locationGraphic);
                // In follow mode the map recenters on every fix but keeps the current scale, so
                // the user's zoom level survives.
                if (this.mapMode == 1) {
                    this.mapView.setViewpointCenterAsync(locationChangedEvent.getLocation().getPosition(), this.mapView.getMapScale());
                }
            }
        });
        this.mapView.getGraphicsOverlays().add(this.locationGraphicsOverlay);
        this.mapView.getGraphicsOverlays().add(this.graphicsOverlay);
        // The scale bar reads from this map view, and the listener below refreshes it after each
        // scale change.
        mScaleView.setMapView(mapView);
        this.mapView.addMapScaleChangedListener(mapScaleChangedEvent -> {
            mScaleView.refreshScaleView();
        });
        // Each gesture callback below calls the default handler first, so built-in panning,
        // zooming and rotating still happen, then returns the caller listener's result instead of
        // the default one when a listener is set.
        this.mapView.setOnTouchListener(new DefaultMapViewOnTouchListener(context,this.mapView){
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mapListener != null) {
                    super.onSingleTapConfirmed(e);
                    return mapListener.onSingleTapConfirmed(e);
                }
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mapListener != null) {
                    super.onDoubleTap(e);
                    return mapListener.onDoubleTap(e);
                }
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onDoubleTouchDrag(MotionEvent e) {
                if (mapListener != null) {
                    super.onDoubleTouchDrag(e);
                    return mapListener.onDoubleTouchDrag(e);
                }
                return super.onDoubleTouchDrag(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (mapListener != null) {
                    super.onFling(e1, e2, velocityX, velocityY);
                    return mapListener.onFling(e1, e2, velocityX, velocityY);
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mapListener != null) {
                    super.onScroll(e1, e2, distanceX, distanceY);
                    return mapListener.onScroll(e1, e2, distanceX, distanceY);
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onRotate(MotionEvent event, double rotationAngle) {
                if (mapListener != null) {
                    super.onRotate(event, rotationAngle);
                    return mapListener.onRotate(event, rotationAngle);
                }
                return super.onRotate(event, rotationAngle);
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mapListener != null) {
                    super.onScale(detector);
                    return mapListener.onScale(detector);
                }
                return super.onScale(detector);
            }

            @Override
            public boolean onDown(MotionEvent e) {
                if (mapListener != null) {
                    super.onDown(e);
                    return mapListener.onDown(e);
                }
                return super.onDown(e);
            }

            @Override
            public boolean onUp(MotionEvent e) {
                if (mapListener != null) {
                    super.onUp(e);
                    return mapListener.onUp(e);
                }
                return super.onUp(e);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mapListener != null) {
                    super.onTouch(v,event);
                    return mapListener.onTouch(v,event);
                }
                return super.onTouch(v,event);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mapListener != null) {
                    mapListener.onLongPress(e);
                }
                super.onLongPress(e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                if (mapListener != null) {
                    super.onDoubleTapEvent(e);
                    return mapListener.onDoubleTapEvent(e);
                }
                return super.onDoubleTapEvent(e);
            }

            @Override
            public boolean onMultiPointerTap(MotionEvent event) {
                if (mapListener != null) {
                    super.onMultiPointerTap(event);
                    return mapListener.onMultiPointerTap(event);
                }
                return super.onMultiPointerTap(event);
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                if (mapListener != null) {
                    super.onScaleBegin(detector);
                    return mapListener.onScaleBegin(detector);
                }
                return super.onScaleBegin(detector);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mapListener != null) {
                    super.onSingleTapUp(e);
                    return mapListener.onSingleTapUp(e);
                }
                return super.onSingleTapUp(e);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (mapListener != null) {
                    mapListener.onScaleEnd(detector);
                }
                super.onScaleEnd(detector);
            }

            @Override
            public void onShowPress(MotionEvent e) {
                if (mapListener != null) {
                    mapListener.onShowPress(e);
                }
                super.onShowPress(e);
            }
        });
    }

    /**
     * Handles the five overlay buttons; the ids are compared against the view that was clicked.
     */
    View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {
            case R.id.map_model -> {
                if (this.mapMode == 0) {
                    this.mapMode = 1;
                } else {
                    this.mapMode = 0;
                }
                setMapMode(this.mapMode);
            }
            case R.id.map_type -> {
                if (this.mapLayer == 0) {
                    this.mapLayer = 1;
                } else {
                    this.mapLayer = 0;
                }
                loadBasemap(this.mapLayer);
            }
            case R.id.my_loaction -> {
                // Resetting the flag makes navigateTo recenter on the stored position even after
                // the first fix has been used.
                this.isFirstLocate = true;
                navigateTo(this.latitude, this.longitude);
            }
            case R.id.zoom_in -> {
                // The map scale is a denominator, so halving it zooms in: 1:10000 becomes 1:5000;
                // zoom out doubles it to 1:20000.
                mapView.setViewpointScaleAsync(mapView.getMapScale() * 0.5);
            }
            case R.id.zoom_out -> {
                mapView.setViewpointScaleAsync(mapView.getMapScale() * 2);
            }
        }
    };

    /**
     * Updates the button icon to match the mode and recenters on the last known position, whether
     * the mode came from the button or from a caller.
     */
    public void setMapMode(int type) {
        this.mapMode = type;
        if (type == 1) {
            this.mapModel.setImageResource(R.mipmap.ic_map_follow);
        } else {
            this.mapModel.setImageResource(R.mipmap.ic_map_normal);
        }
        this.isFirstLocate = true;
        navigateTo(this.latitude, this.longitude);
    }

    /**
     * Replacing the ArcGISMap swaps the basemap; the graphics overlays belong to the MapView, not
     * the map, so drawn graphics remain.
     */
    private void loadBasemap(int type) {
        BasemapStyle menuItemId = type == 0 ? BasemapStyle.OSM_STREETS : BasemapStyle.ARCGIS_IMAGERY;
        this.mapView.setMap(new ArcGISMap(menuItemId));
        // Recenters on the stored position at 1:5000, so switching layers also resets the zoom.
        this.mapView.setViewpointCenterAsync(new Point(this.longitude, this.latitude, SpatialReferences.getWgs84()), 5000);
    }

    /**
     * Takes latitude first, but the Point is built as x=longitude, y=latitude. Example:
     * navigateTo(30.5, 114.3) stores both values, moves the pin, and on a first locate centers on
     * (114.3, 30.5). A coordinate of exactly 0 is treated as no fix and never triggers the
     * recenter.
     */
    public void navigateTo(double lat, double lng) {
        this.longitude = lng;
        this.latitude = lat;
        setLocation(lng, lat);
        if (this.isFirstLocate && lat != 0 && lng != 0) {
            this.isFirstLocate = false;
            this.mapView.setViewpointCenterAsync(new Point(lng, lat, SpatialReferences.getWgs84()), 5000);
        }
    }

    /**
     * Coordinates are rounded to 8 decimal places before reaching the data source that feeds the
     * location display.
     */
    private void setLocation(double longitude, double latitude) {
        LocationDataSource.Location location = new LocationDataSource.Location(
                new Point(BigDecimalUtil.round(longitude, 8), BigDecimalUtil.round(latitude, 8), SpatialReferences.getWgs84())
        );
        this.dataSource.UpdateLocation(location);
    }

    /**
     * Clears only the caller overlay; the position pin is left alone.
     */
    public void resetMap() {
        this.graphicsOverlay.getGraphics().clear();
    }

    public void onResume() {
        this.mapView.resume();
    }

    public void onPause() {
        this.mapView.pause();
    }

    /**
     * Graphics are cleared while the map view is still alive, and after dispose the view should
     * not be resumed or drawn into again.
     */
    public void onDestroy() {
        resetMap();
        this.locationGraphicsOverlay.getGraphics().clear();
        this.mapView.dispose();
    }

    /**
     * The pin graphic is built from this same symbol instance, so the angle applies to the
     * position marker.
     */
    public void setAngle(float angle) {
        this.locationSymbol.setAngle(angle);
    }

    public MapView getView() {
        return this.mapView;
    }

    public LocationDisplay getLocationDisplay() {
        return this.locationDisplay;
    }

    /**
     * Appends without clearing; gpsType 4 picks the blue pin and every other value the red one.
     * The pointId attribute lets a later identify on a tapped graphic be mapped back to its
     * record.
     */
    public void addPointMarker(Point point, int gpsType, String pointId) {
        Graphic pointGraphic;
        if (gpsType == 4) {
            pointGraphic = new Graphic(point, this.blueMarkerSymbol);
        } else {
            pointGraphic = new Graphic(point, this.redMarkerSymbol);
        }
        pointGraphic.getAttributes().put("pointId", pointId);
        this.graphicsOverlay.getGraphics().add(pointGraphic);
    }

    /**
     * Same colour rule as addPointMarker, but it reads coordinates and id from the stored record;
     * isClear decides whether earlier graphics stay.
     */
    public void addMarker(LocalPointDB point, Boolean isClear) {
        if (isClear) {
            this.graphicsOverlay.getGraphics().clear();
        }
        Graphic pointGraphic;
        if (point.getGpsType() == 4) {
            pointGraphic = new Graphic(new Point(point.getLon().doubleValue(), point.getLat().doubleValue(), SpatialReferences.getWgs84()), this.blueMarkerSymbol);
        } else {
            pointGraphic = new Graphic(new Point(point.getLon().doubleValue(), point.getLat().doubleValue(), SpatialReferences.getWgs84()), this.redMarkerSymbol);
        }
        pointGraphic.getAttributes().put("pointId", point.getPointId());
        this.graphicsOverlay.getGraphics().add(pointGraphic);
    }

    /**
     * Replaces all caller graphics with one pin per record; an empty list leaves the overlay
     * empty.
     */
    public void addPointMarkers(List<LocalPointDB> list) {
        this.graphicsOverlay.getGraphics().clear();
        for (LocalPointDB point : list) {
            Graphic pointGraphic;
            if (point.getGpsType() == 4) {
                pointGraphic = new Graphic(new Point(point.getLon().doubleValue(), point.getLat().doubleValue(), SpatialReferences.getWgs84()), this.blueMarkerSymbol);
            } else {
                pointGraphic = new Graphic(new Point(point.getLon().doubleValue(), point.getLat().doubleValue(), SpatialReferences.getWgs84()), this.redMarkerSymbol);
            }
            pointGraphic.getAttributes().put("pointId", point.getPointId());
            this.graphicsOverlay.getGraphics().add(pointGraphic);
        }
    }

    /**
     * With pointType 2 the first point gets the A marker and all later ones the B marker; any
     * other type uses the plain marker for every point. Example: three points with type 2 draw A,
     * B, B.
     */
    public void addPointMarkers(List<Point> list, boolean isClear, int pointType) {
        if (isClear) {
            this.graphicsOverlay.getGraphics().clear();
        }
        for (int i = 0; i < list.size(); i++) {
            Point point = list.get(i);
            Graphic pointGraphic;
            if (pointType == 2) {
                if (i == 0) {
                    pointGraphic = new Graphic(point, this.aMarkerSymbol);
                } else {
                    pointGraphic = new Graphic(point, this.bMarkerSymbol);
                }
            } else {
                pointGraphic = new Graphic(point, this.pointMarkerSymbol);
            }
            this.graphicsOverlay.getGraphics().add(pointGraphic);
        }
    }

    /**
     * Clears the overlay, pins the record, then draws a red 2-pixel line from the record to the
     * last position given to navigateTo.
     */
    public void addPolyline(LocalPointDB point) {
        this.graphicsOverlay.getGraphics().clear();
        addMarker(point, false);
        PointCollection points = new PointCollection(SpatialReferences.getWgs84());
        points.add(new Point(point.getLon().doubleValue(), point.getLat().doubleValue(), SpatialReferences.getWgs84()));
        points.add(new Point(this.longitude, this.latitude, SpatialReferences.getWgs84()));
        Polyline polyline = new Polyline(points);
        SimpleLineSymbol simpleLineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.RED, 2);
        Graphic polylineGraphic = new Graphic(polyline, simpleLineSymbol);
        this.graphicsOverlay.getGraphics().add(polylineGraphic);
    }

    /**
     * A line needs at least two points, so a one-point list draws only its marker. pointType 1
     * closes the outline by repeating the first point: points P1, P2, P3 give the vertices P1, P2,
     * P3, P1.
     */
    public void addPolyline(List<Point> date, boolean isClear, int pointType) {
        if (isClear) {
            this.graphicsOverlay.getGraphics().clear();
        }
        PointCollection points = new PointCollection(SpatialReferences.getWgs84());
        if (date.size() > 1) {
            points.addAll(date);
            if (pointType == 1) {
                points.add(date.get(0));
            }
            Polyline polyline = new Polyline(points);
            SimpleLineSymbol simpleLineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.RED, 2);
            Graphic polylineGraphic = new Graphic(polyline, simpleLineSymbol);
            this.graphicsOverlay.getGraphics().add(polylineGraphic);
        }
        // Markers are added after the line so they draw on top of it.
        addPointMarkers(date, false, pointType);
    }

    /**
     * Clears the overlay, draws the outline and markers through addPolyline, then adds the fill
     * only when there are at least three points. Because the fill is added last it sits above the
     * line and markers; the leading byte of the colour is alpha, which keeps it translucent.
     */
    public void addPolygon(List<Point> date, int pointType) {
        this.graphicsOverlay.getGraphics().clear();
        addPolyline(date, false,pointType);
        PointCollection points = new PointCollection(SpatialReferences.getWgs84());
        if (date.size() > 2) {
            points.addAll(date);
            Polygon polygon = new Polygon(points);
            SimpleFillSymbol fillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.parseColor("#33e97676"), null);
            Graphic graphic = new Graphic(polygon, fillSymbol);
            this.graphicsOverlay.getGraphics().add(graphic);
        }
    }

    public void refreshScaleView() {
        mScaleView.refreshScaleView();
    }

    public void hidLocationLayout() {
        this.locationLayout.setVisibility(View.GONE);
    }

    /**
     * Null until setOnClickListener is called; the touch handler above falls back to default
     * behaviour while it is null.
     */
    private MapViewOnTouchListener mapListener;

    /**
     * Overloads rather than overrides the View method, because the parameter is a
     * MapViewOnTouchListener; it sets the gesture listener for the map, and clicks on the layout
     * itself are unaffected.
     */
    public void setOnClickListener(MapViewOnTouchListener mapListener) {
        this.mapListener = mapListener;

    }
}
