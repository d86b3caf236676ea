// Stand-in for AMap's AMapNaviViewListener: the navigation view's button callbacks (default no-ops).
package com.amap.api.navi;

/**
 * AMap's interface has no defaults, so implementors there must define every method.
 */
public interface AMapNaviViewListener {
    default void onNaviSetting() {}
    default void onNaviCancel() {}
    default boolean onNaviBackClick() { return false; }
    default void onNaviMapMode(int mode) {}
    default void onNaviTurnClick() {}
    default void onNextRoadClick() {}
    default void onScanViewButtonClick() {}
    default void onLockMap(boolean locked) {}
    default void onNaviViewLoaded() {}
    default void onMapTypeChanged(int type) {}
    default void onNaviViewShowMode(int mode) {}
}
