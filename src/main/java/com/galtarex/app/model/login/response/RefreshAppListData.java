/*
 * Gson model for one entry of RefreshAppListResponse's "data" list. It holds ten string fields
 * read from keys such as "name", "title", "appLogo", "cashBack" and "pkg", plus a float "rate",
 * and each getter returns its field unchanged.
 */
package com.galtarex.app.model.login.response;

import com.google.gson.annotations.SerializedName;

public class RefreshAppListData {

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("appLogo")
    private String appLogo;

    @SerializedName("bi")
    private String bi;

    /**
     * cashBack stays a string exactly as sent; nothing here parses it, so callers that compare or
     * add amounts must convert it themselves.
     */
    @SerializedName("cashBack")
    private String cashBack;

    @SerializedName("cid")
    private String cid;

    @SerializedName("ncid")
    private String ncid;

    @SerializedName("pkg")
    private String pkg;

    @SerializedName("task")
    private String task;

    @SerializedName("cat")
    private String cat;

    /**
     * A primitive float, so a missing "rate" key reads as 0.0, while a missing string field reads
     * as null.
     */
    @SerializedName("rate")
    private float rate;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public String getBi() {
        return bi;
    }

    public String getCashBack() {
        return cashBack;
    }

    public String getCid() {
        return cid;
    }

    public String getNcid() {
        return ncid;
    }

    public String getPkg() {
        return pkg;
    }

    public String getTask() {
        return task;
    }

    public String getCat() {
        return cat;
    }

    public float getRate() {
        return rate;
    }
}
