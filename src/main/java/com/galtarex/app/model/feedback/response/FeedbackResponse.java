/*
 * Gson model of the feedback reply, carrying only its "status" string.
 */
package com.galtarex.app.model.feedback.response;

import com.google.gson.annotations.SerializedName;

public class FeedbackResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
