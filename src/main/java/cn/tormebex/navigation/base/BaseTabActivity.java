package cn.tormebex.navigation.base;

import android.app.Activity;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.http.entity.beanEnum.StatisticsEnum;
import cn.tormebex.navigation.model.StatisticsModel;
import cn.tormebex.navigation.model.UnReadMessageNumberModel;
import cn.tormebex.navigation.ui.assistant.blind.AssistantPersonKindActivity;
import cn.tormebex.navigation.ui.find.MessageActivity;
import cn.tormebex.navigation.ui.map.MapActivity;
import cn.tormebex.navigation.ui.navigation.NavigationStandardActivity;
import cn.tormebex.navigation.ui.person.PersonTabActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SpUtils;

/**
 * Base for screens with the four-tab bottom bar. On each resume it builds the bar, highlights the
 * stored tab and shows the unread message badge.
 */
public abstract class BaseTabActivity extends BaseActivity implements StatisticsModel.StatisticsModelInterface {

    private static final String TAG = "BaseTabActivity ";
    public Activity context;
    private LinearLayout ll_navi, ll_help, ll_person;
    private ImageView iv_navi, iv_help, iv_find, iv_person;
    private TextView tv_navi, tv_help, tv_find, tv_person;
    private int position1;
    public static int position;
    private View activityRootView;
    private FrameLayout root_layout;
    private int screenHeight = 0;//屏幕高度
    private int keyHeight = 0; //软键盘高度
    private StatisticsModel statisticsModel;
    public SensorManager mSensorManager;
    private UnReadMessageNumberModel unReadMessageNumberModel;

    private int unReadMessageNumber = 0;
    public TextView tv_unReadNumber;
    public static WindowManager.LayoutParams forewarnLayoutParams;

    public LinearLayout ll_find;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set here because downLoadUnReadNumber passes it to the model.
        context = this;
        statisticsModel = new StatisticsModel(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
            // The bar must exist before the unread count arrives, since the callback writes into
            // its views.
            initBootBarView2();
            downLoadUnReadNumber();
    }


    /**
     * 获取未读消息条数
     */
    public void downLoadUnReadNumber() {
        unReadMessageNumberModel = new UnReadMessageNumberModel(context, new UnReadMessageNumberModel.UnReadMessageNumberInteface() {
            @Override
            public void getUnReadMessageNumberSuccess(int unReadNumber) {
                // The accessibility label is the tab text followed by the count, e.g. tab text 发现
                // with 3 unread gives 发现3条未读消息.
                String contentDescription = tv_find.getText().toString();
                if (unReadNumber > 0) {
                    tv_unReadNumber.setVisibility(View.VISIBLE);
                    tv_unReadNumber.setText(unReadNumber + " ");
                    ll_find.setContentDescription(contentDescription + unReadNumber + "条未读消息");
                } else {
                    // Zero or negative counts hide the badge. INVISIBLE still keeps its space in
                    // the layout.
                    tv_unReadNumber.setVisibility(View.INVISIBLE);
                    ll_find.setContentDescription(contentDescription);
                }
            }

            // On failure the badge and the label keep their previous state.
            @Override
            public void getUnReadMessageNumberFail() {

            }
        });
        unReadMessageNumberModel.unreadmessagenumber();
    }

    /**
     * Inflates a fresh bar, adds it over the content anchored to the bottom, and rebinds every tab
     * field to the new views.
     */
    public void initBootBarView2() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        ViewGroup contentView = (ViewGroup) this.findViewById(android.R.id.content);

        View root_layout = LayoutInflater.from(this).inflate(R.layout.layout_root, null);
        context.getWindow().addContentView(root_layout, params);

