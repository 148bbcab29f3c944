package com.lorvitix.zeight.util;

import android.app.Application;

import j.f.i.o;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpInitializer {

    public static void init(Application app) {
        File cookieDir, cacheDir;
        // Passed with cacheDir to the call below.
        int maxSize = 100000;

        // Both directories sit under the external cache directory.
        cookieDir = new File(app.getExternalCacheDir(), "RxHttpCookie");
        cacheDir = new File(app.getExternalCacheDir(), "RxHttpCache");
        // Connect, read and write timeouts are 10 seconds each. Cookies are kept under cookieDir.
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new j.f.e.a(cookieDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        o.m(client);
        o.p(true, true);

        j.e_2.h(cacheDir, (maxSize), j.f.b.b_2.ONLY_NETWORK);
        j.e_2.j("time");
    }

    static {
        new OkHttpClient.Builder().build();
    }
}
