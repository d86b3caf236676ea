/*
 * Turns an AMap navigation path into a flat list of CustomAMapNaviLink points, one per coordinate,
 * and converts between those points and KrRouteSegment lists. SpliteAMapNaviPath flattens the
 * path, and removeSamePoint can then thin out points that lie within 3 m of their neighbour.
 * getKrRouteSegments numbers the points and measures the distance and bearing to the next point.
 * It also works out a turn action from the previous bearing and writes these values both into new
 * segments and back into the input points. The other two methods map between the two types in
 * either direction, and each treats the last element as the destination.
 */
package cn.tormebex.navigation.ui.navigation;

import android.util.Log;

import cn.tormebex.navigation.ui.map.GetCustomPoiPointControl;
import cn.tormebex.navigationkit.KrRouteSegment;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class CustomNaviLinkJniGpsData {
    //将自定义AMapNaviLink，转为KrRouteSegment需要的id格式
    private static String MakeStrPoiID(int poid) {
        String strid;
        if (poid < 10) {
            strid = "000" + poid;
        } else if (poid < 100) {
            strid = "00" + poid;
        } else if (poid < 1000) {
            strid = "0" + poid;
        } else {
            strid = "" + poid;
        }
        return strid;
    }

    /**
     * Every point except the last gets the distance and bearing to the next point and a turn
     * action. The last point becomes the destination, with an empty action and zero angle and
     * length. An empty list gives an empty result, and a single point gives only the destination.
     * The same values are also stored on the input points, so this changes the caller's list.
     */
    public static ArrayList<KrRouteSegment> getKrRouteSegments(List<CustomAMapNaviLink> customAMapNaviLinks) {
        ArrayList<KrRouteSegment> krRouteSegments = new ArrayList<>();
        for (int i = 0; i < customAMapNaviLinks.size(); i++) {
            if (i == customAMapNaviLinks.size() - 1) {
                CustomAMapNaviLink aMapNaviLink = customAMapNaviLinks.get(i);//终点
                KrRouteSegment krRouteSegment=new KrRouteSegment();
                // The destination's id still follows the index numbering, so the fifth of five
                // points gets "0004".
                krRouteSegment.poi.id= MakeStrPoiID(i);
                krRouteSegment.poi.name="终点";
                krRouteSegment.poi.latitude=aMapNaviLink.poiLat;
                krRouteSegment.poi.longitude=aMapNaviLink.poiLng;
                krRouteSegment.action="";
                krRouteSegment.angle=0f;
                krRouteSegment.length=0f;
                krRouteSegment.shake = false;
                //赋值自定义AMapNaviLink
                aMapNaviLink.name = "终点";
                aMapNaviLink.id = MakeStrPoiID(i);
                aMapNaviLink.poiAction = "";
                aMapNaviLink.angle = 0;
                aMapNaviLink.length = 0;

                krRouteSegments.add(krRouteSegment);
            } else {
                // The first point has no incoming leg to compare against, so it keeps this default
                // action.
                String action = "直行";//转向动作

                CustomAMapNaviLink linkPoint = customAMapNaviLinks.get(i);
                CustomAMapNaviLink linkNext = customAMapNaviLinks.get(i + 1);

                // Straight-line distance in metres from this point to the next one.
                float distance = (float) AMapUtils.calculateLineDistance(
                        new LatLng(linkPoint.poiLat, linkPoint.poiLng),
                        new LatLng(linkNext.poiLat, linkNext.poiLng));
                double LinkAngle = GetCustomPoiPointControl.getPoiAngle00(
                        new LatLng(linkPoint.poiLat, linkPoint.poiLng),
                        new LatLng(linkNext.poiLat, linkNext.poiLng));
                // The action compares the incoming bearing with the outgoing one. For points 0, 1
                // and 2, the action at point 1 comes from the 0→1 and 1→2 bearings.
                if (i > 0) {
                    CustomAMapNaviLink linkPre = customAMapNaviLinks.get(i - 1);
                    double angle1 = GetCustomPoiPointControl.getPoiAngle00(new LatLng(linkPre.poiLat, linkPre.poiLng),
                            new LatLng(linkPoint.poiLat, linkPoint.poiLng));//该点与上一点夹角
                    action = GetCustomPoiPointControl.getCorner(angle1, LinkAngle);//转向动作
                }

                //AMapNaviLink转KrRouteSegment，并赋值最终需要的AMapNaviLink
                KrRouteSegment krRouteSegment=new KrRouteSegment();
                krRouteSegment.poi.id= MakeStrPoiID(i);
                // Points before the destination are named by their index string, and only the
                // destination gets a text name.
                krRouteSegment.poi.name= MakeStrPoiID(i);
                krRouteSegment.poi.latitude=linkPoint.poiLat;
                krRouteSegment.poi.longitude=linkPoint.poiLng;
                krRouteSegment.action=action;
                krRouteSegment.angle=(float) LinkAngle;
                krRouteSegment.length=distance;
                krRouteSegment.shake = false;
                //赋值自定义AMapNaviLink
                linkPoint.name = MakeStrPoiID(i);
                linkPoint.id = MakeStrPoiID(i);
                linkPoint.poiAction = action;
                linkPoint.angle = (float) LinkAngle;
                linkPoint.length = distance;

                krRouteSegments.add(krRouteSegment);
            }
        }
        return krRouteSegments;
    }

    //拆分每个AMapNaviLink中的坐标，按每个坐标生成一个AMapNaviLink
    public static List<CustomAMapNaviLink> SpliteAMapNaviPath(AMapNaviPath mAmapNaviPath) {
        List<CustomAMapNaviLink> linkPoints = new ArrayList<>();
        List<AMapNaviStep> aMapNaviSteps = mAmapNaviPath.getSteps();
        //起点
        NaviLatLng point = aMapNaviSteps.get(0).getLinks().get(0).getCoords().get(0);//step--第一条AMapNaviLink--第一个点
        linkPoints.add(new CustomAMapNaviLink(0, "直行",
                point.getLatitude(), point.getLongitude(), 100,
                100, "起点", false, 0, "起点"));
        //遍历，拆分每个AMapNaviLink中的坐标，按每个坐标生成一个AMapNaviLink
        for (int i = 0; i < aMapNaviSteps.size(); i++) {
            AMapNaviStep step = aMapNaviSteps.get(i);

            List<AMapNaviLink> aMapNaviLinks = aMapNaviSteps.get(i).getLinks();
            for (int j = 0; j < aMapNaviLinks.size(); j++) {
                AMapNaviLink aMapNaviLink = aMapNaviLinks.get(j);
                List<NaviLatLng> naviLatLngs = aMapNaviLinks.get(j).getCoords();
                // Starting at 1 skips the first coordinate of every link. The path's very first
                // coordinate is added only as the start point above.
                for (int k = 1; k < naviLatLngs.size(); k++) {
                    NaviLatLng latLng = naviLatLngs.get(k);
                    //link点类型: 0终点、1link点、2坐标点
                    int type = 2;
                    // Type 0 marks the last coordinate of the last link in every step, not only in
                    // the final step. Type 1 marks the last coordinate of any other link.
                    if (j == aMapNaviLinks.size() - 1 && k == naviLatLngs.size() - 1) {//终点
                        type = 0;
                    } else if (k == naviLatLngs.size() - 1) {//link点
                        type = 1;
                    }

                    boolean blinklight = false;
                    // The traffic-light flag is set only on a link's last coordinate, and only
                    // when that link reports lights.
                    if (aMapNaviLink.getTrafficLights()) {
                        if (k == naviLatLngs.size() - 1) {//红绿灯
                            blinklight = true;
                        }
                    }
                    CustomAMapNaviLink adaptCustomAMapNaviLink = new CustomAMapNaviLink(0, "",
                            latLng.getLatitude(), latLng.getLongitude(),
                            aMapNaviLink.getRoadClass(), aMapNaviLink.getRoadType(),
                            aMapNaviLink.getRoadName(), blinklight, type);

                    if (j == aMapNaviLinks.size() - 1 && k == naviLatLngs.size() - 1) {
                        // The step's icon goes only on the point that ends the step.
                        adaptCustomAMapNaviLink.iconType = step.getIconType();
                    }

                    //最后一个link的最后一个点为终点
                    if (i == aMapNaviSteps.size() - 1 && j == aMapNaviLinks.size() - 1 && k == naviLatLngs.size() - 1) {//终点
                        adaptCustomAMapNaviLink= new CustomAMapNaviLink(0, "直行",
                                latLng.getLatitude(), latLng.getLongitude(), 100,
                                100, "终点", false, 0, "终点");
                    }

                    linkPoints.add(adaptCustomAMapNaviLink);
                }
            }
        }

        return linkPoints;
    }

    //移除重复的点坐标
    public static List<CustomAMapNaviLink> removeSamePoint(List<CustomAMapNaviLink> list) {
        // Compares each point with the next. When they are within 3 m, the next point is skipped.
        // The list's last element, the destination, is always added. Example: for P0..P3 with
        // P0-P1 at 2 m, the result is [P0, P2, P3]. An empty list gives an empty result.
        List<CustomAMapNaviLink> linkPoints = new ArrayList<>();
        CustomAMapNaviLink linkPoint, linkPointNext;
        for (int i = 0; i < list.size() - 1; i++) {
            linkPoint = list.get(i);
            linkPointNext = list.get(i + 1);
            float d = (float) AMapUtils.calculateLineDistance(new LatLng(linkPoint.poiLat, linkPoint.poiLng),
                    new LatLng(linkPointNext.poiLat, linkPointNext.poiLng));
            if (d <= 3) {
                // Together with the loop's own i++, this moves two places on. The close neighbour
                // is therefore never compared with the point after it.
                i += 1;
            }
            linkPoints.add(linkPoint);
        }
        // The last element is added even when it lies close to the point before it, so [P0, P1]
        // with P0 and P1 2 m apart stays [P0, P1].
        if (!list.isEmpty()) {
            linkPoints.add(list.get(list.size() - 1));
        }

        return linkPoints;
    }

    //AMapNaviLink转KrRouteSegment
    public static ArrayList<KrRouteSegment> LinkPoint2KrRouteSegment(ArrayList<CustomAMapNaviLink> linkPoints_AMapNaviLink) {
        ArrayList<KrRouteSegment> krRouteSegments = new ArrayList<>();
        for (int i = 0; i < linkPoints_AMapNaviLink.size(); i++) {
            CustomAMapNaviLink aMapNaviLink = linkPoints_AMapNaviLink.get(i);
            KrRouteSegment krRouteSegment=new KrRouteSegment();
            if(i==linkPoints_AMapNaviLink.size()-1){
                krRouteSegment.poi.name="终点";
                krRouteSegment.poi.id=aMapNaviLink.id;
                krRouteSegment.action="";
                krRouteSegment.angle=0f;
                krRouteSegment.length=0f;
            }else {
                CustomAMapNaviLink linkPoint=linkPoints_AMapNaviLink.get(i);
                CustomAMapNaviLink linkNext=linkPoints_AMapNaviLink.get(i+1);
                LatLng latLng0=new LatLng(linkPoint.poiLat,linkPoint.poiLng);
                LatLng latLng1=new LatLng(linkNext.poiLat,linkNext.poiLng);
                double distance = AMapUtils.calculateLineDistance(
                        latLng0,
                        latLng1);
                double LinkAngle= GetCustomPoiPointControl.getPoiAngle00(latLng0,latLng1);
                double angle1=0;
                String action="";
                // The first point has no incoming leg, so its action stays empty.
                if(i==0){//起点

                }else{
                    CustomAMapNaviLink linkPre=linkPoints_AMapNaviLink.get(i-1);
                    LatLng latLng2=new LatLng(linkPre.poiLat,linkPre.poiLng);
                    angle1 = GetCustomPoiPointControl.getPoiAngle00(latLng2,latLng0);//该点与上一点夹角
                    action = GetCustomPoiPointControl.getCorner(angle1, LinkAngle);//转向动作
                }
                Log.e("sunnn","distance ="+distance+" angle = "+LinkAngle);
                krRouteSegment.poi.name="起点";
                krRouteSegment.poi.id=linkPoint.id;
                krRouteSegment.action=action;
                krRouteSegment.angle=0f;
                krRouteSegment.length=0f;
            }

            krRouteSegments.add(krRouteSegment);
        }

        return krRouteSegments;
    }


    //KrRouteSegment转AMapNaviLink
    public static ArrayList<CustomAMapNaviLink> KrRouteSegment2LinkPoint(ArrayList<KrRouteSegment> krRouteSegments) {
        ArrayList<CustomAMapNaviLink> LinkPoints_AMapNaviLink=new ArrayList<>();
        for(int i=0;i<krRouteSegments.size();i++){
            KrRouteSegment krRouteSegment=krRouteSegments.get(i);
            CustomAMapNaviLink aMapNaviLink = new CustomAMapNaviLink();
            if(i==krRouteSegments.size()-1){
                aMapNaviLink.name=krRouteSegment.poi.name;
                aMapNaviLink.id=krRouteSegment.poi.id;
                aMapNaviLink.poiAction="终点";
                aMapNaviLink.angle=0;
                aMapNaviLink.length=0;
            }else {
                KrRouteSegment krRouteSegment1=krRouteSegments.get(i);
                KrRouteSegment krRouteSegment2=krRouteSegments.get(i+1);
                LatLng latLng0=new LatLng(krRouteSegment1.poi.latitude,krRouteSegment1.poi.longitude);
                LatLng latLng1=new LatLng(krRouteSegment2.poi.latitude,krRouteSegment2.poi.longitude);
                double distance = AMapUtils.calculateLineDistance(
                        latLng0,
                        latLng1);
                double LinkAngle= GetCustomPoiPointControl.getPoiAngle00(latLng0,latLng1);
                double angle1=0;
                String action="";
                if(i==0){//起点
                    action="起点";
                }else{
                    KrRouteSegment krRouteSegment3=krRouteSegments.get(i-1);
                    LatLng latLng2=new LatLng(krRouteSegment3.poi.latitude,krRouteSegment3.poi.longitude);
                    // For segment i, the bearing from segment i-1 to i is compared with the
                    // bearing from i to i+1.
                    angle1 = GetCustomPoiPointControl.getPoiAngle00(latLng2,latLng0);//该点与上一点夹角
                    action = GetCustomPoiPointControl.getCorner(angle1, LinkAngle);//转向动作
                }
                Log.e("sunnn","distance ="+distance+" angle = "+LinkAngle);
                aMapNaviLink.name=MakeStrPoiID(i);
                aMapNaviLink.id=MakeStrPoiID(i);
                aMapNaviLink.poiAction=action;
                aMapNaviLink.angle=(float) LinkAngle;
                aMapNaviLink.length=(float)distance;
            }

            LinkPoints_AMapNaviLink.add(aMapNaviLink);
        }

        return LinkPoints_AMapNaviLink;
    }


}
