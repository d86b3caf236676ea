/*
 * Sorts POIs into four quadrants around a reference heading. getPoiAngle gives each POI a bearing
 * from the user's position, and getPoiDirectionList subtracts that bearing from angle_z and keeps
 * only the POIs in the quadrant chosen by button_flag.
 */
package cn.tormebex.navigation.ui.map.view;

import cn.tormebex.navigation.jsonBean.PoiInfo;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class MapGetPoiDirectionList {
    /**
     * With d = angle_z - bearing, flag 1 keeps POIs 0–90° clockwise of angle_z, flag 2 keeps 0–90°
     * counter‑clockwise, flag 3 keeps 90–180° clockwise and flag 4 keeps 90–180°
     * counter‑clockwise. Any other flag returns an empty list. POI order is preserved.
     */
    public static List<PoiInfo> getPoiDirectionList(List<PoiItem> poi_items, LatLng latlng, double angle_z, int button_flag) {
        List<PoiInfo> list = new ArrayList<>();
        for (int i = 0; i < poi_items.size(); i++) {
            double poi_lat = poi_items.get(i).getLatLonPoint().getLatitude();
            double poi_lng = poi_items.get(i).getLatLonPoint().getLongitude();
            String poi_title = poi_items.get(i).getTitle();
            double angle_mark = getPoiAngle(latlng, new LatLng(poi_lat, poi_lng));
            // When both angles lie in (-180, 180], d lies in (-360, 360). Each quadrant therefore
            // has two ranges, one of them shifted by 360°. Example: angle_z 170 and bearing -150
            // give d = 320, which is 40° clockwise and falls in flag 1.
            double angle_z_mark = angle_z - angle_mark;
            PoiInfo poiInfo;
            switch (button_flag) {
                case 1:
                    // The bounds are strict, so a POI exactly on 0°, ±90° or ±180° relative to
                    // angle_z lands in no quadrant.
                    if (angle_z_mark > -90 && angle_z_mark < 0) {
                        poiInfo = new PoiInfo(poi_title, poi_lat, poi_lng);
                        list.add(poiInfo);
                    } else if (angle_z_mark > 270 && angle_z_mark < 360) {
                        poiInfo = new PoiInfo(poi_title, poi_lat, poi_lng);
                        list.add(poiInfo);
                    }
                    break;
                case 2:
                    if (angle_z_mark > 0 && angle_z_mark < 90) {
                        poiInfo = new PoiInfo(poi_title, poi_lat, poi_lng);
                        list.add(poiInfo);
                    } else if (angle_z_mark > -360 && angle_z_mark < -270) {
                        poiInfo = new PoiInfo(poi_title, poi_lat, poi_lng);
                        list.add(poiInfo);
                    }
                    break;
                case 3:
                    if (angle_z_mark > -180 && angle_z_mark < -90) {
                        poiInfo = new PoiInfo(poi_title, poi_lat, poi_lng);
                        list.add(poiInfo);
                    } else if (angle_z_mark > 180 && angle_z_mark < 270) {
                        poiInfo = new PoiInfo(poi_title, poi_lat, poi_lng);
                        list.add(poiInfo);
                    }
                    break;
                case 4:
                    if (angle_z_mark > -270 && angle_z_mark < -180) {
                        poiInfo = new PoiInfo(poi_title, poi_lat, poi_lng);
                        list.add(poiInfo);
                    } else if (angle_z_mark > 90 && angle_z_mark < 180) {
                        poiInfo = new PoiInfo(poi_title, poi_lat, poi_lng);
                        list.add(poiInfo);
                    }
                    break;
            }
        }
        return list;
    }

    /**
     * Bearing from my_latlng to poi_latlng in degrees, clockwise from north, within (-180, 180].
     */
    public static double getPoiAngle(LatLng my_latlng, LatLng poi_latlng) {
        double m_angle_direction;
        // Treats latitude and longitude differences as plain x/y on a flat grid. The
        // equal-longitude case is handled separately so the division cannot be by zero.
        if (poi_latlng.longitude != my_latlng.longitude) {
            // 57.29578 converts radians to degrees. atan only gives (-90, 90), so the sign of the
            // longitude difference chooses whether to add or subtract 180 to reach the correct
            // side.
            double road_directtion = Math.atan((poi_latlng.latitude - my_latlng.latitude) / (poi_latlng.longitude - my_latlng.longitude)) * 57.29578f;
            if (road_directtion > 0) {
                if (poi_latlng.longitude - my_latlng.longitude > 0) {
                    m_angle_direction = road_directtion;
                } else {
                    m_angle_direction = road_directtion - 180;
                }
            } else {
                if (poi_latlng.longitude - my_latlng.longitude > 0) {
                    m_angle_direction = road_directtion;
                } else {
                    m_angle_direction = road_directtion + 180;
                }
            }
        } else {
            if (poi_latlng.latitude > my_latlng.latitude) {
                m_angle_direction = 90;
            } else if (poi_latlng.latitude < my_latlng.latitude) {
                m_angle_direction = -90;
            } else {
                // Identical positions give a math angle of 0, which becomes a bearing of 90.
                m_angle_direction = 0;
            }
        }
        // Turns a math angle (east = 0, counter‑clockwise) into a bearing (north = 0, clockwise).
        // For example, a POI due northeast has math angle 45 and bearing 45, and one due east has
        // math angle 0 and bearing 90.
        m_angle_direction = 90 - m_angle_direction;

        if (m_angle_direction > 180) {
            m_angle_direction -= 360;
        }
        return m_angle_direction;
    }
}
