/*
 * Drives the status icons and spoken prompts of the navigation screen from location, heading and
 * settings data. After construction a find method must run before the widget methods.
 * findNaviViews binds everything, while findMapViews binds only the compass, glasses and free walk
 * icons, so offestAngleShow and showAccuracy need the former. Heading comes from the static
 * naviUIInfo and the road angle from current_road_angle, which callers set. offestAngleShow
 * computes the signed deviation that showAccuracy later repeats aloud. Most prompts go through
 * playSoundString, which chooses between a service broadcast and local TTS.
 */
package cn.tormebex.navigation.ui.navigation;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.http.entity.beanCommon.NaviUIInfo;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.utils.TTSUtils;

import com.amap.api.location.AMapLocation;

public class NavigationUIcontrol {
    private Activity context;
    private TTSUtils ttsUtils;
    /**
     * Public and static, so it is reachable without an instance; each constructor call replaces it
     * with a fresh NaviUIInfo.
     */
    public static NaviUIInfo naviUIInfo;
    private View root;


    //通用控件
    private ImageView ivCompassClick;
    private ImageView ivGlassSpeak;

    //Navi控件
    private ImageView tvRight;
    private TextView tvTitleName;
    /**
     * Direction of the current road that offestAngleShow subtracts from the heading; callers set
     * it, and it stays 0 until they do.
     */
    public double current_road_angle;
    public boolean isCompass_dialog;
    private String mCurrentDirectionStr;
    private String mPreviousDirectionStr;
    /**
     * Last message spoken through local TTS; only that path of playSoundString reads and updates
     * it.
     */
    private String mSoundStringPrevious = "";
    private ImageView ivFreeWalk;
    public boolean mFreeWalk;
    private ImageView ivSatellite;
    /**
     * Grows by 2 per poor fix; together with accuracyFirst it lets the weak signal warning fire
     * once per run of poor fixes.
     */
    private int accuracyTime;
    private boolean accuracyFirst = true;
    private String offest_angle_string;
    private int offest_angle;
    private int setting_angle = 200;//安全角度,200表示不提醒


    public NavigationUIcontrol(Activity context, View root,TTSUtils ttsUtils) {
        this.context = context;
        this.root = root;
        this.ttsUtils = ttsUtils;
        naviUIInfo = new NaviUIInfo();
    }

    //初始化查找控件
    public void findNaviViews(){
        ivCompassClick = root.findViewById(R.id.iv_compass_click);
        ivGlassSpeak = root.findViewById(R.id.iv_glassSpeak);
        ivFreeWalk = root.findViewById(R.id.iv_free_walk);

        tvTitleName = root.findViewById(R.id.tv_title_name);
        tvRight = root.findViewById(R.id.tv_right);
        ivSatellite = root.findViewById(R.id.iv_satellite);
        tvRight.setImageResource(R.drawable.navigation_simulate_image);
        tvRight.setContentDescription("线路详情");
        tvRight.setVisibility(View.VISIBLE);

        tvTitleName.setTextSize(18);

        // The stored value must be an integer string or parseInt throws; a missing key yields 200,
        // which turns the angle reminder off.
        String setting_angle_String = SpUtils.getString("roadAngle","200");
        setting_angle = Integer.parseInt(setting_angle_String);
    }
    public void findMapViews(){
        ivCompassClick = root.findViewById(R.id.iv_compass_click);
        ivGlassSpeak = root.findViewById(R.id.iv_glassSpeak);
        ivFreeWalk = root.findViewById(R.id.iv_free_walk);
    }

