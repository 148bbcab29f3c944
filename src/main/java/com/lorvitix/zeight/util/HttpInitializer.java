/*
 * Sets up the RxHttp client. It uses an OkHttp client with a file-backed cookie store and
 * 10-second connect, read and write timeouts, debug logging, and a disk cache whose default mode
 * only uses the network. Cookies and cache are kept in separate folders under the external cache
 * directory.
 */
package com.lorvitix.zeight.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class HttpInitializer {

    public static void init(Application app) {
        File cookieDir, cacheDir;
        // Cache size limit in bytes; 100000 is about 98 KB.
        int maxSize = 100000;

        cookieDir = new File(app.getExternalCacheDir(), "RxHttpCookie");
        cacheDir = new File(app.getExternalCacheDir(), "RxHttpCache");
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttp.init(client);
        RxHttp.setDebug(true, true);

        RxHttpPlugins.setCache(cacheDir, maxSize, CacheMode.ONLY_NETWORK);
        // The time parameter is left out of cache keys, so requests that differ only in time share
        // an entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
