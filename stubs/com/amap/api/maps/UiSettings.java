// Stand-in for AMap's UiSettings: keeps the map's gesture and control switches.
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomControls = true, zoomGestures = true, rotateGestures = true, tiltGestures = true;
    private boolean scaleControls, myLocationButton, compass;

    public void setZoomControlsEnabled(boolean b) {
        zoomControls = b;
    }

    public void setZoomGesturesEnabled(boolean b) {
        zoomGestures = b;
    }

    public void setRotateGesturesEnabled(boolean b) {
        rotateGestures = b;
    }

    public void setTiltGesturesEnabled(boolean b) {
        tiltGestures = b;
    }

    public void setScaleControlsEnabled(boolean b) {
        scaleControls = b;
    }

    public void setMyLocationButtonEnabled(boolean b) {
        myLocationButton = b;
    }

    public void setCompassEnabled(boolean b) {
        compass = b;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }
}
