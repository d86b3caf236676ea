// Stand-in for AMap's TrafficFacilityInfo: named by the navigation listener; a walk reports none.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
