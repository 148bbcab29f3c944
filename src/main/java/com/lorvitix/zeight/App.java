/*
 * Keeps the running Application in a static field for global access and sets up HTTP when the
 * process starts.
 */
package com.lorvitix.zeight;

import android.app.Application;
import android.os.Environment;

import com.lorvitix.zeight.util.HttpInitializer;

public class App extends Application {
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before init runs, so getContext returns this instance from then on.
        context = this;
        HttpInitializer.init(this);
    }

    /**
     * 下载的壁纸所在的目录
     */
    public String getDownloadDir() {
        return getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
    }
}
