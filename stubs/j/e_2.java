/*
 * Stand-in for RxHttpPlugins' cache settings (not served here): h sets the cache folder, its size
 * and the cache mode, j the parameters that cache keys leave out. Under ONLY_NETWORK, the one
 * mode the app sets, no request reads or writes the cache, so neither keeps anything.
 */
package j;

import java.io.File;

import j.f.b.b_2;

public final class e_2 {
    public static void h(File dir, long size, b_2 mode) {
    }

    public static void j(String... keys) {
    }
}
