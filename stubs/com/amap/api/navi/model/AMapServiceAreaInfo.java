// Stand-in for AMap's AMapServiceAreaInfo: named by the navigation listener; a walk reports none.
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
}
