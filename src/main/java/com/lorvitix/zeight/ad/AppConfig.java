/*
 * Process-wide static settings: the ad code id, the key used to look up configuration, and values
 * set from the configuration response such as adClosed and vacation. The fields are public and
 * mutable, so callers can overwrite them directly. The getters return the current value.
 */
package com.lorvitix.zeight.ad;

/**
 * 应用配置：广告位、配置 key 和配置服务器下发的值
 */
public class AppConfig {
    /**
     * 友盟 key
     */
    public static final String umengAppKey = "zeight-umeng";
    /**
     * 查询配置用的 key，为 "1" 时改用包名查询
     */
    public static String configKey = "zeight";
    /**
     * 开屏广告位 id，为空时不请求广告
     */
    public static String codeId = "887000001";

    /**
     * When true, AdActivity loads neither banners nor interstitials and hides the banner
     * containers.
     */
    public static boolean adClosed = false;
    public static int vacation;

    private static String appName;
    private static String huawei;
    private static String vivo;
    private static String xiaomi;
    private static String oppo;
    private static String three;

    public static String getConfigKey() {
        return configKey;
    }

    public static String getCodeId() {
        return codeId;
    }

    public static void setAppName(String appName) {
        AppConfig.appName = appName;
    }

    public static void setHuawei(String huawei) {
        AppConfig.huawei = huawei;
    }

    public static void setVivo(String vivo) {
        AppConfig.vivo = vivo;
    }

    public static void setXiaomi(String xiaomi) {
        AppConfig.xiaomi = xiaomi;
    }

    public static void setOppo(String oppo) {
        AppConfig.oppo = oppo;
    }

    public static void setThree(String three) {
        AppConfig.three = three;
    }
}
