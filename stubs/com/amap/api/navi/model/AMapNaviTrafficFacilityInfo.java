package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
