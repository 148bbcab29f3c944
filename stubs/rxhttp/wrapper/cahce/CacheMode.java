/*
 * Stand-in for RxHttp's CacheMode (not served here): ONLY_NETWORK asks the network every time and
 * keeps nothing in the cache.
 */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    ONLY_NETWORK
}
