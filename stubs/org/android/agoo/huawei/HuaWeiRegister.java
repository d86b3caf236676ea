// Stand-in for the Umeng/agoo Huawei push channel: no vendor channel here; does nothing.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
