// Stand-in for AMap's DriveRouteResult: named by the route listener; the code plans no drives.
package com.amap.api.services.route;

public class DriveRouteResult {
}
