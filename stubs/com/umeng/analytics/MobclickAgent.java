// Stand-in for Umeng analytics' MobclickAgent: analytics are not sent anywhere; does nothing.
package com.umeng.analytics;

public class MobclickAgent {
    public static void onProfileSignIn(String userId) {
    }
}
