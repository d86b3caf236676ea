/*
 * Turns map coordinates and compass bearings into Chinese direction and turn phrases for
 * navigation prompts. getPoiAngle00 gives the bearing from the user to a point, clockwise from
 * north in [0, 360). The other angle methods take such bearings, wrap their difference into [-180,
 * 180] and pick a phrase by its sign and size. Two line helpers treat latitude and longitude as
 * flat y and x coordinates: one moves a point onto a route line, the other gives its distance from
 * that line in metres. No method keeps state.
 */
package cn.tormebex.navigation.ui.navigation.view;

import cn.tormebex.navigation.utils.LogUtils;

import com.amap.api.maps.model.LatLng;

public class GetCustomPoiPointControl {
    /**
     * 将角度值（北为0，顺时针递增）转换为方位名称
     *
     * @param mAngle
     * @return
     */
    public static String getCurrentDirection(double mAngle) {
        String tempPOIdir = "";
        // Each name covers a 45-degree sector centred on its compass point, e.g. 100 falls in
        // (67.5, 112.5] and gives "东". Negative values, values above 337.5 (including those above
        // 360) and NaN reach the final else and give "北".
        if (mAngle >= 0 && mAngle <= 22.5)
            tempPOIdir = "北";
        else if ((mAngle > 22.5) && (mAngle <= 67.5))
            tempPOIdir = "东北";
        else if ((mAngle > 67.5) && (mAngle <= 112.5))
            tempPOIdir = "东";
        else if ((mAngle > 112.5) && (mAngle <= 157.5))
            tempPOIdir = "东南";
        else if ((mAngle > 157.5) && (mAngle <= 202.5))
            tempPOIdir = "南";
        else if ((mAngle > 202.5) && (mAngle <= 247.5))
            tempPOIdir = "西南";
        else if ((mAngle > 247.5) && (mAngle <= 292.5))
            tempPOIdir = "西";
        else if ((mAngle > 292.5) && (mAngle <= 337.5))
            tempPOIdir = "西北";
        else
            tempPOIdir = "北";

        return tempPOIdir;
    }

    //计算兴趣点相对用户当前位置的角度
    //角度从北到东顺时针递增0-360

    //计算兴趣点在地图上的角度（北东南西）
    public static double getPoiAngle00(LatLng my_latlng, LatLng poi_latlng) {
        double link_direction;
        double m_angle_direction = 0;

        //保证分母不为0
        if (poi_latlng.longitude != my_latlng.longitude) {
            //地图点的斜率
            link_direction = (poi_latlng.latitude - my_latlng.latitude) / (poi_latlng.longitude - my_latlng.longitude);
            //road_directtion 线路的角度  反切
            double road_directtion = Math.toDegrees(Math.atan(link_direction));

            // atan only returns (-90, 90), so the sign of the longitude difference picks the
            // half-plane: for points to the west 180 is added or subtracted, leaving a math angle
            // in (-180, 180] measured counterclockwise from east.
            if (road_directtion > 0) {
                if ((poi_latlng.longitude - my_latlng.longitude) > 0) {
                    m_angle_direction = road_directtion;
                } else {
                    m_angle_direction = road_directtion - 180;
                }
            } else {
                if ((poi_latlng.longitude - my_latlng.longitude) > 0) {
                    m_angle_direction = road_directtion;
                } else {
                    m_angle_direction = road_directtion + 180;
                }
            }
        } else {
            // Same longitude: due north is 90 and due south is -90, while identical points fall to
            // 0, which the conversion below turns into a bearing of 90.
            if (poi_latlng.latitude > my_latlng.latitude) {
                m_angle_direction = 90;
            } else if (poi_latlng.latitude < my_latlng.latitude) {
                m_angle_direction = -90;
            } else {
                m_angle_direction = 0;
            }
        }
        // Subtracting from 90 turns counterclockwise-from-east into clockwise-from-north, and the
        // two checks map the result into [0, 360). Example: a point 1 degree south and 1 degree
        // west gives slope 1, atan 45, minus 180 is -135, and 90 + 135 = 225, south-west.
        m_angle_direction = 90 - m_angle_direction;

        if (m_angle_direction > 180) {
            m_angle_direction = m_angle_direction - 360;
        }

        if (m_angle_direction < 0) {
            m_angle_direction = 360 + m_angle_direction;
        }
        return m_angle_direction;
    }

