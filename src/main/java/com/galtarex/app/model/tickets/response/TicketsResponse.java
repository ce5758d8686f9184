/*
 * Gson model of a reply whose status is an int, which reads as 0 when the key is missing.
 */
package com.galtarex.app.model.tickets.response;

import com.google.gson.annotations.SerializedName;

public class TicketsResponse {

    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
