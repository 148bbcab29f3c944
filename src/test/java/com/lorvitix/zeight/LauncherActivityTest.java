/*
 * Drives LauncherActivity against StubServer's config lookups and checks which AppConfig and
 * AdActivity statics the response sets before MainActivity starts. launch stores a JSON body under
 * a key built from its hash code and points AppConfig.configKey at it. It then starts the
 * launcher, asserts that MainActivity comes next, and returns the key so a test can count the
 * requests sent with it. The statics are global, so each launch overwrites the previous result,
 * which lets one test compare several responses in order.
 */
package com.lorvitix.zeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvitix.zeight.activty.LauncherActivity;
import com.lorvitix.zeight.ad.AdActivity;
import com.lorvitix.zeight.ad.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * The splash asks the config stand-in, then goes on to the main screen: through the stand-in's
 * splash ad with ads on, at once with ads closed.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    private String launch(String config) throws Exception {
        // A separate key per body keeps launches within one test from reading each other's entry.
        AppConfig.configKey = "test-" + config.hashCode();
        server.configs.setProperty(AppConfig.configKey, config);
        Intent next = StandIn.nextStarted(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return AppConfig.configKey;
    }

    @Test
    public void adsOnGoesThroughTheSplashAdToMain() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        // With ads on, the splash container receives the splash ad view before any activity is
        // started.
        StandIn.await(() -> splash.getChildCount() > 0);
        assertTrue(((TextView) splash.getChildAt(0)).getText().toString().startsWith("开屏广告"));
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), StandIn.nextStarted(launcher).getComponent().getClassName());
        assertFalse(AppConfig.adClosed);
        assertTrue(AdActivity.splashEnabled);
        // Each request log entry records the method, path and key, which shows the default key
        // zeight was sent.
        assertTrue(server.requests.contains("POST /m/api/queryConfigByKey key=zeight"));
    }

    @Test
    public void adsClosedByTheConfigGoStraightToMain() throws Exception {
        // Copies the default config with the xiaomi value raised to 1.3, which closes ads.
        server.configs.setProperty("closed", server.configs.getProperty("zeight").replace("\"xiaomi\":\"1.0\"", "\"xiaomi\":\"1.3\""));
        AppConfig.configKey = "closed";
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        StandIn.nextStarted(launcher);
        assertTrue(AppConfig.adClosed);
        assertEquals(0, ((ViewGroup) launcher.findViewById(R.id.splash_container)).getChildCount());
    }

    @Test
    public void statusZeroWithTheChannelAtReviewClosesAdsWhileCloseAdAloneDoesNot() throws Exception {
        // Ads close when status is 0 and xiaomi is 1.3. closeAd 1 with status 1 and xiaomi 1.0
        // leaves them on.
        launch("{\"code\":200,\"closeAd\":0,\"obj\":{\"status\":\"0\",\"xiaomi\":\"1.3\"}}");
        assertTrue(AppConfig.adClosed);
        launch("{\"code\":200,\"closeAd\":1,\"obj\":{\"status\":\"1\",\"xiaomi\":\"1.0\"}}");
        assertFalse(AppConfig.adClosed);
    }

    @Test
    public void closeAdAloneDecidesWithoutObjOrOnAnotherCode() throws Exception {
        // Without obj, closeAd 1 alone closes ads. With code 0, the obj value of 1.3 does not
        // close them and closeAd 0 keeps them on.
        launch("{\"code\":200,\"closeAd\":1}");
        assertTrue(AppConfig.adClosed);
        launch("{\"code\":0,\"closeAd\":0,\"obj\":{\"xiaomi\":\"1.3\"}}");
        assertFalse(AppConfig.adClosed);
    }

    @Test
    public void vacationTakesMeizuThenStatusZeroThenTheModel() throws Exception {
        // With status 0, vacation is taken from meizu, even when meizu is 0. With status 1, the
        // top-level vacation of 5 is kept.
        launch("{\"code\":200,\"vacation\":5,\"obj\":{\"status\":\"0\",\"meizu\":\"2\"}}");
        assertEquals(2, AppConfig.vacation);
        launch("{\"code\":200,\"vacation\":5,\"obj\":{\"status\":\"0\",\"meizu\":\"0\"}}");
        assertEquals(0, AppConfig.vacation);
        launch("{\"code\":200,\"vacation\":5,\"obj\":{\"status\":\"1\"}}");
        assertEquals(5, AppConfig.vacation);
    }

    @Test
    public void baiduMinutesSetTheAdTimeoutAndOtherTextKeepsIt() throws Exception {
        // baidu is read in minutes, so 2 becomes 120000 ms. A non-numeric value leaves the
        // previous timeout in place.
        launch("{\"code\":200,\"closeAd\":0,\"obj\":{\"baidu\":\"2\"}}");
        assertEquals(2 * 60 * 1000, AdActivity.adTimeoutMs);
        launch("{\"code\":200,\"closeAd\":0,\"obj\":{\"baidu\":\"soon\"}}");
        assertEquals(2 * 60 * 1000, AdActivity.adTimeoutMs);
    }

    @Test
    public void errorsAreTriedThreeTimesThenTheAppGoesOn() throws Exception {
        // A body that is not JSON is requested three times with this key, and the launcher still
        // goes on to MainActivity.
        String key = launch("not json");
        assertEquals(3, server.requests.stream().filter(r -> r.endsWith("key=" + key)).count());
    }

    @Test
    public void keyOneOrNoCodeIdAsksByPackageName() throws Exception {
        // Cleared so that only requests made by this test are counted.
        server.requests.clear();
        AppConfig.configKey = "1";
        StandIn.nextStarted(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        AppConfig.configKey = "zeight";
        // An empty code id also triggers lookup by package name, and ads end up closed.
        AppConfig.codeId = "";
        StandIn.nextStarted(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        // Two lookups, one for key "1" and one for the empty code id, both sent the package name.
        assertEquals(2, server.requests.stream().filter(r -> r.endsWith("key=com.lorvitix.zeight")).count());
        assertTrue(AppConfig.adClosed);
    }
}
