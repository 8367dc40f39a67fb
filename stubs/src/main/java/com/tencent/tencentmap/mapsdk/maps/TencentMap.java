// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk; the served AAR needs its native map engine and the old support library): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a map view: camera, markers, lines, circles, the own-location layer (fed by the
 * location source) and listeners. Nothing is rendered.
 */
public class TencentMap {
    private final MapView mMapView;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private final List<Circle> mCircles = new ArrayList<>();
    private CameraPosition mCamera = new CameraPosition(new LatLng(39.908823, 116.397470), 10f, 0f, 0f);
    private float mMinZoom = 3f;
    private boolean mMyLocationEnabled;
    private MyLocationStyle mMyLocationStyle;
    private LocationSource mLocationSource;
    private Location mMyLocation;
    private OnCameraChangeListener mCameraChangeListener;
    private OnMyLocationChangeListener mMyLocationChangeListener;
    private OnMarkerClickListener mMarkerClickListener;

    TencentMap(MapView mapView) {
        mMapView = mapView;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMarkerClickListener {
        /** Returns whether the click was used (else the marker's info window is shown). */
        boolean onMarkerClick(Marker marker);
    }

    /** Gives the views shown over markers (the app only names the type). */
    public interface InfoWindowAdapter {
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mMarkers);
        mMarkers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, mPolylines);
        mPolylines.add(polyline);
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, mCircles);
        mCircles.add(circle);
        return circle;
    }

    /** Removes all markers, lines and circles. */
    public void clear() {
        mMarkers.clear();
        mPolylines.clear();
        mCircles.clear();
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.apply(mCamera, mMapView.getWidth(), mMapView.getHeight()), true);
    }

    /** Moves the camera at once (no renderer to animate with); listeners are told as for a move. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Sets the camera (zoom kept within the levels) and tells the listener; finished ends a move. */
    void setCamera(CameraPosition camera, boolean finished) {
        float zoom = Math.max(mMinZoom, Math.min(Projection.MAX_ZOOM, camera.zoom));
        mCamera = new CameraPosition(camera.target, zoom, camera.tilt, camera.bearing);
        if (mCameraChangeListener != null) {
            mCameraChangeListener.onCameraChange(mCamera);
            if (finished) {
                mCameraChangeListener.onCameraChangeFinished(mCamera);
            }
        }
    }

    public void setMinZoomLevel(int level) {
        mMinZoom = level;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        mMyLocationChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        mMyLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    /** Turns the own-location layer on (activating the location source) or off. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == mMyLocationEnabled) {
            return;
        }
        mMyLocationEnabled = enabled;
        if (mLocationSource != null) {
            if (enabled) {
                mLocationSource.activate(this::onMyLocation);
            } else {
                mLocationSource.deactivate();
            }
        }
    }

    public void setLocationSource(LocationSource source) {
        if (mLocationSource != null && mMyLocationEnabled) {
            mLocationSource.deactivate();
        }
        mLocationSource = source;
        if (source != null && mMyLocationEnabled) {
            source.activate(this::onMyLocation);
        }
    }

    /** A fix from the location source: kept as the own location and passed to the listener. */
    private void onMyLocation(Location location) {
        mMyLocation = location;
        if (mMyLocationChangeListener != null) {
            mMyLocationChangeListener.onMyLocationChange(location);
        }
    }

    /** A tap at dx/dy px from the view centre: the nearest marker within reach gets the click. */
    void onTap(double dx, double dy, double reach) {
        Marker hit = null;
        double best = reach;
        for (Marker marker : mMarkers) {
            if (marker.getPosition() == null) {
                continue;
            }
            double[] offset = Projection.offsetFromCenter(mCamera, marker.getPosition());
            double distance = Math.hypot(offset[0] - dx, offset[1] - dy);
            if (distance <= best) {
                best = distance;
                hit = marker;
            }
        }
        if (hit != null && (mMarkerClickListener == null || !mMarkerClickListener.onMarkerClick(hit))) {
            hit.showInfoWindow();
        }
    }

    /** A drag by dx/dy px moves the camera with the finger. */
    void onDrag(double dx, double dy, boolean finished) {
        setCamera(new CameraPosition(Projection.pointAt(mCamera, dx, dy), mCamera.zoom, mCamera.tilt, mCamera.bearing), finished);
    }

    void onZoom(float factor) {
        float zoom = (float) (mCamera.zoom + Math.log(factor) / Math.log(2));
        setCamera(new CameraPosition(mCamera.target, zoom, mCamera.tilt, mCamera.bearing), false);
    }

    /** Ends a gesture: the camera stays and the listener hears the move finished. */
    void onGestureEnd() {
        setCamera(mCamera, true);
    }

    void destroy() {
        setMyLocationEnabled(false);
        clear();
    }
}
