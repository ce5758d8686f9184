/*
 * Wraps the backend endpoints of APIService in methods that check connectivity, optionally show a
 * progress dialog, enqueue the Retrofit call and pass the result to an APIResponseListener. The
 * constructor gives APIServiceGenerator a base URL and a JSON content-type header, then builds the
 * single APIService that each wrapper uses. On a response, a wrapper hands a non-null body to
 * onReceiveResponse. On a transport or conversion failure, it calls onFailure, closing the dialog
 * through dismissDialog when the wrapper uses one. Results arrive only through the listener, since
 * every wrapper returns void and enqueue runs the call asynchronously.
 */
package com.galtarex.app.retrofit;

import android.content.Context;
import android.util.Log;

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
import com.galtarex.app.utils.CommonUtils;
import com.galtarex.app.utils.ProgressDialog;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance holds its own APIService. Constructing one also reapplies the base URL and header
 * on the static APIServiceGenerator, so callers can create an instance wherever they need one.
 */
public class APIUtility {
    /**
     * Set by the constructor. Every wrapper declares its own context parameter, which shadows this
     * field inside the wrapper, so network checks and dialogs use the caller's context rather than
     * this one.
     */
    Context context;
    /**
     * Filled by the constructor and reused by every wrapper. Each wrapper calls one method on it
     * to get a Call for its request type, then enqueues that Call.
     */
    private APIService mApiService = null;
    /**
     * Scheme, host and port of the backend with no path. It is handed to APIServiceGenerator each
     * time an APIUtility is constructed.
     */
    private static final String BASE_URL = "http://203.0.113.10:3000";

    /**
     * Creates a fresh service per instance, so code that builds an APIUtility per screen or per
     * call builds a new service each time.
     */
    public APIUtility(Context context) {
        this.context = context;
        // setBaseUrl and addHeader are called on the class, not an object, so they act on
        // generator-wide static settings rather than on this instance. Every new APIUtility calls
        // them again.
        APIServiceGenerator.setBaseUrl(BASE_URL);
        APIServiceGenerator.addHeader("Content-Type", "application/json");
        // createService is called last, after the URL and header calls, and receives the
        // constructor's context. The returned service is kept for all wrappers on this instance.
        mApiService = APIServiceGenerator.createService(APIService.class, context);
    }

    /**
     * Starts the static ProgressDialog only when isDialog is true. Wrappers keep no dialog
     * reference and pair this call with dismissDialog through the same flag.
     */
    public void showDialog(Context context, boolean isDialog) {
        if (isDialog) {
            ProgressDialog.start(context);
        }
    }

    /**
     * Needs no context because ProgressDialog.dismiss is static. With isDialog false it does
     * nothing, so passing one flag to both showDialog and dismissDialog keeps the calls matched.
     */
    public void dismissDialog(boolean isDialog) {
        if (isDialog) {
            ProgressDialog.dismiss();
        }
    }

