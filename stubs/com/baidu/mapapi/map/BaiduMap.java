/*
 * Stand-in for the Baidu map SDK: the map shown by a MapView. Nothing is rendered; the map keeps
 * what is put on it so code and tests can read it back: overlays (in the order added), the info
 * window, the map status, the location layer, the UI settings and every listener. A test plays
 * the user with performMapClick, performMapLongClick, performMapPoiClick, performMarkerClick and
 * performMapTouch, which call the listener set for that gesture on the calling thread. Overlays may
 * be added from background threads (the game does), so the overlay list is guarded.
 */
package com.baidu.mapapi.map;

import android.opengl.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class BaiduMap {

    /** The SDK's default camera: Beijing, zoom 12, looking straight down. */
    static final MapStatus DEFAULT_STATUS = new MapStatus(new LatLng(39.914935, 116.403119), 12f, 0f, null);
    private static final float MIN_ZOOM = 4f;
    private static final float MAX_ZOOM = 21f;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapDrawFrameCallback {
        void onMapDrawFrame(GL10 gl, MapStatus drawingMapStatus);

        void onMapDrawFrame(MapStatus drawingMapStatus);
    }

    private final View mapView;
    private final View glMapView;
    private final List<Overlay> overlays = new ArrayList<>();
    private int nextOverlayId;
    private InfoWindow infoWindow;
    private MapStatus status = DEFAULT_STATUS;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private boolean mapPoiShown = true;
    private boolean indoorEnabled;

    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMapLongClickListener onMapLongClickListener;
    private OnMapTouchListener onMapTouchListener;
    private OnMapLoadedCallback onMapLoadedCallback;
    private OnMapDrawFrameCallback onMapDrawFrameCallback;

    BaiduMap(View mapView, View glMapView) {
        this.mapView = mapView;
        this.glMapView = glMapView;
    }

    // ---- overlays

    public final synchronized Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.id = nextOverlayId++;
        overlays.add(overlay);
        return overlay;
    }

    public final synchronized List<Overlay> addOverlays(List<OverlayOptions> options) {
        ArrayList<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) {
            added.add(addOverlay(o));
        }
        return added;
    }

    /** Removes every overlay and the info window. */
    public final synchronized void clear() {
        overlays.clear();
        infoWindow = null;
    }

    public final void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    // ---- status

    public final MapStatus getMapStatus() {
        WinRound winRound = new WinRound();
        winRound.right = viewWidth();
        winRound.bottom = viewHeight();
        return new MapStatus(status.target, status.zoom, status.overlook, winRound);
    }

    public final void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.applyTo(status);
        status = new MapStatus(next.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)), next.overlook, null);
    }

    /** The stand-in does not animate: the new status applies at once. */
    public final void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public final Projection getProjection() {
        return projection;
    }

    /** Orthographic projection over the view, one unit a pixel, origin at the centre. */
    public final float[] getProjectionMatrix() {
        float[] m = new float[16];
        float w = Math.max(1, viewWidth()) / 2f;
        float h = Math.max(1, viewHeight()) / 2f;
        Matrix.orthoM(m, 0, -w, w, -h, h, -1, 1);
        return m;
    }

    /** The map is drawn flat, so the view matrix is the identity. */
    public final float[] getViewMatrix() {
        float[] m = new float[16];
        Matrix.setIdentityM(m, 0);
        return m;
    }

    // ---- location layer

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public final void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    // ---- layers and settings

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void showMapPoi(boolean show) {
        mapPoiShown = show;
    }

    /** Shows the SDK's own layer; the stand-in has none. */
    public final void showSDKLayer() {
    }

    public final void setIndoorEnable(boolean enable) {
        indoorEnabled = enable;
    }

    /** The view the map is drawn in (a plain view filling the MapView). */
    public final View getGLMapView() {
        return glMapView;
    }

    // ---- listeners

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public final void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    public final void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    /** The callback runs once, when the map view is first laid out with a size; not if set later. */
    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
    }

    /** Kept only: the stand-in renders no frames, so it is never called. */
    public final void setOnMapDrawFrameCallback(OnMapDrawFrameCallback callback) {
        onMapDrawFrameCallback = callback;
    }

    // ---- for tests: read back

    public synchronized List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    public synchronized List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (Overlay o : overlays) {
            if (o instanceof Marker) {
                markers.add((Marker) o);
            }
        }
        return markers;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public MyLocationData getMyLocationData() {
        return myLocationData;
    }

    public MyLocationConfiguration getMyLocationConfiguration() {
        return myLocationConfiguration;
    }

    public boolean isMapPoiShown() {
        return mapPoiShown;
    }

    public boolean isIndoorEnabled() {
        return indoorEnabled;
    }

    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    public OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    public OnMapLongClickListener getOnMapLongClickListener() {
        return onMapLongClickListener;
    }

    public OnMapTouchListener getOnMapTouchListener() {
        return onMapTouchListener;
    }

    public OnMapLoadedCallback getOnMapLoadedCallback() {
        return onMapLoadedCallback;
    }

    public OnMapDrawFrameCallback getOnMapDrawFrameCallback() {
        return onMapDrawFrameCallback;
    }

    // ---- for tests: gestures. Each returns false when nothing received it.

    /** A tap on the map where there is no marker or base-map POI. */
    public boolean performMapClick(LatLng point) {
        if (onMapClickListener == null) {
            return false;
        }
        onMapClickListener.onMapClick(point);
        return true;
    }

    /** A tap on a POI of the base map (see MapPoi; the uids of the POI table can be searched). */
    public boolean performMapPoiClick(MapPoi poi) {
        if (onMapClickListener == null) {
            return false;
        }
        onMapClickListener.onMapPoiClick(poi);
        return true;
    }

    public boolean performMapLongClick(LatLng point) {
        if (onMapLongClickListener == null) {
            return false;
        }
        onMapLongClickListener.onMapLongClick(point);
        return true;
    }

    /**
     * A tap on a marker that is on this map and clickable; returns what the listener returned
     * (false when there is none or the marker gets no taps).
     */
    public boolean performMarkerClick(Marker marker) {
        synchronized (this) {
            if (onMarkerClickListener == null || !marker.clickable || !overlays.contains(marker)) {
                return false;
            }
        }
        return onMarkerClickListener.onMarkerClick(marker);
    }

    public boolean performMapTouch(MotionEvent event) {
        if (onMapTouchListener == null) {
            return false;
        }
        onMapTouchListener.onTouch(event);
        return true;
    }

    // ---- for the map view

    int viewWidth() {
        return mapView.getWidth();
    }

    int viewHeight() {
        return mapView.getHeight();
    }

    void mapLoaded() {
        if (onMapLoadedCallback != null) {
            onMapLoadedCallback.onMapLoaded();
        }
    }
}
