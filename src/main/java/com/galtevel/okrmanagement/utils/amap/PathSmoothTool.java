package com.galtevel.okrmanagement.utils.amap;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a recorded track: each point is pulled towards the course of the points before it
 * (a one-dimensional Kalman filter on latitude and on longitude), so single jumpy fixes do not
 * zig-zag the drawn line.
 */
public class PathSmoothTool {

    /**
     * How many times the filter runs over the track; more runs give a smoother line.
     */
    private int intensity = 3;

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    /**
     * @return a new, smoothed list; the given list is left as it is
     */
    public List<LatLng> pathOptimize(List<LatLng> points) {
        List<LatLng> result = new ArrayList<>(points);
        for (int i = 0; i < intensity; i++) {
            result = kalmanFilter(result);
        }
        return result;
    }

    private List<LatLng> kalmanFilter(List<LatLng> points) {
        List<LatLng> filtered = new ArrayList<>();
        if (points.isEmpty()) {
            return filtered;
        }
        // process noise q and measurement noise r; the estimate error p starts at 1
        double q = 1e-6;
        double r = 4e-6;
        double lat = points.get(0).latitude;
        double lng = points.get(0).longitude;
        double pLat = 1;
        double pLng = 1;
        filtered.add(points.get(0));
        for (int i = 1; i < points.size(); i++) {
            LatLng point = points.get(i);
            pLat += q;
            double kLat = pLat / (pLat + r);
            lat += kLat * (point.latitude - lat);
            pLat *= 1 - kLat;

            pLng += q;
            double kLng = pLng / (pLng + r);
            lng += kLng * (point.longitude - lng);
            pLng *= 1 - kLng;

            filtered.add(new LatLng(lat, lng));
        }
        return filtered;
    }
}