    /**
     * Sends loginRequest through mApiService.login. Unlike most wrappers, it records only that a
     * request went out and never serializes the request object.
     */
    public void login(Context context, boolean isDialog, LoginRequest loginRequest, final APIResponseListener<LoginResponse> apiResponseListener) {

        // Log.d writes to Logcat under the tag login REQUEST, and the next line prints the same
        // fact to standard output. Neither line includes any field of loginRequest.
        Log.d("login REQUEST", "sent");

        System.out.println("login REQUEST sent");
        // Connectivity is checked before anything else. When CommonUtils.isNetworkAvailable
        // returns false, no Call is created and neither listener method runs, so the caller sees
        // no outcome from the listener.
        if (CommonUtils.isNetworkAvailable(context)) {
            // The dialog is started before enqueue so that it is already visible while the request
            // is in flight. enqueue itself returns at once.
            showDialog(context, isDialog);
            // enqueue sends the request on Retrofit's own threads and returns before either
            // callback fires. Any work that depends on the result must therefore live in the
            // listener.
            mApiService.login(loginRequest)
                    .enqueue(new Callback<LoginResponse>() {
                        @Override
                        public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                            // Retrofit leaves body() null for non-2xx statuses and for 204 or 205
                            // replies. For example, an HTTP 401 skips this block entirely, and
                            // only a successful, parsed reply reaches onReceiveResponse.
                            if (response.body() != null) {

                                // String concatenation calls the response's toString. If
                                // LoginResponse does not override it, the printed value is the
                                // class name with a hash rather than its fields.
                                System.out.println("LOGIN RESPONSE : " + response.body());

                                LoginResponse loginResponse = response.body();
                                // The listener runs before dismissDialog, so anything it does,
                                // such as starting another screen, happens while the dialog is
                                // still showing.
                                apiResponseListener.onReceiveResponse(loginResponse);

                                dismissDialog(isDialog);

                            }
                        }

                        @Override
                        public void onFailure(Call<LoginResponse> call, Throwable t) {

                            // Concatenating call prints the Call object's toString, not the
                            // request payload. printStackTrace then sends the Throwable's trace to
                            // standard error.
                            System.out.println("FAILURE LOGIN : " + call);
                            t.printStackTrace();

                            // Retrofit calls onFailure for transport errors, such as a timeout or
                            // an unreachable host, and also for exceptions while building the
                            // request or converting the body. Here the dialog closes before the
                            // listener runs, the reverse of the success path.
                            dismissDialog(isDialog);
                            // onFailure takes no argument, so the Throwable ends here. A listener
                            // cannot tell a timeout from a JSON parse error.
                            apiResponseListener.onFailure();
                        }
                    });
        } else {
            // Offline branch. showDialog was skipped above, yet dismissDialog still runs when
            // isDialog is true, and the listener is not told that nothing was sent.
            dismissDialog(isDialog);
        }
    }

    /**
     * Same flow as login, but it posts an AppDetailRequest through appDetailResponse. The request
     * JSON is printed before the connectivity check, so it appears even when the device is
     * offline.
     */
    public void appDetail(Context context, boolean isDialog, AppDetailRequest request, final APIResponseListener<AppDetailResponse> apiResponseListener) {

        // A new Gson is built for each log line. With default settings, toJson omits null fields:
        // an object whose fields are a=1 and b=null prints as {"a":1}.
        System.out.println("appDetail REQUEST : " + new Gson().toJson(request));
        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            mApiService.appDetailResponse(request)
                    .enqueue(new Callback<AppDetailResponse>() {
                        @Override
                        public void onResponse(Call<AppDetailResponse> call, Response<AppDetailResponse> response) {

                            if (response.body() != null) {

                                System.out.println("AppDetail RESPONSE : " + response.body());

                                AppDetailResponse appDetailResponse = response.body();
                                apiResponseListener.onReceiveResponse(appDetailResponse);

                                dismissDialog(isDialog);

                            }
                        }

                        // No dialog is shown on this path when isDialog is false. With true, this
                        // callback closes the dialog started before enqueue, then reports the
                        // failure.
                        @Override
                        public void onFailure(Call<AppDetailResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                        }
                    });
        } else {
            dismissDialog(isDialog);
        }
    }

    /**
     * Uploads a SaveAppListRequest through saveAppListResponse. Dialog pairing, null-body check
     * and failure handling are the same as in appDetail, and the body reaches the listener as a
     * SaveAppListResponse.
     */
    public void saveAppList(Context context, boolean isDialog, SaveAppListRequest request, final APIResponseListener<SaveAppListResponse> apiResponseListener) {

        System.out.println("saveAppList REQUEST : " + new Gson().toJson(request));
        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            mApiService.saveAppListResponse(request)
                    .enqueue(new Callback<SaveAppListResponse>() {
                        @Override
                        public void onResponse(Call<SaveAppListResponse> call, Response<SaveAppListResponse> response) {

                            if (response.body() != null) {

                                System.out.println("saveAppList RESPONSE : " + response.body());

                                SaveAppListResponse saveAppListResponse = response.body();
                                apiResponseListener.onReceiveResponse(saveAppListResponse);

                                dismissDialog(isDialog);

                            }
                        }

                        @Override
                        public void onFailure(Call<SaveAppListResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                        }
                    });
        } else {
            dismissDialog(isDialog);
        }
    }

    /**
     * Posts a RefreshAppListRequest through refreshAppListResponse. Its log lines carry the
     * refreshAppList name, unlike appInstall below, which reuses a RefreshAppListRequest label for
     * its own traffic.
     */
    public void refreshAppList(Context context, boolean isDialog, RefreshAppListRequest request, final APIResponseListener<RefreshAppListResponse> apiResponseListener) {

        System.out.println("refreshAppList REQUEST : " + new Gson().toJson(request));
        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            mApiService.refreshAppListResponse(request)
                    .enqueue(new Callback<RefreshAppListResponse>() {
                        @Override
                        public void onResponse(Call<RefreshAppListResponse> call, Response<RefreshAppListResponse> response) {

                            if (response.body() != null) {

                                System.out.println("refreshAppList RESPONSE : " + response.body());

                                RefreshAppListResponse refreshAppListResponse = response.body();
                                apiResponseListener.onReceiveResponse(refreshAppListResponse);

                                dismissDialog(isDialog);

                            }
                        }

                        @Override
                        public void onFailure(Call<RefreshAppListResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                        }
                    });
        } else {
            dismissDialog(isDialog);
        }
    }

    /**
     * Sends an AppInstallRequest through appInstallResponse without starting a dialog. isDialog is
     * read only in the offline branch, where dismissDialog may close a dialog opened elsewhere.
     */
    public void appInstall(Context context, boolean isDialog, AppInstallRequest request, final APIResponseListener<AppInstallResponse> apiResponseListener) {

        // The label printed here is RefreshAppListRequest even though the payload is an
        // AppInstallRequest. Searching logs for appInstall therefore finds nothing from this
        // method.
        System.out.println("RefreshAppListRequest REQUEST : " + new Gson().toJson(request));
        if (CommonUtils.isNetworkAvailable(context)) {
            // There is no showDialog before enqueue, and neither callback below calls
            // dismissDialog. The request runs with no progress indicator from this class.
            mApiService.appInstallResponse(request)
                    .enqueue(new Callback<AppInstallResponse>() {
                        @Override
                        public void onResponse(Call<AppInstallResponse> call, Response<AppInstallResponse> response) {

                            // A non-null body goes straight to the listener, with no dialog to
                            // close afterwards.
                            if (response.body() != null) {

                                System.out.println("RefreshAppListRequest RESPONSE : " + response.body());

                                AppInstallResponse appInstallResponse = response.body();
                                apiResponseListener.onReceiveResponse(appInstallResponse);

                            }
                        }

                        @Override
                        public void onFailure(Call<AppInstallResponse> call, Throwable t) {

                            // Only the listener is notified on failure. Nothing is logged, so the
                            // Throwable from this call leaves no trace in the output.
                            apiResponseListener.onFailure();
                        }
                    });
        } else {
            dismissDialog(isDialog);
        }
    }

    /**
     * Fetches offer history through offerHistoryResponse with the full dialog pattern. From here
     * on, onFailure also prints the Throwable message after the listener has run.
     */
    public void offerHistory(Context context, boolean isDialog, OfferHistoryRequest request, final APIResponseListener<OfferHistoryResponse> apiResponseListener) {

        System.out.println("OFFER_HISTORY Retrofit REQUEST : " + new Gson().toJson(request));

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            mApiService.offerHistoryResponse(request)
                    .enqueue(new Callback<OfferHistoryResponse>() {
                        @Override
                        public void onResponse(Call<OfferHistoryResponse> call, Response<OfferHistoryResponse> response) {

                            if (response.body() != null) {

                                System.out.println("OFFER_HISTORY Request RESPONSE : " + response.body());

                                OfferHistoryResponse offerHistoryResponse = response.body();
                                apiResponseListener.onReceiveResponse(offerHistoryResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<OfferHistoryResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            // toJson on a String gives a quoted JSON literal: a message of timeout
                            // prints as "timeout", and a null message prints as null.
                            System.out.println("RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Posts a PaymentHistoryRequest through paymentHistoryResponse. It shows and closes the dialog
     * like offerHistory, with log lines prefixed paymentHistory.
     */
    public void paymentHistory(Context context, boolean isDialog, PaymentHistoryRequest request, final APIResponseListener<PaymentHistoryResponse> apiResponseListener) {

        System.out.println("paymentHistory Retrofit REQUEST : " + new Gson().toJson(request));

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            mApiService.paymentHistoryResponse(request)
                    .enqueue(new Callback<PaymentHistoryResponse>() {
                        @Override
                        public void onResponse(Call<PaymentHistoryResponse> call, Response<PaymentHistoryResponse> response) {

                            if (response.body() != null) {

                                System.out.println("paymentHistory Request RESPONSE : " + response.body());

                                PaymentHistoryResponse paymentHistoryResponse = response.body();
                                apiResponseListener.onReceiveResponse(paymentHistoryResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<PaymentHistoryResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println("paymentHistory RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Fetches withdrawal history through withdrawalHistoryResponse with no dialog at either end.
     * The isDialog flag has no effect on anything this method does.
     */
    public void withdrawalHistory(Context context, boolean isDialog, WithdrawalHistoryRequest request, final APIResponseListener<WithdrawalHistoryResponse> apiResponseListener) {

        System.out.println("withdrawalHistory Retrofit REQUEST : " + new Gson().toJson(request));

        // There is no else branch here. On an offline device, the request log line above is the
        // only thing that happens, and the listener never hears back.
        if (CommonUtils.isNetworkAvailable(context)) {

            mApiService.withdrawalHistoryResponse(request)
                    .enqueue(new Callback<WithdrawalHistoryResponse>() {
                        @Override
                        public void onResponse(Call<WithdrawalHistoryResponse> call, Response<WithdrawalHistoryResponse> response) {

                            if (response.body() != null) {

                                System.out.println("withdrawalHistory Request RESPONSE : " + response.body());

                                WithdrawalHistoryResponse withdrawalHistoryResponse = response.body();
                                apiResponseListener.onReceiveResponse(withdrawalHistoryResponse);

                            }
                        }

                        @Override
                        public void onFailure(Call<WithdrawalHistoryResponse> call, Throwable t) {

                            // The listener is called before the error message is printed, so log
                            // output follows whatever the listener itself prints.
                            apiResponseListener.onFailure();
                            System.out.println("withdrawalHistory RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        }
    }

    /**
     * Submits a WithdrawalRequest through withdrawalResponse with the full dialog pattern. Each
     * call enqueues exactly one request, and any retry after onFailure is left to the caller.
     */
    public void withdrawalMoney(Context context, boolean isDialog, WithdrawalRequest request, final APIResponseListener<WithdrawalResponse> apiResponseListener) {

        System.out.println("withdrawalMoney Retrofit REQUEST : " + new Gson().toJson(request));

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            mApiService.withdrawalResponse(request)
                    .enqueue(new Callback<WithdrawalResponse>() {
                        @Override
                        public void onResponse(Call<WithdrawalResponse> call, Response<WithdrawalResponse> response) {

                            if (response.body() != null) {

                                System.out.println("withdrawalMoney Request RESPONSE : " + response.body());

                                WithdrawalResponse withdrawalResponse = response.body();
                                // The parsed WithdrawalResponse is passed on as-is. Whether the
                                // withdrawal was accepted has to be read from its fields by the
                                // listener, since this class never inspects the body.
                                apiResponseListener.onReceiveResponse(withdrawalResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<WithdrawalResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println("withdrawalMoney RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Posts a WithdrawalAmountRequest through withdrawalAmountResponse. Like withdrawalHistory, it
     * shows no dialog and does nothing beyond logging the request when offline.
     */
    public void withdrawalAmount(Context context, boolean isDialog, WithdrawalAmountRequest request, final APIResponseListener<WithdrawalAmountResponse> apiResponseListener) {

        System.out.println("withdrawalAmount Retrofit REQUEST : " + new Gson().toJson(request));

        // If the device is offline, the method falls through without calling dismissDialog or the
        // listener.
        if (CommonUtils.isNetworkAvailable(context)) {

            mApiService.withdrawalAmountResponse(request)
                    .enqueue(new Callback<WithdrawalAmountResponse>() {
                        @Override
                        public void onResponse(Call<WithdrawalAmountResponse> call, Response<WithdrawalAmountResponse> response) {

                            if (response.body() != null) {

                                System.out.println("withdrawalAmount Request RESPONSE : " + response.body());

                                WithdrawalAmountResponse withdrawalAmountResponse = response.body();
                                apiResponseListener.onReceiveResponse(withdrawalAmountResponse);

                            }
                        }

                        @Override
                        public void onFailure(Call<WithdrawalAmountResponse> call, Throwable t) {

                            apiResponseListener.onFailure();
                            System.out.println("withdrawalAmount RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        }
    }

    /**
     * Fetches notifications through notificationResponse. readNotification further down uses a
     * separate request and response pair and a separate service method.
     */
    public void notifications(Context context, boolean isDialog, NotificationRequest request, final APIResponseListener<NotificationResponse> apiResponseListener) {

        System.out.println("notifications Retrofit REQUEST : " + new Gson().toJson(request));

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            // The service call is built from the NotificationRequest only; no paging or caching
            // happens in this class, so each call goes to the server.
            mApiService.notificationResponse(request)
                    .enqueue(new Callback<NotificationResponse>() {
                        @Override
                        public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {

                            if (response.body() != null) {

                                System.out.println("notifications Request RESPONSE : " + response.body());

                                NotificationResponse notificationResponse = response.body();
                                apiResponseListener.onReceiveResponse(notificationResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<NotificationResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println("notifications RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Posts a TicketRequest through ticketsResponse and delivers a TicketsResponse. ticketHistory,
     * next, uses its own request type and service method.
     */
    public void generateTickets(Context context, boolean isDialog, TicketRequest request, final APIResponseListener<TicketsResponse> apiResponseListener) {

        System.out.println("generateTickets Retrofit REQUEST : " + new Gson().toJson(request));

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            // Each wrapper creates a new anonymous Callback per call, so two overlapping requests
            // never share a callback object.
            mApiService.ticketsResponse(request)
                    .enqueue(new Callback<TicketsResponse>() {
                        @Override
                        public void onResponse(Call<TicketsResponse> call, Response<TicketsResponse> response) {

                            if (response.body() != null) {

                                System.out.println("generateTickets Request RESPONSE : " + response.body());

                                TicketsResponse ticketsResponse = response.body();
                                apiResponseListener.onReceiveResponse(ticketsResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<TicketsResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println("generateTickets RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Fetches past tickets through ticketHistoryResponse. Log lines are prefixed ticketHistory,
     * which separates them from generateTickets output.
     */
    public void ticketHistory(Context context, boolean isDialog, TicketHistoryRequest request, final APIResponseListener<TicketHistoryResponse> apiResponseListener) {

        System.out.println("ticketHistory Retrofit REQUEST : " + new Gson().toJson(request));

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            // Two overlapping dialog-showing wrappers both go through the same static
            // ProgressDialog calls. Whichever finishes first calls dismiss while the other is
            // still pending.
            mApiService.ticketHistoryResponse(request)
                    .enqueue(new Callback<TicketHistoryResponse>() {
                        @Override
                        public void onResponse(Call<TicketHistoryResponse> call, Response<TicketHistoryResponse> response) {

                            if (response.body() != null) {

                                System.out.println("ticketHistory Request RESPONSE : " + response.body());

                                TicketHistoryResponse ticketHistoryResponse = response.body();
                                apiResponseListener.onReceiveResponse(ticketHistoryResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<TicketHistoryResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println("ticketHistory RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Sends a FeedbackRequest through feedbackResponse. The listener parameter is final and
     * isDialog is effectively final, which lets the anonymous Callback below read both.
     */
    public void feedback(Context context, boolean isDialog, FeedbackRequest request, final APIResponseListener<FeedbackResponse> apiResponseListener) {

        System.out.println("feedback Retrofit REQUEST : " + new Gson().toJson(request));

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            // The request object is passed to the service unchanged. Any validation of its fields
            // has to happen before this method is called.
            mApiService.feedbackResponse(request)
                    .enqueue(new Callback<FeedbackResponse>() {
                        @Override
                        public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {

                            if (response.body() != null) {

                                System.out.println("feedback Request RESPONSE : " + response.body());

                                FeedbackResponse feedbackResponse = response.body();
                                apiResponseListener.onReceiveResponse(feedbackResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<FeedbackResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println("feedback RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Sends a LogRequest to the server through logResponse. On success, this produces two
     * standard-output lines of its own: the request JSON and the response.
     */
    public void logs(Context context, boolean isDialog, LogRequest request, final APIResponseListener<LogResponse> apiResponseListener) {

        System.out.println("logs Retrofit REQUEST : " + new Gson().toJson(request));

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            // Even these log uploads show the dialog when isDialog is true, so callers sending
            // them in the background can pass false to avoid it.
            mApiService.logResponse(request)
                    .enqueue(new Callback<LogResponse>() {
                        @Override
                        public void onResponse(Call<LogResponse> call, Response<LogResponse> response) {

                            if (response.body() != null) {

                                System.out.println("logs Request RESPONSE : " + response.body());

                                LogResponse logResponse = response.body();
                                apiResponseListener.onReceiveResponse(logResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<LogResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println("logs RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Fetches or sends user data through userDataResponse with the standard pattern. The response
     * type is UserDataResponse and reaches the listener unchanged.
     */
    public void userData(Context context, boolean isDialog, UserDataRequest request, final APIResponseListener<UserDataResponse> apiResponseListener) {

        System.out.println("userData Retrofit REQUEST : " + new Gson().toJson(request));

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            // If the Call threw while being built, Retrofit reports it through onFailure below
            // rather than throwing from this line.
            mApiService.userDataResponse(request)
                    .enqueue(new Callback<UserDataResponse>() {
                        @Override
                        public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {

                            if (response.body() != null) {

                                System.out.println("userData Request RESPONSE : " + response.body());

                                UserDataResponse userDataResponse = response.body();
                                apiResponseListener.onReceiveResponse(userDataResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<UserDataResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println("userData RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Marks notifications read by posting a NotificationReadRequest through
     * notificationReadResponse. Its request log label joins the method name and REQUEST with an
     * underscore.
     */
    public void readNotification(Context context, boolean isDialog, NotificationReadRequest readRequest, final APIResponseListener<NotificationReadResponse> apiResponseListener) {

        System.out.println("readNotification_REQUEST : " + new Gson().toJson(readRequest));

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            // The parameter here is named readRequest rather than request, but it is used the same
            // way as in the other wrappers.
            mApiService.notificationReadResponse(readRequest)
                    .enqueue(new Callback<NotificationReadResponse>() {
                        @Override
                        public void onResponse(Call<NotificationReadResponse> call, Response<NotificationReadResponse> response) {

                            if (response.body() != null) {

                                System.out.println("readNotification Request RESPONSE : " + response.body());

                                NotificationReadResponse notificationReadResponse = response.body();
                                apiResponseListener.onReceiveResponse(notificationReadResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<NotificationReadResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println("readNotification RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Posts a ProfileRequest through profileResponse. Its log lines use the profileUpdate prefix
     * and the word Response, not RESPONSE.
     */
    public void profileUpdate(Context context, boolean isDialog, ProfileRequest profileRequest, final APIResponseListener<ProfileResponse> apiResponseListener) {

        System.out.println("profileUpdate_REQUEST : " + new Gson().toJson(profileRequest));

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            // Whatever fields the ProfileRequest holds are sent as the request, and the updated
            // state comes back only through the ProfileResponse handed to the listener.
            mApiService.profileResponse(profileRequest)
                    .enqueue(new Callback<ProfileResponse>() {
                        @Override
                        public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {

                            if (response.body() != null) {

                                System.out.println("profileUpdate Response : " + response.body());

                                ProfileResponse profileResponse = response.body();
                                apiResponseListener.onReceiveResponse(profileResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<ProfileResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println("profileUpdate RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Sends a VerifyRequest through verifyResponse. verified below is a separate call with
     * VerifiedRequest and VerifiedResponse types, so the two are not interchangeable.
     */
    public void verifyUpdate(Context context, boolean isDialog, VerifyRequest verifyRequest, final APIResponseListener<VerifyResponse> apiResponseListener) {

        System.out.println("verifyUpdate_REQUEST : " + new Gson().toJson(verifyRequest));

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            // A failure here reaches the listener only as onFailure, with the error message
            // printed afterwards under the verifyUpdate prefix.
            mApiService.verifyResponse(verifyRequest)
                    .enqueue(new Callback<VerifyResponse>() {
                        @Override
                        public void onResponse(Call<VerifyResponse> call, Response<VerifyResponse> response) {

                            if (response.body() != null) {

                                System.out.println("verifyUpdate Response : " + response.body());

                                VerifyResponse verifyResponse = response.body();
                                apiResponseListener.onReceiveResponse(verifyResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<VerifyResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println("verifyUpdate RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Posts a VerifiedRequest through verifiedResponse with the standard dialog pattern, and
     * delivers a VerifiedResponse on success.
     */
    public void verified(Context context, boolean isDialog, VerifiedRequest verifiedRequest, final APIResponseListener<VerifiedResponse> apiResponseListener) {

        System.out.println("verified REQUEST : " + new Gson().toJson(verifiedRequest));

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            // Like every wrapper, it passes the listener only the parsed body, not the HTTP status
            // or headers from the Retrofit Response.
            mApiService.verifiedResponse(verifiedRequest)
                    .enqueue(new Callback<VerifiedResponse>() {
                        @Override
                        public void onResponse(Call<VerifiedResponse> call, Response<VerifiedResponse> response) {

                            if (response.body() != null) {

                                System.out.println("verified Response : " + response.body());

                                VerifiedResponse verifiedResponse = response.body();
                                apiResponseListener.onReceiveResponse(verifiedResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<VerifiedResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println("verified RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Sends a BankPaymentMethodRequest through bankPaymentMethodResponse. Like login, it logs only
     * a fixed line instead of serializing the request.
     */
    public void bankTransfer(Context context, boolean isDialog, BankPaymentMethodRequest bankPaymentMethodRequest, final APIResponseListener<BankPaymentMethodResponse> apiResponseListener) {

        // Only the fixed text reaches standard output; no field of bankPaymentMethodRequest is
        // printed. The response body is still printed in full on success.
        System.out.println("BankTransfer_REQUEST sent");

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            mApiService.bankPaymentMethodResponse(bankPaymentMethodRequest)
                    .enqueue(new Callback<BankPaymentMethodResponse>() {
                        @Override
                        public void onResponse(Call<BankPaymentMethodResponse> call, Response<BankPaymentMethodResponse> response) {

                            if (response.body() != null) {

                                System.out.println("BankTransfer Response : " + response.body());

                                BankPaymentMethodResponse bankPaymentMethodResponse = response.body();
                                apiResponseListener.onReceiveResponse(bankPaymentMethodResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<BankPaymentMethodResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println(" BankTransfer RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Sends a UPIPaymentMethodRequest through upiPaymentMethodResponse with the same flow as
     * bankTransfer. The body reaches the listener as a UPIPaymentMethodResponse.
     */
    public void upiTransfer(Context context, boolean isDialog, UPIPaymentMethodRequest upiPaymentMethodRequest, final APIResponseListener<UPIPaymentMethodResponse> apiResponseListener) {

        // As in bankTransfer, the request object is not serialized here, so the request's contents
        // never appear in this method's logs.
        System.out.println("UPI REQUEST sent");

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            mApiService.upiPaymentMethodResponse(upiPaymentMethodRequest)
                    .enqueue(new Callback<UPIPaymentMethodResponse>() {
                        @Override
                        public void onResponse(Call<UPIPaymentMethodResponse> call, Response<UPIPaymentMethodResponse> response) {

                            if (response.body() != null) {

                                System.out.println("upiTransfer Response : " + response.body());

                                UPIPaymentMethodResponse upiPaymentMethodResponse = response.body();
                                apiResponseListener.onReceiveResponse(upiPaymentMethodResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<UPIPaymentMethodResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println("upiTransfer RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Fetches pay modes through payModeResponse. Its log lines reuse the UPI REQUEST and
     * upiTransfer labels, so output alone does not tell it apart from upiTransfer or
     * bankCheckDetails.
     */
    public void payModes(Context context, boolean isDialog, PayModeRequest request, final APIResponseListener<PayModeResponse> apiResponseListener) {

        // Unlike upiTransfer, this line does serialize the request. A UPI REQUEST line followed by
        // JSON therefore comes from this method or from bankCheckDetails.
        System.out.println("UPI REQUEST : " + new Gson().toJson(request));

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            mApiService.payModeResponse(request)
                    .enqueue(new Callback<PayModeResponse>() {
                        @Override
                        public void onResponse(Call<PayModeResponse> call, Response<PayModeResponse> response) {

                            if (response.body() != null) {

                                System.out.println("upiTransfer Response : " + response.body());

                                PayModeResponse payModeResponse = response.body();
                                apiResponseListener.onReceiveResponse(payModeResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<PayModeResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println("upiTransfer RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Posts a PayDetailsRequest through payDetailsResponse and delivers a PayDetailsResponse. Its
     * log labels match payModes exactly.
     */
    public void bankCheckDetails(Context context, boolean isDialog, PayDetailsRequest request, final APIResponseListener<PayDetailsResponse> apiResponseListener) {

        // Same label and format as in payModes. Only the request's JSON fields show which of the
        // two methods produced the line.
        System.out.println("UPI REQUEST : " + new Gson().toJson(request));

        if (CommonUtils.isNetworkAvailable(context)) {
            showDialog(context, isDialog);
            mApiService.payDetailsResponse(request)
                    .enqueue(new Callback<PayDetailsResponse>() {
                        @Override
                        public void onResponse(Call<PayDetailsResponse> call, Response<PayDetailsResponse> response) {

                            if (response.body() != null) {

                                System.out.println("upiTransfer Response : " + response.body());

                                PayDetailsResponse payDetailsResponse = response.body();
                                apiResponseListener.onReceiveResponse(payDetailsResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<PayDetailsResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println("upiTransfer RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Sends a DeleteUserRequest through deleteUserResponse with the standard pattern. Any local
     * cleanup after the server replies is left to the listener.
     */
    public void deleteUser(Context context, boolean isDialog, DeleteUserRequest deleteUserRequest, final APIResponseListener<DeleteUserResponse> apiResponseListener) {

        System.out.println("deleteUserResponse REQUEST : " + new Gson().toJson(deleteUserRequest));

        if (CommonUtils.isNetworkAvailable(context)) {

            // The dialog starts only after the connectivity check passes. An offline call
            // therefore never shows it, and it reaches only the dismissDialog in the else branch.
            showDialog(context, isDialog);
            mApiService.deleteUserResponse(deleteUserRequest)
                    .enqueue(new Callback<DeleteUserResponse>() {
                        @Override
                        public void onResponse(Call<DeleteUserResponse> call, Response<DeleteUserResponse> response) {

                            if (response.body() != null) {

                                System.out.println("deleteUserResponse : " + response.body());

                                DeleteUserResponse deleteUserResponse = response.body();

                                // The listener receives the body regardless of what status it
                                // reports. Interpreting a refusal inside the DeleteUserResponse is
                                // the listener's job.
                                apiResponseListener.onReceiveResponse(deleteUserResponse);

                                dismissDialog(isDialog);
                            }
                        }

                        @Override
                        public void onFailure(Call<DeleteUserResponse> call, Throwable t) {

                            dismissDialog(isDialog);
                            apiResponseListener.onFailure();
                            System.out.println("deleteUserResponse_RETROFIT ERROR : " + new Gson().toJson(t.getMessage()));
                        }
                    });

        } else {

            dismissDialog(isDialog);
        }
    }

    /**
     * Contract each wrapper's caller implements, typed by the response class of the endpoint it
     * calls. The wrappers here invoke onReceiveResponse on a parsed body and onFailure on a
     * Retrofit failure.
     */
    public interface APIResponseListener<T> {
        /**
         * Receives the same body instance the wrapper has just printed, after Retrofit parsed it.
         * It is called from within the Callback's onResponse.
         */
        void onReceiveResponse(T response);

        void onStatusFailed(T response);

        /**
         * Carries no Throwable, no Call and no status. Any detail about the failure is available
         * only in the wrapper's own standard-output log, where the wrapper prints one.
         */
        void onFailure();
    }
}
