/*
 * A Robolectric test that the app boots with MyApplication as its application class and that the
 * app name resource reads "盲人导航". It also pins how TimeUtils turns seconds into duration text.
 */
package cn.tormebex.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.tormebex.navigation.base.MyApplication;
import cn.tormebex.navigation.utils.TimeUtils;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void appBootsWithResourcesAndDurationWords() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals("盲人导航", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // 3725 s = 3600 + 120 + 5. The next two asserts pin that exactly 3600 is shown as 60
        // minutes rather than as an hour, and that 0 gives the empty string.
        assertEquals("1小时2分5秒", TimeUtils.secondChangeHourAndMinute(3725));
        assertEquals("60分0秒", TimeUtils.secondChangeHourAndMinute(3600));
        assertEquals("", TimeUtils.secondChangeHourAndMinute(0));
    }
}
