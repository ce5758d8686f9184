package com.galtarex.app.model.payment.response;

/**
 * The "history" route's answer when asked through paymentHistoryResponse; no caller reads it.
 */
public class PaymentHistoryResponse {
}
