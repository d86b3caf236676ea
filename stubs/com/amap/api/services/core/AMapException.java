// Stand-in for AMap's AMapException: the search services' result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_INVALID_PARAMS = 1101;

    public AMapException(String message) {
        super(message);
    }
}
