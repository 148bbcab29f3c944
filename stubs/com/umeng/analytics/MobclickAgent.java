/*
 * Stand-in for the Umeng analytics SDK: keeps the page collection mode and sends nothing anywhere.
 */
package com.umeng.analytics;

public final class MobclickAgent {
    static PageMode pageMode;

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
