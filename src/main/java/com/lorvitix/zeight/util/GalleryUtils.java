/*
 * Makes a saved image file visible to the device gallery by several routes in turn: a
 * MediaScannerConnection scan, a scan broadcast, an insert into MediaStore images, and then either
 * a second scan or a mount broadcast, depending on API level. The steps do not depend on one
 * another. A missing file during the insert is only logged.
 */
package com.lorvitix.zeight.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

public class GalleryUtils {


    public static void saveToGallery(final Context context, File toSaveFile, String fileName) {
        final MediaScannerConnection msConn = new MediaScannerConnection(context, null);
        msConn.connect();

        // connect binds asynchronously, so this scan runs only if the connection is already up at
        // this point.
        if (msConn.isConnected()) {
            String imagePath = toSaveFile.getAbsolutePath();
            // The MIME type is fixed to PNG, which matches the .png names ImageSaver gives its
            // files.
            msConn.scanFile(imagePath, "image/png");
        }
        // Released here, or the connection stays bound for good.
        msConn.disconnect();
        Uri uri = Uri.fromFile(toSaveFile);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), toSaveFile.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // On KitKat and later, the completion listener broadcasts again with the Uri the scanner
        // reports. Older versions get a mount broadcast for the file's parent folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context, new String[]{toSaveFile.getAbsolutePath()},
                    null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(uri);
                            context.sendBroadcast(intent);
                        }
                    });
        } else {
            String relationDir = toSaveFile.getParent();
            File file = new File(relationDir);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.fromFile(file.getAbsoluteFile())));
        }
    }
}
