/*
 * Holds five strings that are set together by the one constructor and read or replaced one at a
 * time afterwards. Every field is public and also has a getter/setter pair, so a write through
 * either route changes the same value.
 */
package com.galtarex.app.model;

public class DataModel {

    public String appName;
    public String appDesc;
    public String appInstall;
    public String appPrice;
    public String taskId;


    /**
     * Stores each argument as given, with no null, empty or format checks, so an instance can be
     * built with any field missing.
     */
    public DataModel(String appName, String appDesc, String appInstall, String appPrice, String taskId) {
        this.appName = appName;
        this.appDesc = appDesc;
        this.appInstall = appInstall;
        this.appPrice = appPrice;
        this.taskId = taskId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getAppInstall() {
        return appInstall;
    }

    public void setAppInstall(String appInstall) {
        this.appInstall = appInstall;
    }

    public String getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(String appPrice) {
        this.appPrice = appPrice;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
