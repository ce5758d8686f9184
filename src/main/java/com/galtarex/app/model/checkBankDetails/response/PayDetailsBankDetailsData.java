/*
 * Gson model of bank details, with four strings read from "bAccount", "ifsc", "bName" and
 * "bNumber"; the getters keep the same lower-case b prefix.
 */
package com.galtarex.app.model.checkBankDetails.response;

import com.google.gson.annotations.SerializedName;

public class PayDetailsBankDetailsData {

    /**
     * A field whose key is missing from the reply stays null, and the getters pass that null on
     * unchanged.
     */
    @SerializedName("bAccount")
    private String bAccount;

    @SerializedName("ifsc")
    private String ifsc;

    @SerializedName("bName")
    private String bName;

    @SerializedName("bNumber")
    private String bNumber;

    public String getbAccount() {
        return bAccount;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getbName() {
        return bName;
    }

    public String getbNumber() {
        return bNumber;
    }
}
