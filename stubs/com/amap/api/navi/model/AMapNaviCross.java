// Stand-in for AMap's AMapNaviCross: named by the navigation listener; a walk reports none.
package com.amap.api.navi.model;

public class AMapNaviCross {
}
