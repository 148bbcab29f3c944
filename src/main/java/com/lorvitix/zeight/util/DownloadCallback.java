/*
 * Reports how a download ended: the saved file path on success, or a bare failure.
 */
package com.lorvitix.zeight.util;

public interface DownloadCallback {
    void onSuccess(String path);

    void onFailure();
}
