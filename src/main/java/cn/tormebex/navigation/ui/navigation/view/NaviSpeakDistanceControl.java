/*
 * Turns the prompt distance stored under the preference key "distance" (default "50米") into a
 * whole number of metres.
 */
package cn.tormebex.navigation.ui.navigation.view;

import cn.tormebex.navigation.base.MyApplication;
import cn.tormebex.navigation.utils.SPUtils;

public class NaviSpeakDistanceControl {
    public int getSpeakDistance() {
        int mSpeakDistance = 0;
        String[] mDistanceList = {"10米", "20米", "30米", "40米", "50米", "100米", "200米"};
        String distance = SPUtils.getString(MyApplication.mContext, "distance", "50米");
        // The loop covers only the first five labels, mapping index i to (i + 1) * 10, so "30米"
        // gives 30. "100米" and "200米" are matched separately, and any other text yields 0.
        for (int i = 0; i < 5; i++) {
            if (distance.equals(mDistanceList[i])) {
                mSpeakDistance = (i + 1) * 10;
            }
        }
        if (distance.equals(mDistanceList[5])) {
            mSpeakDistance = 100;
        } else if (distance.equals(mDistanceList[6])) {
            mSpeakDistance = 200;
        }
        return mSpeakDistance;
    }
}
