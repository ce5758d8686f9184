/*
 * Gson request body that sends the number, a float rating and the feedback text under the keys
 * "no", "rating" and "feedback".
 */
package com.galtarex.app.model.feedback.request;

import com.google.gson.annotations.SerializedName;

public class FeedbackRequest {

    @SerializedName("no")
    private String mobileNo;

    /**
     * A primitive float, so a rating that was never set is still sent, as 0.0.
     */
    @SerializedName("rating")
    private float rating;

    @SerializedName("feedback")
    private String feedback;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
