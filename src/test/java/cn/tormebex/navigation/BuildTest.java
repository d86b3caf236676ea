package cn.tormebex.navigation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.tormebex.navigation.utils.TimeUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildTest {

    @Test
    public void appResourcesAndDurationWords() {
        assertEquals("盲人导航", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertEquals("1小时2分5秒", TimeUtils.secondChangeHourAndMinute(3725));
        assertEquals("60分0秒", TimeUtils.secondChangeHourAndMinute(3600));
        assertEquals("", TimeUtils.secondChangeHourAndMinute(0));
    }
}
