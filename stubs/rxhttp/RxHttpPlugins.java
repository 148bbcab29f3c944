/*
 * Stand-in for RxHttpPlugins' cache settings (not served here): setCache sets the cache folder,
 * its size and the cache mode, setExcludeCacheKeys the parameters that cache keys leave out. Under
 * ONLY_NETWORK, the one mode the app sets, no request reads or writes the cache, so neither keeps
 * anything.
 */
package rxhttp;

import java.io.File;

import rxhttp.wrapper.cahce.CacheMode;

public final class RxHttpPlugins {
    public static void setCache(File dir, long size, CacheMode mode) {
    }

    public static void setExcludeCacheKeys(String... keys) {
    }
}
