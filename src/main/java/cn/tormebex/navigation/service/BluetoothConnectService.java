package cn.tormebex.navigation.service;

import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.bluetooth.BluetoothLeService;
import cn.tormebex.navigation.utils.SPUtils;

/**
 * The glasses link of the older screens: the same service, with the bound address kept in the
 * database (DatabaseUtils.readMac) and SPUtils "unbingding" set while no glasses are bound.
 */
public class BluetoothConnectService extends BluetoothLeService {

    @Override
    protected String readMac() {
        return DatabaseUtils.getInstance().readMac();
    }

    @Override
    protected void storeMac(String mac) {
        DatabaseUtils.getInstance().deleteBindingMac();
        if (mac != null && mac.length() > 0) {
            DatabaseUtils.getInstance().writeMacString(mac);
        }
        SPUtils.putBoolean(this, "unbingding", mac == null || mac.length() == 0);
    }
}
