/*
 * Declares the server calls as a Retrofit interface. Retrofit builds the implementation at run
 * time, and each method posts its argument as the JSON body to the relative path in its POST
 * annotation, then decodes the reply into the declared response type. Each path resolves against
 * the base URL given to the Retrofit builder, so adding a leading slash to a path would change the
 * final address. Calling a method sends nothing yet: the returned Call must be run with execute,
 * which blocks, or with enqueue, which delivers the result to a callback. A Call can run only
 * once, so clone it to retry.
 */
package com.galtarex.app.retrofit;

import com.galtarex.app.model.appInstall.request.AppInstallRequest;
import com.galtarex.app.model.appInstall.response.AppInstallResponse;
import com.galtarex.app.model.appdetail.request.AppDetailRequest;
import com.galtarex.app.model.appdetail.response.AppDetailResponse;
import com.galtarex.app.model.checkBankDetails.request.PayDetailsRequest;
import com.galtarex.app.model.checkBankDetails.response.PayDetailsResponse;
import com.galtarex.app.model.deleteUser.DeleteUserRequest;
import com.galtarex.app.model.deleteUser.DeleteUserResponse;
import com.galtarex.app.model.feedback.request.FeedbackRequest;
import com.galtarex.app.model.feedback.response.FeedbackResponse;
import com.galtarex.app.model.login.request.LoginRequest;
import com.galtarex.app.model.login.request.RefreshAppListRequest;
import com.galtarex.app.model.login.request.SaveAppListRequest;
import com.galtarex.app.model.login.response.LoginResponse;
import com.galtarex.app.model.login.response.RefreshAppListResponse;
import com.galtarex.app.model.login.response.SaveAppListResponse;
import com.galtarex.app.model.logs.request.LogRequest;
import com.galtarex.app.model.logs.response.LogResponse;
import com.galtarex.app.model.notifications.request.NotificationReadRequest;
import com.galtarex.app.model.notifications.request.NotificationRequest;
import com.galtarex.app.model.notifications.response.NotificationReadResponse;
import com.galtarex.app.model.notifications.response.NotificationResponse;
import com.galtarex.app.model.offerHistory.request.OfferHistoryRequest;
import com.galtarex.app.model.offerHistory.response.OfferHistoryResponse;
import com.galtarex.app.model.payModes.request.PayModeRequest;
import com.galtarex.app.model.payModes.response.PayModeResponse;
import com.galtarex.app.model.payment.request.PaymentHistoryRequest;
import com.galtarex.app.model.payment.request.WithdrawalAmountRequest;
import com.galtarex.app.model.payment.request.WithdrawalHistoryRequest;
import com.galtarex.app.model.payment.request.WithdrawalRequest;
import com.galtarex.app.model.payment.response.PaymentHistoryResponse;
import com.galtarex.app.model.payment.response.WithdrawalAmountResponse;
import com.galtarex.app.model.payment.response.WithdrawalHistoryResponse;
import com.galtarex.app.model.payment.response.WithdrawalResponse;
import com.galtarex.app.model.paymentMethod.request.BankPaymentMethodRequest;
import com.galtarex.app.model.paymentMethod.request.UPIPaymentMethodRequest;
import com.galtarex.app.model.paymentMethod.response.BankPaymentMethodResponse;
import com.galtarex.app.model.paymentMethod.response.UPIPaymentMethodResponse;
import com.galtarex.app.model.profile.request.ProfileRequest;
import com.galtarex.app.model.profile.response.ProfileResponse;
import com.galtarex.app.model.tickets.request.TicketHistoryRequest;
import com.galtarex.app.model.tickets.request.TicketRequest;
import com.galtarex.app.model.tickets.response.TicketHistoryResponse;
import com.galtarex.app.model.tickets.response.TicketsResponse;
import com.galtarex.app.model.userData.request.UserDataRequest;
import com.galtarex.app.model.userData.response.UserDataResponse;
import com.galtarex.app.model.verify.request.VerifiedRequest;
import com.galtarex.app.model.verify.request.VerifyRequest;
import com.galtarex.app.model.verify.response.VerifiedResponse;
import com.galtarex.app.model.verify.response.VerifyResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface APIService {

    /**
     * Every method here uses POST with a body, even those that only fetch data, so all inputs
     * travel in the JSON body and none in the query string. Path strings are sent exactly as
     * written, and they mix camel case and lower case, so match the server's casing when adding or
     * renaming one.
     */
    @POST("login")
    Call<LoginResponse> login(@Body LoginRequest loginRequest);

    /**
     * This call posts to "verify" and returns a string status plus a data object. The next one
     * posts to "verified" with different request and response types, so the two are not
     * interchangeable.
     */
    @POST("verify")
    Call<VerifyResponse> verifyResponse(@Body VerifyRequest verifyRequest);

    @POST("verified")
    Call<VerifiedResponse> verifiedResponse(@Body VerifiedRequest verifiedRequest);

    @POST("header")
    Call<UserDataResponse> userDataResponse(@Body UserDataRequest userDataRequest);

    @POST("profile")
    Call<ProfileResponse> profileResponse(@Body ProfileRequest profileRequest);

    @POST("paymodes")
    Call<PayModeResponse> payModeResponse(@Body PayModeRequest payModeRequest);

    /**
     * The reply carries an Integer status and boxed free and paid amounts, any of which may be
     * null.
     */
    @POST("withdrawamount")
    Call<WithdrawalAmountResponse> withdrawalAmountResponse(@Body WithdrawalAmountRequest withdrawalAmountRequest);

    /**
     * The decoded list is null when "data" is absent and empty when the array is empty.
     */
    @POST("withdrawHistory")
    Call<WithdrawalHistoryResponse> withdrawalHistoryResponse(@Body WithdrawalHistoryRequest withdrawalHistoryRequest);

    @POST("withdraw")
    Call<WithdrawalResponse> withdrawalResponse(@Body WithdrawalRequest withdrawalRequest);

    /**
     * This uses the same "history" path as offerHistoryResponse. Both post to one address, and
     * each decodes the reply into its own type, so the server can tell the two apart only by the
     * request body.
     */
    @POST("history")
    Call<PaymentHistoryResponse> paymentHistoryResponse(@Body PaymentHistoryRequest paymentHistoryRequest);

    @POST("saveAppList")
    Call<SaveAppListResponse> saveAppListResponse(@Body SaveAppListRequest saveAppListRequest);

    @POST("refreshAppList")
    Call<RefreshAppListResponse> refreshAppListResponse(@Body RefreshAppListRequest refreshAppListRequest);

    @POST("paydetails")
    Call<PayDetailsResponse> payDetailsResponse(@Body PayDetailsRequest payDetailsRequest);

    @POST("addbank")
    Call<BankPaymentMethodResponse> bankPaymentMethodResponse(@Body BankPaymentMethodRequest bankPaymentMethodRequest);

    @POST("addupi")
    Call<UPIPaymentMethodResponse> upiPaymentMethodResponse(@Body UPIPaymentMethodRequest upiPaymentMethodRequest);

    @POST("tickets")
    Call<TicketsResponse> ticketsResponse(@Body TicketRequest ticketRequest);

    @POST("ticketHistory")
    Call<TicketHistoryResponse> ticketHistoryResponse(@Body TicketHistoryRequest ticketHistoryRequest);

    /**
     * Shares the "history" path with paymentHistoryResponse. Editing either path string reroutes
     * only that one method.
     */
    @POST("history")
    Call<OfferHistoryResponse> offerHistoryResponse(@Body OfferHistoryRequest offerHistoryRequest);

    @POST("notifications")
    Call<NotificationResponse> notificationResponse(@Body NotificationRequest notificationRequest);

    @POST("feedback")
    Call<FeedbackResponse> feedbackResponse(@Body FeedbackRequest userRequest);

    @POST("appDetails")
    Call<AppDetailResponse> appDetailResponse(@Body AppDetailRequest appDetailRequest);

    /**
     * Sends an AppInstallRequest under the short keys set on its fields, for example "no" for the
     * mobile number and "clickid" for the click id.
     */
    @POST("appInstall")
    Call<AppInstallResponse> appInstallResponse(@Body AppInstallRequest appInstallRequest);

    /**
     * Sends a LogRequest, whose body has the keys "no", "activity" and "log".
     */
    @POST("logging")
    Call<LogResponse> logResponse(@Body LogRequest logRequest);

    @POST("deleteUser")
    Call<DeleteUserResponse> deleteUserResponse(@Body DeleteUserRequest deleteUserRequest);

    @POST("notread")
    Call<NotificationReadResponse> notificationReadResponse(@Body NotificationReadRequest notificationReadRequest);

}
