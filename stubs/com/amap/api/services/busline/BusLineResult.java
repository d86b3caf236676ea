// Stand-in for AMap's BusLineResult: one page of bus lines found.
package com.amap.api.services.busline;

import java.util.List;

public class BusLineResult {
    private final List<BusLineItem> busLines;
    private final int pageCount;

    BusLineResult(List<BusLineItem> busLines, int pageCount) {
        this.busLines = busLines;
        this.pageCount = pageCount;
    }

    public List<BusLineItem> getBusLines() {
        return busLines;
    }

    public int getPageCount() {
        return pageCount;
    }
}