        tv_navi = (TextView) root_layout.findViewById(R.id.tv_navi);
        tv_help = (TextView) root_layout.findViewById(R.id.tv_help);
        tv_find = (TextView) root_layout.findViewById(R.id.tv_find);
        tv_person = (TextView) root_layout.findViewById(R.id.tv_person);
        iv_navi = (ImageView) root_layout.findViewById(R.id.iv_navi);
        iv_help = (ImageView) root_layout.findViewById(R.id.iv_help);
        iv_find = (ImageView) root_layout.findViewById(R.id.iv_find);
        iv_person = (ImageView) root_layout.findViewById(R.id.iv_person);
        ll_navi = (LinearLayout) root_layout.findViewById(R.id.ll_navi);
        ll_help = (LinearLayout) root_layout.findViewById(R.id.ll_help);
        ll_find = (LinearLayout) root_layout.findViewById(R.id.ll_find);
        ll_person = (LinearLayout) root_layout.findViewById(R.id.ll_person);

        tv_unReadNumber = (TextView) root_layout.findViewById(R.id.tv_unReadNumber);

        // The stored tab index decides which tab shows as selected when a screen is shown again.
        initBg(SpUtils.getToorBar());

        ll_navi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statisticsModel.uploadButtonFrequency(StatisticsEnum.NAVIGATION_BOTTOM);
                // The first tab reopens whichever of the navigation and map screens the user left
                // last.
                if (SpUtils.getLastIsNavi()) {
                    LogUtils.e("initBg ", " ------CustomNavigationActivity");
                    // Records whether the screen being left is the navigation or the map screen.
                    // Other screens leave the stored flag unchanged.
                    initCurrentActivityIsNavi();
                    Intent intent = new Intent(mContext, NavigationStandardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    // The index is highlighted and stored after starting. The next screen reads
                    // the stored value in initBootBarView2.
                    initBg(0);
                    SpUtils.putToorBar(0);
                } else {
                    initCurrentActivityIsNavi();
                    LogUtils.e("initBg ", " ------MapActivity");
                    Intent intent = new Intent(mContext, MapActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // SINGLE_TOP is kept only when the first tab is already selected. Otherwise
                    // CLEAR_TOP alone finishes an existing MapActivity and creates a new one.
                    if (SpUtils.getToorBar() == 0) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }
                    startActivity(intent);
                    initBg(0);
                    SpUtils.putToorBar(0);
                }
            }
        });
        ll_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statisticsModel.uploadButtonFrequency(StatisticsEnum.HELP_BOTTOM);
                initCurrentActivityIsNavi();
                Intent intent = new Intent(mContext, AssistantPersonKindActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                initBg(1);
                SpUtils.putToorBar(1);
            }
        });
        ll_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statisticsModel.uploadButtonFrequency(StatisticsEnum.FIND_BOTTOM);
                initCurrentActivityIsNavi();
                Intent intent = new Intent(mContext, MessageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                initBg(2);
                SpUtils.putToorBar(2);
            }
        });
        ll_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statisticsModel.uploadButtonFrequency(StatisticsEnum.MY_BOTTOM);
                initCurrentActivityIsNavi();
                Intent intent = new Intent(mContext, PersonTabActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                initBg(3);
                SpUtils.putToorBar(3);
            }
        });
    }


    private void initCurrentActivityIsNavi() {
        // Relies on the default Activity toString, which begins with the class name. A subclass
        // that overrides toString would no longer match.
        if (mContext.toString().contains("NavigationStandardActivity")) {
            SpUtils.putLastIsNavi(true);
            LogUtils.e("initBg ", "true ");
        } else if (mContext.toString().contains("MapActivity")) {
            SpUtils.putLastIsNavi(false);
            LogUtils.e("initBg ", "false ");
        }
    }

    /**
     * 改变底部导航栏的选中状态
     */
    public void initBg(int index) {

        // Index 0 is navigation, 1 help, 2 find and 3 person. Any other value changes nothing.
        // Only indices 1 to 3 send the sensor broadcast.
        switch (index) {
            case 0:

                tv_navi.setTextColor(getResources().getColor(R.color.color_e97b26));
                tv_help.setTextColor(getResources().getColor(R.color.color_999999));
                tv_find.setTextColor(getResources().getColor(R.color.color_999999));
                tv_person.setTextColor(getResources().getColor(R.color.color_999999));

                iv_navi.setImageResource(R.drawable.navi_map_checked_image);
                iv_help.setImageResource(R.drawable.navi_bangbang_image);
                iv_find.setImageResource(R.drawable.navi_find_image);
                iv_person.setImageResource(R.drawable.navi_my_image);
                // Content descriptions carry the selected state for screen readers, since the
                // colour and the icon are not spoken.
                tv_navi.setContentDescription("导航已选中");
                tv_help.setContentDescription("帮帮");
                tv_find.setContentDescription("发现");
                tv_person.setContentDescription("我的");
                break;

            case 1:
                tv_navi.setTextColor(getResources().getColor(R.color.color_999999));
                tv_help.setTextColor(getResources().getColor(R.color.color_e97b26));
                tv_find.setTextColor(getResources().getColor(R.color.color_999999));
                tv_person.setTextColor(getResources().getColor(R.color.color_999999));

                iv_navi.setImageResource(R.drawable.navi_gray_image);
                iv_help.setImageResource(R.drawable.bangbang_orange_image);
                iv_find.setImageResource(R.drawable.navi_find_image);
                iv_person.setImageResource(R.drawable.my_gray_image);
                tv_navi.setContentDescription("导航");
                tv_help.setContentDescription("帮帮已选中");
                tv_find.setContentDescription("发现");
                tv_person.setContentDescription("我的");

                sendSensorBroadcast();
                break;

            case 2:
                tv_navi.setTextColor(getResources().getColor(R.color.color_999999));
                tv_help.setTextColor(getResources().getColor(R.color.color_999999));
                tv_find.setTextColor(getResources().getColor(R.color.color_e97b26));
                tv_person.setTextColor(getResources().getColor(R.color.color_999999));

                iv_navi.setImageResource(R.drawable.navi_gray_image);
                iv_help.setImageResource(R.drawable.navi_bangbang_image);
                iv_find.setImageResource(R.drawable.navi_find_checked_image);
                iv_person.setImageResource(R.drawable.navi_my_image);
                tv_navi.setContentDescription("导航");
                tv_help.setContentDescription("帮帮");
                tv_find.setContentDescription("发现已选中");
                tv_person.setContentDescription("我的");

                sendSensorBroadcast();
                break;

            case 3:
                tv_navi.setTextColor(getResources().getColor(R.color.color_999999));
                tv_help.setTextColor(getResources().getColor(R.color.color_999999));
                tv_find.setTextColor(getResources().getColor(R.color.color_999999));
                tv_person.setTextColor(getResources().getColor(R.color.color_e97b26));

                iv_navi.setImageResource(R.drawable.navi_map_image);
                iv_help.setImageResource(R.drawable.navi_bangbang_image);
                iv_find.setImageResource(R.drawable.navi_find_image);
                iv_person.setImageResource(R.drawable.navi_my_checked_image);
                tv_navi.setContentDescription("导航");
                tv_help.setContentDescription("帮帮");
                tv_find.setContentDescription("发现");
                tv_person.setContentDescription("我的已选中");

                sendSensorBroadcast();
                break;
        }
    }

    /**
     * The broadcast carries only the action string and no extras.
     */
    private void sendSensorBroadcast() {
        Intent intent = new Intent();
        intent.setAction("cn.vision.sensor.broadcast");
        sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Statistics results are ignored. A failed upload has no effect on the tab bar or navigation.
     */
    @Override
    public void uploadButtonFrequencySuccess() {

    }

    @Override
    public void uploadButtonFrequencyFail(String error) {

    }

    @Override
    public void uploadButtonFrequencyError() {

    }

    @Override
    public void uploadInterfaceDurationSuccess() {

    }

    @Override
    public void uploadInterfaceDurationFail(String error) {

    }

    @Override
    public void uploadInterfaceDurationError() {

    }
}
