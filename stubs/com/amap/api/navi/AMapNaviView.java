// Stand-in for AMap's AMapNaviView: a plain View that holds an AMap, options and a listener; no rendering.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;

public class AMapNaviView extends FrameLayout {
    private final AMap map = new AMap();
    private AMapNaviViewOptions options = new AMapNaviViewOptions();
    private AMapNaviViewListener listener;
    private int naviMode;

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AMap getMap() {
        return map;
    }

    public AMapNaviViewOptions getViewOptions() {
        return options;
    }

    public void setViewOptions(AMapNaviViewOptions options) {
        this.options = options;
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public void setNaviMode(int mode) {
        naviMode = mode;
    }

    /**
     * Does nothing but post onNaviViewLoaded, and only to a listener set before this call; AMap's
     * onCreate also builds the navigation map view.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onNaviViewLoaded();
                    }
                }
            });
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
    }
}
