/*
 * Holds a user payload read by Gson: an integer from "balance", an integer from "ncount" and a
 * list of banner objects from "banners".
 */
package com.galtarex.app.model.userData.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserData {

    /**
     * Both numbers are boxed Integers, so they are null rather than zero when the server omits
     * them. Check them before using them in arithmetic.
     */
    @SerializedName("balance")
    private Integer balance;

    @SerializedName("ncount")
    private Integer ncount;

    /**
     * A missing key leaves this null, which is not the same as an empty list.
     */
    @SerializedName("banners")
    private List<UserDataBanner> userDataBanners;

    public List<UserDataBanner> getUserDataBanners() {
        return userDataBanners;
    }

    public void setUserDataBanners(List<UserDataBanner> userDataBanners) {
        this.userDataBanners = userDataBanners;
    }

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public Integer getNcount() {
        return ncount;
    }

    public void setNcount(Integer ncount) {
        this.ncount = ncount;
    }
}
