// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk; the served AAR needs its native map engine and the old support library): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * The map view: holds its TencentMap and turns taps, drags and pinches into marker clicks and
 * camera moves. The map engine can't run here, so it draws no map.
 */
public class MapView extends View {
    private final TencentMap mMap;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private boolean mMoved;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMap = new TencentMap(this);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                mMap.onTap(e.getX() - getWidth() / 2.0, e.getY() - getHeight() / 2.0, 24 * getResources().getDisplayMetrics().density);
                performClick();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mMoved = true;
                mMap.onDrag(distanceX, distanceY, false);
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mMoved = true;
                mMap.onZoom(detector.getScaleFactor());
                return true;
            }
        });
    }

    public TencentMap getMap() {
        return mMap;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Turns the own-location layer off and removes everything from the map. */
    public void onDestroy() {
        mMap.destroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mMoved) {
            mMoved = false;
            mMap.onGestureEnd();
        }
        if (getParent() != null && action == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }
}