    //随意走开关 功能方法
    public void swichFreeWalk(){
        // Flipping first means the branch below describes the new state, and the state is saved so
        // initFreeWalk can restore it.
        mFreeWalk = !mFreeWalk;
        if (mFreeWalk){
            ivFreeWalk.setContentDescription("随意走 已开启");
            ivFreeWalk.setImageResource(R.drawable.navi_walk_red_image);
            playSoundString(2,"随意走 已开启");
            SpUtils.putFreeWalk(context,true);
        }else{
            ivFreeWalk.setContentDescription("随意走 已关闭");
            ivFreeWalk.setImageResource(R.drawable.navi_walk_image);
            playSoundString(2,"随意走 已关闭");
            SpUtils.putFreeWalk(context,false);
        }
    }
    public void initFreeWalk(){
        // Restores the saved state silently, using different icons from those swichFreeWalk sets.
        mFreeWalk = SpUtils.getFreeWalk(context);
        if (mFreeWalk){
            ivFreeWalk.setContentDescription("随意走 已开启");
            ivFreeWalk.setImageResource(R.drawable.free_walk_blue);
        }else{
            ivFreeWalk.setContentDescription("随意走 已关闭");
            ivFreeWalk.setImageResource(R.drawable.free_walk_orange);
        }
    }

    //指南针播报 功能方法
    public void CompassClick(){
        isCompass_dialog = !isCompass_dialog;
        SpUtils.putIsCompass(isCompass_dialog);
        if (isCompass_dialog) {
            ivCompassClick.setContentDescription("朝向 已开启");
            ivCompassClick.setImageResource(R.drawable.navi_compass_red);
            playSoundString(2,"朝向 已开启");
        } else {
            ivCompassClick.setContentDescription("朝向 已关闭");
            ivCompassClick.setImageResource(R.drawable.navi_compass_image);
            playSoundString(2,"朝向 已关闭");
        }
        // Clearing the last direction makes the next compassSpeak announce the heading even if it
        // has not changed.
        mPreviousDirectionStr = "";

    }

    /**
     * 指南针的播报方法
     */
    public void compassSpeak(){
        if (isCompass_dialog) {
            mCurrentDirectionStr = NaviPointControl.getCurrentDirection(naviUIInfo.calAngle);
            // An empty direction is announced as interference; since the empty value is then
            // stored, the next non-empty direction always counts as a change.
            if (TextUtils.isEmpty(mCurrentDirectionStr)){
                playSoundString(2,"周围有磁场干扰,请远离");
            }else{
                // A direction is spoken only when it differs from the last one, so two calls
                // resolving to the same direction speak once.
                if (!mCurrentDirectionStr.equals(mPreviousDirectionStr)) {
                    playSoundString(2,""+mCurrentDirectionStr);
                }
            }
            mPreviousDirectionStr = mCurrentDirectionStr;
        }
    }

    public String offestAngleShow(){
        offest_angle_string = "";
        // The cast truncates toward zero and the difference is then wrapped by 360. For example,
        // heading 350 with road 10 gives 340, which wraps to -20 and shows as 偏左20度. Heading 10
        // with road 350 gives -340, which wraps to 20 and shows as 偏右20度.
        offest_angle = (int) (naviUIInfo.calAngle - current_road_angle);
        if (offest_angle > 180) {
            offest_angle = offest_angle - 360;
        } else if (offest_angle < -180) {
            offest_angle = offest_angle + 360;
        }

        // Zero counts as right, so a heading aligned with the road reads 偏右0度.
        if (offest_angle >= 0) {
            offest_angle_string = "偏右" + offest_angle + "度";
        } else {
            offest_angle_string = "偏左" + Math.abs(offest_angle) + "度";
        }
        tvTitleName.setText("道路夹角:" + offest_angle_string);
        // The angle and string stay in fields so showAccuracy can repeat them without recomputing.
        return offest_angle_string;
    }

    public void initGlassImage(){
        if (SpUtils.getAvailable(context)) {
            initGlassUIConection();
        }else{
            initGlassUIDisconection();
        }
    }

