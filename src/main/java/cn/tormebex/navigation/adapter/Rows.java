/*
 * Adapts a caller's list to the element type an adapter expects, without copying it. view wraps
 * the source in an AbstractList whose size and get read the source on every call, converting one
 * element per get; pois and buses supply the converters. Nothing is cached, so a
 * foreign-generation element becomes a fresh bean on each get, and the wrapper is read-only.
 */
package cn.tormebex.navigation.adapter;

import cn.tormebex.navigation.beanResponse.PoiInfo;
import cn.tormebex.navigation.http.entity.beanCommon.BusInfo;

import java.util.AbstractList;
import java.util.List;

/**
 * Live read-only views of a caller's list, converted item by item, so adapters written for one bean
 * generation serve the other and still show the caller's edits after notifyDataSetChanged.
 */
final class Rows {

    interface To<T> {
        T to(Object item);
    }

    static <T> List<T> view(final List<?> src, final To<T> to) {
        return new AbstractList<T>() {
            @Override
            public T get(int index) {
                return to.to(src.get(index));
            }

            @Override
            public int size() {
                return src.size();
            }
        };
    }

    static List<PoiInfo> pois(List<?> src) {
        return view(src, new To<PoiInfo>() {
            @Override
            public PoiInfo to(Object item) {
                if (item instanceof cn.tormebex.navigation.jsonBean.PoiInfo) {
                    cn.tormebex.navigation.jsonBean.PoiInfo p = (cn.tormebex.navigation.jsonBean.PoiInfo) item;
                    // An older jsonBean place is copied field by field into the beanResponse
                    // PoiInfo. The bus-route flag is not a constructor argument, so it is set
                    // afterwards.
                    PoiInfo info = new PoiInfo(p.getPoiName(), p.getPoiLat(), p.getPoiLng(), p.getPoiDistance(), p.getPoiAddress(), p.getDistrict(), p.isSeize(), p.getPoiId(), p.getTel(), p.getRating());
                    info.setBusRoute(p.isBusRoute());
                    return info;
                }
                if (item instanceof cn.tormebex.navigation.http.entity.beanCommon.PoiInfo) {
                    cn.tormebex.navigation.http.entity.beanCommon.PoiInfo p = (cn.tormebex.navigation.http.entity.beanCommon.PoiInfo) item;
                    PoiInfo info = new PoiInfo(p.getPoiName(), p.getPoiLat(), p.getPoiLng(), p.getPoiDistance(), p.getPoiAddress(), p.getDistrict(), p.isSeize(), p.getPoiId(), p.getTel(), p.getRating());
                    info.setBusRoute(p.isBusRoute());
                    return info;
                }
                // An element already of the beanResponse type is returned as the same object; any
                // other type throws ClassCastException when it is accessed.
                return (PoiInfo) item;
            }
        });
    }

    static List<BusInfo> buses(List<?> src) {
        return view(src, new To<BusInfo>() {
            @Override
            public BusInfo to(Object item) {
                if (item instanceof cn.tormebex.navigation.beanResponse.BusInfo) {
                    cn.tormebex.navigation.beanResponse.BusInfo b = (cn.tormebex.navigation.beanResponse.BusInfo) item;
                    // Only the beanResponse BusInfo is rebuilt, as the http.entity BusInfo;
                    // elements already of that type pass through unchanged.
                    return new BusInfo(b.getBusLineId(), b.getBusLineName(), b.getBasicPrice(), b.getDistance(), b.getFirstBusTimeStr(), b.getLastBusTimeStr());
                }
                return (BusInfo) item;
            }
        });
    }
}
