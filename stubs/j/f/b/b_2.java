/*
 * Stand-in for RxHttp's CacheMode (not served here): ONLY_NETWORK asks the network every time and
 * keeps nothing in the cache.
 */
package j.f.b;

public enum b_2 {
    ONLY_NETWORK
}
