package com.lorvitix.zeight;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lorvitix.zeight.activty.LauncherActivity;
import com.lorvitix.zeight.ad.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.server();
        AppConfig.adClosed = false;
    }

    @Test
    public void launcherReachesMainActivity() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = StandIn.nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
