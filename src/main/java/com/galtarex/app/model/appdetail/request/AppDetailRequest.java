/*
 * Gson request body that sends the values given to setCid and setNo under the JSON keys "cid" and
 * "no"; default Gson omits either one while it is still null.
 */
package com.galtarex.app.model.appdetail.request;

import com.google.gson.annotations.SerializedName;

public class AppDetailRequest {

    @SerializedName("cid")
    private String cid;

    @SerializedName("no")
    private String no;

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setNo(String no) {
        this.no = no;
    }
}
