/*
 * Stand-in for RxHttpPlugins' cache settings (not served here): h sets the cache folder, its size
 * and the cache mode, j the parameters that cache keys leave out. Under ONLY_NETWORK, the one
 * mode the app sets, no request reads or writes the cache.
 */
package j;

import java.io.File;

import j.f.b.b_2;

public final class e_2 {
    static File cacheDir;
    static long maxSize;
    static b_2 cacheMode;
    static String[] excludedKeys = {};

    public static void h(File dir, long size, b_2 mode) {
        cacheDir = dir;
        maxSize = size;
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludedKeys = keys;
    }
}
