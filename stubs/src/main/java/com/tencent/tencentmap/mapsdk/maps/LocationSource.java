// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk; the served AAR needs its native map engine and the old support library): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

/** Supplies the map's own-location layer with fixes while activated. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
