package com.lorvitix.zeight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lorvitix.zeight.ad.AdActivity;
import com.lorvitix.zeight.ad.AppConfig;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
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

    /** The adapter's items, once it has some. */
    public static List<?> items(RecyclerView list) throws InterruptedException {
        return StandIn.await(() -> list.getAdapter().getItemCount() > 0 ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData() : null);
    }

    public static void tap(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        StandIn.await(() -> list.findViewHolderForAdapterPosition(position)).itemView.performClick();
    }

    /** Taps the main screen's tab with that title and gives the view of the page it shows. */
    public static View tab(MainActivity main, String title) {
        ViewGroup tabs = main.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((TextView) tabs.getChildAt(i)).getText().equals(title)) {
                tabs.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no page shows");
    }

    public static Intent nextStarted(Activity activity) throws InterruptedException {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }
}