    //*************************************计算转弯*************************************************************************
    public  static String getCorner(double current_road_angle, double next_road_angle) {
        // A positive difference means the next bearing lies counterclockwise of the current one,
        // labelled a left turn; e.g. current 90 and next 0 give 90, "左向弯道". One wrap step is
        // enough while both inputs lie in [0, 360).
        double angle = (double) (current_road_angle - next_road_angle);

        String return_str = "";
        if (angle > 180) {
            angle = angle - 360;
        } else if (angle < -180) {
            angle = angle + 360;
        }
        // Values exactly on a boundary (10, 67.5, 112.5 or 157.5) match no branch and return an
        // empty string; 180 and -180 both give "掉头".
        if (angle >= 0&&angle<=180) {
            if (angle < 10) {
                return_str = "直行";
            } else if (angle > 10 && angle < 67.5) {
                return_str = "左向小弯道";
            } else if (angle > 67.5 && angle < 112.5) {
                return_str = "左向弯道";
            } else if (angle > 112.5 && angle < 157.5) {
                return_str = "左向大弯道";
            } else if (angle > 157.5) {
                return_str = "掉头";
            }
        } else {
            angle = Math.abs(angle);
            if (angle < 10) {
                return_str = "直行";
            } else if (angle > 10 && angle < 67.5) {
                return_str = "右向小弯道";
            } else if (angle > 67.5 && angle < 112.5) {
                return_str = "右向弯道";
            } else if (angle > 112.5 && angle < 157.5) {
                return_str = "右向大弯道";
            } else if (angle > 157.5) {
                return_str = "掉头";
            }
        }
        return return_str;
    }

    //将点投影到线路上，求其在线路上的对应点
    public LatLng refineLatlng(LatLng link_start, LatLng link_end, LatLng latlng) {
        double link_direction;
        LatLng re_latlng;


        //保证分母不为0
        if (link_end.longitude != link_start.longitude) {

            //地图点的斜率
            link_direction = (link_end.latitude - link_start.latitude) / (link_end.longitude - link_start.longitude);
            // Branching on slope size keeps the division bounded: shallow lines keep the point's
            // longitude and solve for latitude, steep ones invert the slope and solve for
            // longitude. The point moves along one axis only, not at a right angle to the line.
            // Example: start (0, 0), end lat 1 lng 2, slope 0.5; a point at lat 5, lng 1 becomes
            // lat 0.5, lng 1.
            if (link_direction > -1 && link_direction < 1) {
                //当斜率小于1 时 根据线路斜率，已经一个点计算该点在线路上的点
                double link_lat = (double) ((latlng.longitude - link_start.longitude) * (link_direction) + link_start.latitude);
                re_latlng = new LatLng(link_lat, latlng.longitude);
            } else {
                //当斜率大于1 时 根据线路斜率，已经一个点计算该点在线路上的点
                link_direction = 1 / link_direction;
                double link_lng = (double) ((latlng.latitude - link_start.latitude) * (link_direction) + link_start.longitude);
                re_latlng = new LatLng(latlng.latitude, link_lng);
            }

        } else {
            // A line of constant longitude keeps the point's latitude and takes the line's
            // longitude.
            re_latlng = new LatLng(latlng.latitude, link_start.longitude);

        }

        return re_latlng;

    }

    //计算当前点到地图匹配线路的距离
    public static double getPointTopRouteDistance(LatLng my_latlng, LatLng m_link_start, LatLng m_link_end) {
        double link_direction;

        double re_distance;
        // 111319.5：每度约对应的米数
        if (m_link_end.longitude != m_link_start.longitude) {
            //地图点的斜率
            link_direction = (m_link_end.latitude - m_link_start.latitude) / (m_link_end.longitude - m_link_start.longitude);
            //计算 点到地图匹配线路的水平距离
            double m_fx = (double) ((my_latlng.longitude) * (link_direction) - (my_latlng.latitude) + (m_link_start.latitude) - (link_direction) * (m_link_start.longitude));
            // m_fx / m_kx is the signed distance in degrees from the point to the infinite line
            // through both ends, not to the segment; 111319.5 turns degrees into metres and the
            // sign is dropped below. Example: a horizontal line at lat0 gives |lat0 - lat| *
            // 111319.5, so 0.001 degrees is about 111.3 m.
            double m_kx = Math.sqrt(link_direction * link_direction + 1);
            re_distance = (m_fx / m_kx) * 111319.5;
        } else {

            // For a constant-longitude line, including identical end points, only the longitude
            // gap counts; the square root of its square is its absolute value.
            re_distance = Math.sqrt((my_latlng.longitude - m_link_start.longitude) * (my_latlng.longitude - m_link_start.longitude)) * 111319.5;

        }
        if (re_distance < 0) {
            re_distance = -re_distance;
        }
        return re_distance;
    }

