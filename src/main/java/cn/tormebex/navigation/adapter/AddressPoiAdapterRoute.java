/*
 * Gives a school region's saved-route list its own type. The route beans go straight to
 * AddressPoiAdapterRouteCustom, which supplies all of the row behaviour.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.beanResponse.DownFreeMarkRouteNameBean;

import java.util.List;

/**
 * Saved routes of a school region, as AddressPoiAdapterRouteCustom.
 */
public class AddressPoiAdapterRoute extends AddressPoiAdapterRouteCustom {

    public AddressPoiAdapterRoute(Context context, List<DownFreeMarkRouteNameBean.NavigationMessageBean> routeList) {
        super(context, routeList);
    }
}
