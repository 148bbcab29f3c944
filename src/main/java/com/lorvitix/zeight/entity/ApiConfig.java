/*
 * Holds two base addresses, each read once at class load from a system property with a fixed
 * default, and the relative request paths; site moves page addresses onto siteUrl.
 */
package com.lorvitix.zeight.entity;

public class ApiConfig {
    /**
     * 服务器地址
     */
    public static final String baseUrl = System.getProperty("zeight.baseUrl", "http://203.0.113.10/m/");



    /**
     * 壁纸站地址，页面地址中的 https://www.bizhizu.cn/ 换成它
     */
    public static final String siteUrl = System.getProperty("zeight.siteUrl", "https://www.bizhizu.cn/");

    /**
     * Replaces every occurrence of the default site prefix with siteUrl, so with the property
     * unset the address comes back unchanged; a null url throws.
     */
    public static String site(String url) {
        return url.replace("https://www.bizhizu.cn/", siteUrl);
    }

    /**
     * 通过key获取参数
     */
    public static final String queryConfigByKey = "api/queryConfigByKey";

    /**
     * 登录
     */
    public static final String login = "api/dologin";

    /**
     * 注册
     */
    public static final String register = "api/doRegister";

    /**
     * 修改密码
     */
    public static final String modifyPw = "api/updatePsw";

    /**
     * 修改会员信息
     */
    public static final String modifyVip = "api/updateVip";


    /**
     * 删除账号
     */
    public static final String delAccount = "api/delAccount";

    /**
     * 通过key查询会员价格
     */
    public static final String queryVipPriceByKey = "api/queryVipPriceByKey";



}
