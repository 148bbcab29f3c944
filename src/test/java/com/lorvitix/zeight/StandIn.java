package com.lorvitix.zeight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lorvitix.zeight.ad.AdActivity;
import com.lorvitix.zeight.ad.AppConfig;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.Supplier;

import server.StubServer;

/**
 * Starts the stand-in server of stubs/ once, points the app's settings at it, and runs the main
 * looper while the app waits on it.
 */
public final class StandIn {
    private static final String CONFIG_KEY = AppConfig.configKey;
    private static final String CODE_ID = AppConfig.codeId;
    private static final long AD_TIMEOUT_MS = AdActivity.adTimeoutMs;
    private static StubServer server;

    /** Also puts back the app's settings that tests change. */
    public static synchronized StubServer start() throws Exception {
        AppConfig.configKey = CONFIG_KEY;
        AppConfig.codeId = CODE_ID;
        AppConfig.adClosed = false;
        AdActivity.adTimeoutMs = AD_TIMEOUT_MS;
        AdActivity.splashEnabled = false;
        if (server == null) {
            server = new StubServer(0, Paths.get("stubs/server/config.properties"));
            String base = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty("zeight.baseUrl", base + "m/");
            System.setProperty("zeight.siteUrl", base);
        }
        return server;
    }

    /** Runs the main looper, clock included, until the supplier gives something or 15 s pass. */
    public static <T> T await(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = what.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    public static Intent nextStarted(Activity activity) throws InterruptedException {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }
}
