// Stand-in for AMap's RideRouteResult: named by the route listener; the code plans no rides.
package com.amap.api.services.route;

public class RideRouteResult {
}
