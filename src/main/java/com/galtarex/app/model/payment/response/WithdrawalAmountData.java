/*
 * Holds two whole-number amounts read from "free" and "paid". Because they are boxed Integers,
 * either is null when its key is missing, so check for null before unboxing.
 */
package com.galtarex.app.model.payment.response;

import com.google.gson.annotations.SerializedName;

public class WithdrawalAmountData {

    @SerializedName("free")
    private Integer free;

    @SerializedName("paid")
    private Integer paid;

    public Integer getFree() {
        return free;
    }

    public void setFree(Integer free) {
        this.free = free;
    }

    public Integer getPaid() {
        return paid;
    }

    public void setPaid(Integer paid) {
        this.paid = paid;
    }
}
