/*
 * Wraps a withdrawal-amount reply as a numeric status plus the nested amount object found under
 * "data".
 */
package com.galtarex.app.model.payment.response;

import com.google.gson.annotations.SerializedName;

public class WithdrawalAmountResponse {

    /**
     * This status is typed Integer, while VerifyResponse and WithdrawalHistoryResponse use String.
     * Compare it as a number, and guard against null before unboxing.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("data")
    private WithdrawalAmountData withdrawalAmountData;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public WithdrawalAmountData getWithdrawalAmountData() {
        return withdrawalAmountData;
    }

    public void setWithdrawalAmountData(WithdrawalAmountData withdrawalAmountData) {
        this.withdrawalAmountData = withdrawalAmountData;
    }
}
