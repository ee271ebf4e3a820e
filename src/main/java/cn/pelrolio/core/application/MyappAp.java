/*
 * Keeps the signed-in session in one Application object: the request token, phone number,
 * department, user ids and nicknames for both ordinary and admin users, the employee flag, the
 * community id, the whole user record and the house chosen for payment. Each value is a plain
 * field with a getter and setter that do no checks, so the last value set wins and anything never
 * set reads as null or 0. Nothing is saved to storage here, so every value goes back to its
 * default whenever the process starts again.
 */
package cn.pelrolio.core.application;

import android.app.Application;

import cn.pelrolio.core.bean.HouseBaan;
import cn.pelrolio.core.bean.UserBean;

public class MyappAp extends Application {
    private String Aptoken;//请求接口的token
    private String userphone;//用户手机
    private String deptId; //  部门id
    private String appuserId;//普通用户id
    private String sysUserId;//管理员用户id
    private String deptName;//机构名称
    private String appuserName;//普通用户昵称
    private String sysNickName;//管理员用户昵称
    /**
     * Starts as true, so isUserLogins reports true until setUserLogins(false) is called, even if
     * no token has been set yet.
     */
    private boolean userLogins = true;//判断是否登录
    /**
     * Kept as an int rather than a boolean, and reads 0 until it is set.
     */
    private int isEmployee;//判断是否是物业员工
    private String communityId;
    /**
     * This setter and the payhouseData setter store the reference they are given, so changes made
     * to that object elsewhere show through the getter.
     */
    private UserBean.UserData userData;
    private HouseBaan.HouseData payhouseData;



    public String getAptoken() {
        return Aptoken;
    }

    public void setAptoken(String aptoken) {
        Aptoken = aptoken;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getAppuserName() {
        return appuserName;
    }

    public void setAppuserName(String appuserName) {
        this.appuserName = appuserName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getSysNickName() {
        return sysNickName;
    }

    public void setSysNickName(String sysNickName) {
        this.sysNickName = sysNickName;
    }

    public String getAppuserId() {
        return appuserId;
    }

    public void setAppuserId(String appuserId) {
        this.appuserId = appuserId;
    }

    public String getSysUserId() {
        return sysUserId;
    }

    public void setSysUserId(String sysUserId) {
        this.sysUserId = sysUserId;
    }

    public boolean isUserLogins() {
        return userLogins;
    }

    public void setUserLogins(boolean userLogins) {
        this.userLogins = userLogins;
    }


    public int getIsEmployee() {
        return isEmployee;
    }

    public void setIsEmployee(int isEmployee) {
        this.isEmployee = isEmployee;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public UserBean.UserData getUserData() {
        return userData;
    }

    public void setUserData(UserBean.UserData userData) {
        this.userData = userData;
    }

    public HouseBaan.HouseData getPayhouseData() {
        return payhouseData;
    }

    public void setPayhouseData(HouseBaan.HouseData payhouseData) {
        this.payhouseData = payhouseData;
    }

    @Override
    public void onCreate() {
        // Only the framework's own setup runs here, and no field is filled in.
        super.onCreate();
    }
}
