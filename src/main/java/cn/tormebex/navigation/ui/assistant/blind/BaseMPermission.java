/*
 * Filters the given runtime permissions down to those not yet granted, keeping their order. An
 * empty result means every one is held, and an empty input array gives an empty list.
 */
package cn.tormebex.navigation.ui.assistant.blind;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限检查
 */
public class BaseMPermission {

    /**
     * 返回尚未授予的权限
     */
    public static List<String> getDeniedPermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
