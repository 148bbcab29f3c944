/*
 * Stand-in for the wallpaper helper library (not served here): sets the image file at path as the
 * wallpaper through WallpaperManager. It reads the file itself, so the FileProvider authority is
 * not needed.
 */
package wallpaper.util.helper;

import android.app.Activity;
import android.app.WallpaperManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class WallpaperHelper {

    public static void setAsWallpaper(Activity activity, String path, String authority) {
        try (InputStream in = new FileInputStream(path)) {
            WallpaperManager.getInstance(activity).setStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
