/*
 * Gson model of a reply that holds just its "status" string, read through getStatus.
 */
package com.galtarex.app.model.paymentMethod.response;

import com.google.gson.annotations.SerializedName;

public class UPIPaymentMethodResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
