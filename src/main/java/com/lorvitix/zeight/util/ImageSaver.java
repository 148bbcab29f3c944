/*
 * Downloads an image from a URL into the app's download folder and registers it with the gallery,
 * after asking for storage permissions. saveImage builds the XXPermissions request.
 * PermissionCallback then either reports failure or names a file by the current time and enqueues
 * an OkHttp GET. ImageDownloadCallback streams the response body to disk on OkHttp's worker thread
 * and calls GalleryUtils. Results reach the DownloadCallback through activity.runOnUiThread, with
 * a toast on each failure.
 */
package com.lorvitix.zeight.util;

import android.Manifest;
import android.app.Activity;
import android.widget.Toast;

import com.lorvitix.zeight.App;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ImageSaver {

    /**
     * The single shared instance; callers reach saveImage through ImageSaver.Companion.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }


        /**
         * Returns at once. The listener is called later, once the permissions are settled and any
         * download has ended.
         */
        public final void saveImage(Activity activity, String sourceUrl, DownloadCallback listener) {
            XXPermissions requestBuild = XXPermissions.with(activity);
            requestBuild.permission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            );
            requestBuild.request(new PermissionCallback(activity, listener, sourceUrl));
        }

        /**
         * Carries the activity, listener and URL from saveImage to the permission result, and on
         * to the download callback, which reads them through its permissionCallback reference.
         */
        static final class PermissionCallback implements OnPermissionCallback {
            final Activity activity;
            final DownloadCallback listener;
            final String sourceUrl;

            PermissionCallback(Activity activity, DownloadCallback listener, String sourceUrl) {
                this.activity = activity;
                this.listener = listener;
                this.sourceUrl = sourceUrl;
            }

            // 无法访问存储时通知失败
            @Override

            public void onDenied(List<String> permissions, boolean isNeverAsk) {
                // Posted through the activity so that the listener and the toast run on its UI
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        listener.onFailure();
                        Toast.makeText(App.getContext(), "无法访问本地文件夹", Toast.LENGTH_LONG).show();

                    }
                });
            }

            // 获得存储权限后下载图片并保存到相册
            @Override

            public void onGranted(List<String> permissions, boolean isAllGranted) {
                // A partial grant counts as a denial; the download starts only when both
                // permissions are granted.
                if (isAllGranted) {
                    App appContext = App.getContext();
                    // The folder comes from App and is created together with any missing parent
                    // folders.
                    String downloadDir = appContext.getDownloadDir();
                    File file = new File(downloadDir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // For example, a millisecond count of 12345 gives 12345.png. Two saves in the
                    // same millisecond share a name, and the exists check below then reports the
                    // existing file as a success without downloading.
                    String imgName = System.currentTimeMillis() + ".png";
                    String filePath = file.getPath() + File.separator + imgName;
                    if (new File(filePath).exists()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                listener.onSuccess(filePath);
                            }
                        });
                        return;
                    }
                    Request request = new Request.Builder().url(sourceUrl).build();
                    // Uses a new OkHttpClient for each download, separate from the RxHttp client,
                    // so its timeouts and cookies do not apply. enqueue runs the request on
                    // OkHttp's dispatcher thread.
                    new OkHttpClient().newCall(request).enqueue(new ImageDownloadCallback(this, filePath, imgName));
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            listener.onFailure();
                            Toast.makeText(App.getContext(), "无法访问本地文件夹", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }

            /**
             * Writes the response to filePath and passes fileName to GalleryUtils as the name for
             * the MediaStore insert.
             */
            public static final class ImageDownloadCallback implements Callback {

                final PermissionCallback permissionCallback;
                final String filePath;
                final String fileName;

                ImageDownloadCallback(PermissionCallback permissionCallback, String filePath, String fileName) {
                    this.permissionCallback = permissionCallback;
                    this.filePath = filePath;
                    this.fileName = fileName;
                }

                @Override

                public void onFailure(Call call, IOException e) {
                    // Network errors such as no connection, a timeout or cancellation arrive on
                    // OkHttp's thread and are moved to the UI thread for the listener.
                    permissionCallback.activity.runOnUiThread(new FailureRunnable(this));

                }

                @Override

                public void onResponse(Call call, Response response) {
                    // Copies in 2048-byte chunks; for example, a 5000-byte body is written as
                    // 2048, 2048 and 904 bytes, and then read returns -1.
                    byte[] buffer = new byte[2048];
                    FileOutputStream fileOutputStream = null;
                    File file = new File(filePath);
                    InputStream byteStream = null;
                    try {
                        ResponseBody body = response.body();
                        if (body != null) {
                            byteStream = body.byteStream();
                        }
                        // An error page is not the image: it is not saved, and the save fails.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        // The file is opened only after the status check, so a failed status
                        // creates no file.
                        fileOutputStream = new FileOutputStream(file);
                        while (true) {
                            int readCount = byteStream != null ? byteStream.read(buffer) : 0;
                            if (readCount == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, readCount);
                        }
                        fileOutputStream.flush();
                        // Runs on the worker thread after the bytes are flushed, so the scanner
                        // sees the complete file. An exception thrown from it falls into the catch
                        // and reports failure, even though the file was written.
                        GalleryUtils.saveToGallery(permissionCallback.activity, file, fileName);
                        permissionCallback.activity.runOnUiThread(new SuccessRunnable(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception, including the one thrown for a non-2xx status, reaches
                        // the listener as onFailure with a toast.
                        permissionCallback.activity.runOnUiThread(new FailureRunnable(this));
                    } finally {
                        // Each stream is closed in its own try, so an error closing one still lets
                        // the other close.
                        if (byteStream != null) {
                            try {
                                byteStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                /**
                 * Posted to the UI thread; passes the saved path to the listener.
                 */
                static final class SuccessRunnable implements Runnable {

                    final ImageDownloadCallback imageDownloadCallback;

                    SuccessRunnable(ImageDownloadCallback imageDownloadCallback) {
                        this.imageDownloadCallback = imageDownloadCallback;
                    }

                    @Override
                    public final void run() {
                        imageDownloadCallback.permissionCallback.listener.onSuccess(imageDownloadCallback.filePath);
                    }
                }

                /**
                 * Posted to the UI thread from both the network-failure path and the write-failure
                 * path.
                 */
                static final class FailureRunnable implements Runnable {

                    final ImageDownloadCallback imageDownloadCallback;

                    FailureRunnable(ImageDownloadCallback imageDownloadCallback) {
                        this.imageDownloadCallback = imageDownloadCallback;
                    }

                    @Override
                    public final void run() {
                        imageDownloadCallback.permissionCallback.listener.onFailure();
                        Toast.makeText(App.getContext(), "下载失败", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }
}
