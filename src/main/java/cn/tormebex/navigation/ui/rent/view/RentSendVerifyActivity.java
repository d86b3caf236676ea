/*
 * Screen that starts a rental: it links to a Bluetooth device, checks a verification code and
 * reports the start to the server. onCreate loads the user name, orders the stored school regions
 * by distance from the last saved map position, and broadcasts a bind request to the Bluetooth
 * service. When refreshUI reports a connection, the MAC stored in the database is shown and kept,
 * and a disconnect is broadcast straight away. The confirm button needs that address, a typed code
 * and a match with the code saved by SendVerifyNewSuccess before it calls uploadstartrent. A
 * successful start opens RentShowUsingActivity.
 */
package cn.tormebex.navigation.ui.rent.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.beanRequest.TormebexSchoolRegion;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseBluetoothActivity;
import cn.tormebex.navigation.ui.login.model.SendVerifyModel;
import cn.tormebex.navigation.ui.rent.model.RentModel;
import cn.tormebex.navigation.utils.SPUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.Collections;
import java.util.List;

public class RentSendVerifyActivity extends BaseBluetoothActivity implements SendVerifyModel.SendVerifyModelInterface, RentModel.RentModelInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.et_identify_code)
    EditText etIdentifyCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.lin_get_verify)
    LinearLayout linGetVerify;
    @BindView(R.id.tv_glassAddress)
    TextView tvGlassAddress;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    private Context mContext;
    private SendVerifyModel sendVerifyModel;
    private RentModel rentModel;
    private String managerTel = "13000000000";
    /**
     * Null until a code send succeeds; after that it holds the code the server returned.
     */
    private String code;
    private String readUserName;
    private String identifyCode;
    /**
     * Taken from SPUtils under the keys mAmapLatitude and mAmapLongitude, or from built-in
     * defaults when nothing is saved.
     */
    private double mAmapLatitude;
    private double mAmapLongitude;
    private Integer region_id;
    /**
     * Set from the database when a connection is reported, and kept after the disconnect that
     * follows. So the confirm check passes once any connection has been seen on this screen.
     */
    private String mBindedDeviceAdress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_send_verify);
        ButterKnife.bind(this);
        tvTitleName.setText("租赁设备");
        mContext = this;
        sendVerifyModel = new SendVerifyModel(mContext, this);
        rentModel = new RentModel(mContext, this);

        readUserName = DatabaseUtils.getInstance().readUserName();
        getNearlySchoolRegion();

        ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
        //先连接蓝牙
        serviceReceiverBean.setBindBluetooth(true);
        serviceReceiverBean.setAllowBind(true);
        sendBroadToService(serviceReceiverBean);
    }

    /**
     * Bubble-sorts the regions by straight-line distance from the saved position, nearest first.
     * Regions swap only when the later one is strictly closer, so regions at equal distance keep
     * the order left by the reverse. Example: if A is 500 m away and B is 200 m away, then j = 0
     * gives v = 500 and v2 = 200, and B moves ahead of A.
     */
    private void getNearlySchoolRegion() {
        mAmapLatitude = (double) SPUtils.getFloat(mContext, "mAmapLatitude", 30.269670f);
        mAmapLongitude = (double) SPUtils.getFloat(mContext, "mAmapLongitude", 120.069720f);

        List<TormebexSchoolRegion> tormebexSchoolRegions = DatabaseUtils.getInstance().readTormebexSchoolRegion();
        Collections.reverse(tormebexSchoolRegions);
        double region_latitude1;
        double region_longitude1;
        double region_latitude2;
        double region_longitude2;
        // With zero or one region the bound size() - 1 is at most 0, so no pass runs.
        for (int i = 0; i < tormebexSchoolRegions.size() - 1; i++) {
            for (int j = 0; j < tormebexSchoolRegions.size() - 1 - i; j++) {
                //使用for循环实现冒泡排序
                tormebexSchoolRegions.get(j).getRegion_id();
                region_latitude1 = tormebexSchoolRegions.get(j).getRegion_latitude();
                region_longitude1 = tormebexSchoolRegions.get(j).getRegion_longitude();

                tormebexSchoolRegions.get(j + 1).getRegion_id();
                region_latitude2 = tormebexSchoolRegions.get(j + 1).getRegion_latitude();
                region_longitude2 = tormebexSchoolRegions.get(j + 1).getRegion_longitude();

                //计算两点之间的距离是以米为单位
                float v = AMapUtils.calculateLineDistance(new LatLng(region_latitude1, region_longitude1), new LatLng(mAmapLatitude, mAmapLongitude));
                // Both distances are worked out again on every comparison, which means about
                // n*(n-1)/2 comparisons with two calculations each.
                float v2 = AMapUtils.calculateLineDistance(new LatLng(region_latitude2, region_longitude2), new LatLng(mAmapLatitude, mAmapLongitude));

                if (v2 < v) {
                    TormebexSchoolRegion s = tormebexSchoolRegions.get(j);
                    tormebexSchoolRegions.set(j, tormebexSchoolRegions.get(j + 1));
                    tormebexSchoolRegions.set(j + 1, s);
                }
            }
        }
    }

    @Override
    public void refreshUI(int result, String address) {
        switch (result) {
            case 10://连接成功
                Log.e("refreshUI ", "连接成功");
                // The MAC is read from the database, not from the address parameter, and that
                // stored value is what is shown and later sent with uploadstartrent.
                mBindedDeviceAdress = DatabaseUtils.getInstance().readMac();
                tvGlassAddress.setText(mBindedDeviceAdress);
                //断开连接
                ServiceReceiverBean serviceReceiverBean1 = new ServiceReceiverBean();
                serviceReceiverBean1.setDisconnectBluetooth(true);
                // The link is dropped right after the address is saved; the rental request later
                // uses only the saved string, not a live connection.
                sendBroadToService(serviceReceiverBean1);
                break;
        }
    }

    /**
     * The Back key disconnects Bluetooth before closing, as the title-bar back button does, and
     * returns true so the event is consumed. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            //断开蓝牙连接
            ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
            serviceReceiverBean.setDisconnectBluetooth(true);
            sendBroadToService(serviceReceiverBean);
            finish();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Only tv_back, tv_send_code and tv_sure have cases below; a click on any other bound view
     * does nothing.
     */
    @OnClick({2131231205, 2131231328, 2131231295, 2131231103, 2131231250, 2131230824, 2131231303, 2131230932,
            2131231326, 2131230997, 2131230994})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
                serviceReceiverBean.setDisconnectBluetooth(true);
                sendBroadToService(serviceReceiverBean);
                finish();
                break;
            case R.id.tv_send_code:
                // Uses sendVerifyRentGlass, while the finish screen uses sendVerifyBind; the
                // answer comes back through SendVerifyNewSuccess or the fail and error callbacks.
                sendVerifyModel.sendVerifyRentGlass(managerTel);
                break;
            case R.id.tv_sure:
                //要连接上设备才可以服务
                identifyCode = etIdentifyCode.getText().toString();
                // The checks run in order: device address, then empty code, then code match. So
                // without a seen connection, the code is never checked.
                if (TextUtils.isEmpty(mBindedDeviceAdress)) {
                    Toast.makeText(mContext, "未连接到设备", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(identifyCode)) {
                        Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                    } else {
                        // code is null until a send succeeds, and equals(null) returns false, so
                        // that case goes to the mismatch branch.
                        if (identifyCode.equals(code)) {
                            rentModel.uploadstartrent(readUserName, mBindedDeviceAdress);
                        } else {
                            Toast.makeText(mContext, "验证码错误", Toast.LENGTH_SHORT).show();
                            etIdentifyCode.setText("");
                            etIdentifyCode.requestFocus();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void SendVerifyNewSuccess(String code, String manager_tel) {
        this.code = code;
        this.managerTel = manager_tel;
        Toast.makeText(mContext, "验证码发送成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SendVerifyNewFail() {
        Toast.makeText(mContext, "验证码发送失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SendVerifyError() {
        Toast.makeText(mContext, "网络连接错误，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void rentStartSuccess() {
        // This activity is not finished here, so pressing Back on the next screen returns to this
        // one.
        startActivity(new Intent(mContext, RentShowUsingActivity.class));
    }

    @Override
    public void rentStartFailure() {
        Toast.makeText(mContext, "网络连接错误，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * This screen only calls uploadstartrent, so the other RentModel callbacks stay empty.
     */
    @Override
    public void rentStopSuccess() {

    }

    @Override
    public void rentStopFailure() {

    }

    @Override
    public void rentDownAdminTelSuccess() {

    }

    @Override
    public void rentDownAdminTelFailure() {

    }

    @Override
    public void rentTimeSuccess() {

    }

    @Override
    public void rentTimeFailure() {

    }
}
