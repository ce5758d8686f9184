/*
 * Describes the JSON body sent with the app-install call. Gson writes each private field under the
 * short key in its SerializedName annotation, so the Java field names never reach the server. A
 * new instance starts with every field null, and callers fill it through the setters before
 * posting it.
 */
package com.galtarex.app.model.appInstall.request;

import com.google.gson.annotations.SerializedName;

public class AppInstallRequest {

    @SerializedName("cid")
    private String cid;

    @SerializedName("gaid")
    private String gaid;

    @SerializedName("clickid")
    private String clickId;

    /**
     * The Java name and the JSON key differ. Renaming the field is harmless, but editing the
     * annotation changes the body the server receives.
     */
    @SerializedName("no")
    private String mobileNo;

    @SerializedName("ncid")
    private String ncid;

    @SerializedName("token")
    private String token;


    public String getGaid() {
        return gaid;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getClickId() {
        return clickId;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getNcid() {
        return ncid;
    }

    public void setNcid(String ncid) {
        this.ncid = ncid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