    /**
     * 眼镜连接时,控件的状态
     */
    public void initGlassUIConection(){
        // A linear interpolator keeps the rotation at constant speed; initGlassUIDisconection
        // stops it with clearAnimation.
        Animation rotate_anim = AnimationUtils.loadAnimation(context,R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();//匀速
        rotate_anim.setInterpolator(lin);
        ivGlassSpeak.startAnimation(rotate_anim);
        ivGlassSpeak.setContentDescription(naviUIInfo.electricity);
        ivGlassSpeak.setImageResource(R.drawable.navi_glass_red_image);
    }

    /**
     * 眼镜断开数据时,控件的状态
     */
    public void initGlassUIDisconection(){
        ivGlassSpeak.clearAnimation();
        ivGlassSpeak.setContentDescription("眼镜播报已关闭");
        ivGlassSpeak.setImageResource(R.drawable.navi_glass_image);
    }


    /**
     * 播报传递进来的信息
     */
    public void playSoundString(int mPriority,String message) {
        if (!TextUtils.isEmpty(message)) {
            // Messages longer than 21 characters go to local TTS, and so does every message while
            // SpUtils.getAvailable is false.
            if (SpUtils.getAvailable(context) && message.length() <= 21) {
                ServiceReceiverBean reBean = new ServiceReceiverBean();
                reBean.setSend_message_voice(message);
                reBean.setmPriority(mPriority);
                sendBroadToService(reBean);
            } else {
                // Only the local path suppresses repeats, by comparing with the last message
                // spoken here. For example, the same angle reminder on consecutive fixes is spoken
                // once until its text changes.
                if (!TextUtils.equals(mSoundStringPrevious, message)) {
                    ttsUtils.TTSSpeak(mPriority,message);
                    mSoundStringPrevious = message;
                }
            }
        }
    }

    /**
     * 发送广播到service
     */
    public void sendBroadToService(ServiceReceiverBean bean) {
        // The receiver must listen for this action and read the bean under the ServiceReceiverBean
        // key.
        Intent intentSend = new Intent("com.tormebex.service.broadcast");
        intentSend.putExtra("ServiceReceiverBean", bean);
        context.sendBroadcast(intentSend);
    }

    /**
     * 更新当前高德GPS信号
     */
    public void showAccuracy(AMapLocation aMapLocation) {
        //当GPS精度不满足条件时候提示
        if (aMapLocation.getAccuracy() > 50) {
            // With accuracy above 50 on every fix, accuracyTime reaches 12 on the sixth one and
            // passes 10, which triggers the warning; one fix at 50 or better resets the count and
            // rearms it.
            accuracyTime += 2;
        } else {
            accuracyTime = 0;
            accuracyFirst = true;
        }
        if (accuracyTime > 10 && accuracyFirst) {
            // This warning bypasses playSoundString and goes straight to local TTS, even when the
            // broadcast path is available.
            ttsUtils.TTSSpeak("当前GPS信号弱，位置更新可能延迟");
            accuracyFirst = false;
        }

        int satellites = aMapLocation.getLocationQualityReport().getGPSSatellites();
        String description;
        // Fewer than 6 satellites counts as weak, more than 12 as strong, and 6 to 12 as average;
        // the average case shows the strong icon and differs only in its description.
        if (satellites < 6) {
            description = "搜星数量：" + satellites + ",GPS信号弱";
            ivSatellite.setImageResource(R.drawable.gps_satellite_weak);
        } else if (satellites > 12) {
            description = "搜星数量：" + satellites + ",GPS信号强";
            ivSatellite.setImageResource(R.drawable.gps_satellite_hight);
        } else {
            description = "搜星数量：" + satellites + ",GPS信号一般";
            ivSatellite.setImageResource(R.drawable.gps_satellite_hight);
        }
        ivSatellite.setContentDescription(description);
        // The reminder uses the angle and text from the last offestAngleShow call, so that method
        // must run first for the reminder to be current.
        if (setting_angle != 200) {
            if (Math.abs(offest_angle) > setting_angle) {
                //大于设置的敏感角度，就自动提醒
                playSoundString(2,offest_angle_string);
            }
        }
    }
}
