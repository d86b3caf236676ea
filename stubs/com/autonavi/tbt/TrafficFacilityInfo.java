package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