    public static String getHeadStringStart(double mAngle, double current_road_angle) {
        //当前行进路线的角度
        int offest_angle = (int) (mAngle - current_road_angle);
        // The int cast truncates toward zero before wrapping, so 44.9 counts as 44 and reads as
        // forward, while offsets from 45 to 135 inclusive take the side branch. A positive offset
        // (target clockwise of the road) reads "向左" here; e.g. 100 against road 10 gives 90, "向左".
        if (offest_angle > 180) {
            offest_angle = offest_angle - 360;
        } else if (offest_angle < -180) {
            offest_angle = offest_angle + 360;
        }

        String head_string = "";
        if (offest_angle >= 0 && offest_angle <= 180) {
            if (offest_angle < 45) {
                head_string = "向前";
            } else if (offest_angle > 135) {
                head_string = "向后";
            } else {
                head_string = "向左";
            }
        } else {
            offest_angle = Math.abs(offest_angle);
            if (offest_angle < 45) {
                head_string = "向前";
            } else if (offest_angle > 135) {
                head_string = "向后";
            } else {
                head_string = "向右";
            }
        }
        return head_string;
    }


    public static String getRouteDirection(double mAngle, double current_road_angle) {
        //当前行进路线的角度
        int offest_angle = (int) (mAngle - current_road_angle);
        // The difference wraps into [-180, 180]: bearing 30 against road 350 gives -320, then 40,
        // which reads "右前方". Positive offsets map to the right-hand phrases and negative ones to
        // the left-hand phrases.
        if (offest_angle > 180) {
            offest_angle = offest_angle - 360;
        } else if (offest_angle < -180) {
            offest_angle = offest_angle + 360;
        }
        LogUtils.e("deviateFromRoute ","44444  "+offest_angle);
        String head_string = "";
        if (offest_angle >= 0 && offest_angle <= 180) {
            if (offest_angle < 45) {
                head_string = "右前方";
            } else if (offest_angle > 135) {
                head_string = "右后方";
            } else {
                head_string = "右侧";
            }
        } else {
            offest_angle = Math.abs(offest_angle);
            if (offest_angle < 45) {
                head_string = "左前方";
            } else if (offest_angle > 135) {
                head_string = "左后方";
            } else {
                head_string = "左侧";
            }
        }
        return head_string;
    }
    public static String getHeadStringEnd(double mAngle, double current_road_angle) {
        //当前行进路线的角度
        int offest_angle = (int) (mAngle - current_road_angle);
        // Same truncation and wrapping as the other offset helpers; 180 stays positive and reads
        // "后方", and -180 also reads "后方" through the absolute value.
        if (offest_angle > 180) {
            offest_angle = offest_angle - 360;
        } else if (offest_angle < -180) {
            offest_angle = offest_angle + 360;
        }

        String head_string = "";
        if (offest_angle >= 0 && offest_angle <= 180) {
            if (offest_angle < 45) {
                head_string = "前方";
            } else if (offest_angle > 135) {
                head_string = "后方";
            } else {
                head_string = "右侧";
            }
        } else {
            offest_angle = Math.abs(offest_angle);
            if (offest_angle < 45) {
                head_string = "前方";
            } else if (offest_angle > 135) {
                head_string = "后方";
            } else {
                head_string = "左侧";
            }
        }
        return head_string;
    }

    public static String getPoiDirection(double mAngle, double current_road_angle) {
        int offest_angle = (int) (mAngle - current_road_angle);
        // Only the sign decides: offsets from 0 to 180 give "右" and negative ones give "左",
        // including -180, which is not wrapped.
        if (offest_angle > 180) {
            offest_angle = offest_angle - 360;
        } else if (offest_angle < -180) {
            offest_angle = offest_angle + 360;
        }


        String head_string = "";
        if (offest_angle >= 0 && offest_angle <= 180) {
            head_string = "右";
        } else {
            head_string = "左";
        }
        return head_string;
    }
}
