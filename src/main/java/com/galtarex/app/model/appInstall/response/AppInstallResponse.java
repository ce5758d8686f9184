/*
 * Gson model for a reply that carries only a "status" string, read back through getStatus.
 */
package com.galtarex.app.model.appInstall.response;

import com.google.gson.annotations.SerializedName;

public class AppInstallResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
