/*
 * Gson model for one "task_steps" entry in AppDetailData, holding a description string and a link
 * string, each null when its key is absent.
 */
package com.galtarex.app.model.appdetail.response;

import com.google.gson.annotations.SerializedName;

public class TaskStepsData {

    @SerializedName("description")
    private String description;

    @SerializedName("youtubeLink")
    private String youtubeLink;

    public String getDescription() {
        return description;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }
}
