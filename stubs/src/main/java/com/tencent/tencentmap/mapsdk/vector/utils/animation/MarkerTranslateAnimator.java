// Stand-in for the Tencent map SDK utilities (com.tencent.map:sdk-utilities; the served AAR is built on the old support library and lacks the constructor this app calls): only the members this app calls.
package com.tencent.tencentmap.mapsdk.vector.utils.animation;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

/**
 * Moves a marker along a path at even speed over the duration, turning it to face its way when
 * asked, and tells the listener each position reached.
 */
public class MarkerTranslateAnimator {
    private final Marker mMarker;
    private final LatLng[] mPoints;
    private final boolean mRotate;
    private final MarkerTranslateStatusListener mListener;
    private final ValueAnimator mAnimator;
    private final double[] mDistances;

    public interface MarkerTranslateStatusListener {
        /** The marker reached position, on the way from point index to the next, fraction of the whole path done. */
        void onInterpolatePoint(LatLng position, int index, float fraction);
    }

    public MarkerTranslateAnimator(Marker marker, long duration, LatLng[] points, boolean rotate, MarkerTranslateStatusListener listener) {
        mMarker = marker;
        mPoints = points;
        mRotate = rotate;
        mListener = listener;
        mDistances = new double[points.length];
        for (int i = 1; i < points.length; i++) {
            mDistances[i] = mDistances[i - 1] + Math.hypot(points[i].latitude - points[i - 1].latitude, points[i].longitude - points[i - 1].longitude);
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> moveTo((float) animation.getAnimatedValue()));
    }

    public void startAnimation() {
        if (mPoints.length > 0 && mMarker != null) {
            if (mAnimator.isPaused()) {
                mAnimator.resume();
            } else {
                mAnimator.start();
            }
        }
    }

    /** Stops the marker where it is; startAnimation goes on from there. */
    public void cancelAnimation() {
        mAnimator.pause();
    }

    private void moveTo(float fraction) {
        double total = mDistances[mDistances.length - 1];
        double along = total * fraction;
        int index = 0;
        while (index < mPoints.length - 2 && mDistances[index + 1] < along) {
            index++;
        }
        LatLng position = mPoints[index];
        if (index + 1 < mPoints.length) {
            LatLng from = mPoints[index];
            LatLng to = mPoints[index + 1];
            double segment = mDistances[index + 1] - mDistances[index];
            double t = segment == 0 ? 1 : Math.min(1, (along - mDistances[index]) / segment);
            position = new LatLng(from.latitude + (to.latitude - from.latitude) * t, from.longitude + (to.longitude - from.longitude) * t);
            if (mRotate) {
                mMarker.setRotation((float) Math.toDegrees(Math.atan2(to.longitude - from.longitude, to.latitude - from.latitude)));
            }
        }
        mMarker.setPosition(position);
        if (mListener != null) {
            mListener.onInterpolatePoint(position, index, fraction);
        }
    }
}
