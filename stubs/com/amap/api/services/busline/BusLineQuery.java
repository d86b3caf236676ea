// Stand-in for AMap's BusLineQuery: a line name or id, city and paging.
package com.amap.api.services.busline;

public class BusLineQuery {
    public enum SearchType { BY_LINE_ID, BY_LINE_NAME }

    final String query;
    final SearchType category;
    final String city;
    int pageSize = 20;
    int pageNumber = 1;

    public BusLineQuery(String query, SearchType category, String city) {
        this.query = query;
        this.category = category;
        this.city = city;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
