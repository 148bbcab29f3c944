/*
 * Holds an account record as private fields, each behind a plain getter and setter with no
 * validation, conversion or null check. Most values are strings, including the two verified
 * fields, isOldUser, the dates and the VIP deadline and day count, so callers must parse them
 * themselves. Only isVip is an int and openVipFaild a boolean, which default to 0 and false; every
 * String field starts as null until set.
 */
package com.lorvitix.zeight.entity;

public class User {
    private String vipType;
    private String nickName;
    private String username;
    /**
     * Kept exactly as given; nothing here hashes, masks or clears it, so the object holds whatever
     * string the caller sets.
     */
    private String password;
    private String fromType;
    /**
     * Stored as an int with no range check, unlike the boolean openVipFaild, so callers decide
     * which numbers count as VIP.
     */
    private int isVip;
    private String loginType;
    private String state;
    private String mobilePhoneNumber;
    private String mobilePhoneNumberVerified;
    private String email;
    private String emailVerified;
    private String remark;
    /**
     * Dates are plain strings with no parsing, so an unparseable or empty value is stored and
     * returned unchanged.
     */
    private String createDate;
    private String updateDate;
    private String vipDeadline;
    private String vipDay;
    private  String isOldUser;
    private  String appid;
    /**
     * Defaults to false for a new object; isOpenVipFaild follows the JavaBeans is-prefix for
     * boolean getters, so bean-based tools see the property as openVipFaild.
     */
    private  boolean openVipFaild;
    private String orderNo;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public boolean isOpenVipFaild() {
        return openVipFaild;
    }

    public void setOpenVipFaild(boolean openVipFaild) {
        this.openVipFaild = openVipFaild;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns the string unchanged; despite the is prefix this is a String getter, so it yields
     * null for a new object rather than false.
     */
    public String getIsOldUser() {

        return isOldUser;
    }

    public void setIsOldUser(String isOldUser) {
        this.isOldUser = isOldUser;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public String getMobilePhoneNumberVerified() {
        return mobilePhoneNumberVerified;
    }

    public void setMobilePhoneNumberVerified(String mobilePhoneNumberVerified) {
        this.mobilePhoneNumberVerified = mobilePhoneNumberVerified;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(String emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVipDeadline() {
        return vipDeadline;
    }

    public void setVipDeadline(String vipDeadline) {
        this.vipDeadline = vipDeadline;
    }

    public String getVipDay() {
        return vipDay;
    }

    public void setVipDay(String vipDay) {
        this.vipDay = vipDay;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
