/*
 * Wraps a withdrawal-history reply as a string status and a list of entries decoded from the JSON
 * array under "data".
 */
package com.galtarex.app.model.payment.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawalHistoryResponse {

    @SerializedName("status")
    private String status;

    /**
     * An absent key leaves this null, while an empty JSON array gives an empty list. Code that
     * iterates over it must handle both cases.
     */
    @SerializedName("data")
    private List<WithdrawalHistoryData> withdrawalHistoryData;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<WithdrawalHistoryData> getWithdrawalHistoryData() {
        return withdrawalHistoryData;
    }

    public void setWithdrawalHistoryData(List<WithdrawalHistoryData> withdrawalHistoryData) {
        this.withdrawalHistoryData = withdrawalHistoryData;
    }
}
