/*
 * Gson model for one entry of AppDetailResponse's "data" list. It holds a boolean, an int, two
 * strings and two lists of step objects, TaskStepsData and StepsData, each filled from the
 * matching JSON key and returned unchanged by its getter.
 */
package com.galtarex.app.model.appdetail.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDetailData {

    /**
     * These primitives keep their defaults when their keys are missing from the reply, so s2s
     * reads false and ctit reads 0.
     */
    @SerializedName("s2s")
    private boolean s2s;

    @SerializedName("ctit")
    private int ctit;

    @SerializedName("purl")
    private String purl;

    @SerializedName("turl")
    private String turl;

    /**
     * When their keys are missing, both lists stay null rather than empty, so callers must check
     * for null before they iterate.
     */
    @SerializedName("task_steps")
    private List<TaskStepsData> task_steps;

    @SerializedName("stepsData")
    private List<StepsData> stepsData;

    public boolean getS2s() {
        return s2s;
    }

    public int getCtit() {
        return ctit;
    }

    public String getPurl() {
        return purl;
    }

    public String getTurl() {
        return turl;
    }

    public List<TaskStepsData> getTask_steps() {
        return task_steps;
    }

    public List<StepsData> getStepsData() {
        return stepsData;
    }
}
