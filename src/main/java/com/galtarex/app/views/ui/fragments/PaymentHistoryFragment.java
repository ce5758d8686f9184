/*
 * A screen that shows a user's withdrawable reward and paid balances and lets them request a
 * payout by UPI, bank transfer or Paytm. Each resume fetches the user's saved payout details and
 * the balances; getAmount turns those balances into the fixed amounts a request may use. A button
 * tap calls payModes, which asks the server which payout methods are set up and then opens
 * askForPaymentMethodDialog. That dialog either opens PaymentMethod to add a method or calls
 * requestMoney, which refreshes the balances and shows a confirmation dialog. Every server call is
 * keyed by the MOBILE_NO preference, and both dialogs share the alertDialog field.
 */
package com.galtarex.app.views.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galtarex.app.R;
import com.galtarex.app.model.checkBankDetails.request.PayDetailsRequest;
import com.galtarex.app.model.checkBankDetails.response.PayDetailsResponse;
import com.galtarex.app.model.payModes.request.PayModeRequest;
import com.galtarex.app.model.payModes.response.PayModeResponse;
import com.galtarex.app.model.payment.request.WithdrawalAmountRequest;
import com.galtarex.app.model.payment.request.WithdrawalRequest;
import com.galtarex.app.model.payment.response.WithdrawalAmountResponse;
import com.galtarex.app.model.payment.response.WithdrawalResponse;
import com.galtarex.app.retrofit.APIUtility;
import com.galtarex.app.utils.Preferences;
import com.galtarex.app.views.ui.activities.HomePageActivity;
import com.galtarex.app.views.ui.activities.PaymentMethod;

/**
 * A fragment whose state is split between view fields and the two amount fields; getAmount writes
 * those amount fields and the click handlers read them.
 */
public class PaymentHistoryFragment extends Fragment {
    /**
     * totalAmount, rewardAmount and paidAmount are views owned by the host and passed in through
     * the three-argument constructor; the rest are looked up in onCreateView.
     */
    public TextView rewardButton, paidButton, tv2, tv4,totalAmount,rewardAmount,paidAmount;
    public EditText referral, amount, amountCash, mobileCash;
    /**
     * Holds whichever dialog was shown last: first the payment-method dialog, then the
     * confirmation dialog after a successful withdrawal. Handlers dismiss through this field, so
     * it must point at the dialog they belong to.
     */
    public AlertDialog alertDialog = null;
    public PayModeRequest payModeRequest;
    public PayDetailsRequest payDetailsRequest;
    public WithdrawalRequest withdrawalRequest;
    public WithdrawalAmountRequest withdrawalAmountRequest;
    /**
     * The payout mode sent to the server: "upi", "banktransfer" or "paytm". It is set when the
     * payment-method dialog opens and whenever its radio choice changes.
     */
    public String setMode = "";
    /**
     * Either "reward" or "cashback", set by the two withdraw buttons before payModes runs.
     */
    public String state = "";
    /**
     * After getAmount these no longer hold the balances but the amount a request may withdraw:
     * reward_amount is 50 or 0, and paid_amount is the full paid balance or 0.
     */
    public int reward_amount;
    public int paid_amount;
    public LinearLayout bankTransfer, upi, paytm;
    /**
     * Sum of the free and paid balances from the last successful getAmount.
     */
    int total=0;
    Context context;
    /**
     * Leaves totalAmount, rewardAmount and paidAmount null, so only the constructor below supplies
     * the summary views.
     */
    public PaymentHistoryFragment() {

    }

    /**
     * Receives the host's summary views so getAmount can write the balances into them.
     */
    public PaymentHistoryFragment(TextView totalAmount, TextView rewardAmount, TextView paidAmount) {
        this.totalAmount=totalAmount;
        this.rewardAmount=rewardAmount;
        this.paidAmount=paidAmount;
    }
    /**
     * Keeps the attached context; the amountCash watcher and the dialogs read resources through
     * it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Runs on every resume, so coming back from PaymentMethod reloads both the saved payout
     * details and the balances.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkDetails();
        getAmount();
    }

    /**
     * Inflates the layout, prefixes both amount fields with the currency symbol, fills the mobile
     * fields from preferences and wires the withdraw and add-method buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_payment_history, container, false);


        bankTransfer = view.findViewById(R.id.bankTransfer);
        upi = view.findViewById(R.id.upi);
        paytm = view.findViewById(R.id.paytm);

        paidButton = view.findViewById(R.id.paidButton);
        rewardButton = view.findViewById(R.id.rewardButton);
        referral = view.findViewById(R.id.referral);
        amount = view.findViewById(R.id.amount);
        tv2 = view.findViewById(R.id.tv2);
        tv4 = view.findViewById(R.id.tv4);
        amountCash = view.findViewById(R.id.amountCash);
        mobileCash = view.findViewById(R.id.mobileCash);
        // These hint texts use the same thresholds that getAmount and the submit handler check:
        // 200 for rewards and 50 for earnings.
        tv2.setText("You need minimum " + getResources().getString(R.string.rs) + " 200 to withdraw reward amount");
        tv4.setText("You need minimum " + getResources().getString(R.string.rs) + " 50 to withdraw earning amount");
        amount.setText(getResources().getString(R.string.rs));
        // Moves the cursor after the currency prefix so typing appends to it.
        Selection.setSelection(amount.getText(), amount.getText().length());
        // Keep the currency symbol as a fixed prefix of the amount fields
        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit that removes the prefix resets the whole field to the bare symbol,
                // discarding what was typed.
                if (!s.toString().startsWith(getResources().getString(R.string.rs))) {
                    amount.setText(getResources().getString(R.string.rs));
                    Selection.setSelection(amount.getText(), amount.getText().length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        amountCash.setText(getResources().getString(R.string.rs));
        Selection.setSelection(amountCash.getText(), amountCash.getText().length());
        // Same prefix guard as for amount, but it reads resources through the stored context
        // instead of the fragment.
        amountCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().startsWith(context.getResources().getString(R.string.rs))) {
                    amountCash.setText(context.getResources().getString(R.string.rs));
                    Selection.setSelection(amountCash.getText(), amountCash.getText().length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        // Both fields start with the mobile number saved under MOBILE_NO.
        referral.setText(Preferences.getPreference(getContext(), "MOBILE_NO"));
        mobileCash.setText(Preferences.getPreference(getContext(), "MOBILE_NO"));

        rewardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // reward_amount is above zero only when getAmount found a reward balance of at
                // least 200. In that case it was set to 50, so this test is the 200 threshold in
                // another form.
                if (reward_amount > 0) {
                    state="reward";
                    payModes(state);
                } else {
                    Toast.makeText(getContext(), "You need minimum " + getResources().getString(R.string.rs) + " 200 to withdraw reward amount", Toast.LENGTH_LONG).show();
                }
            }
        });
        paidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // paid_amount is either the full paid balance of at least 50 or 0, so this applies
                // the 50 minimum directly.
                if (paid_amount >= 50) {
                    state="cashback";
                    payModes(state);
                } else {
                    Toast.makeText(getContext(), "You need minimum " + getResources().getString(R.string.rs) + " 50 to withdraw earning amount", Toast.LENGTH_LONG).show();

                }
            }
        });
        // The three method rows open PaymentMethod with flag "0" for bank transfer, "1" for UPI
        // and "2" for Paytm. The dialog's add branches use the same values.
        bankTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), PaymentMethod.class).putExtra("flag","0"));
            }
        });
        upi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), PaymentMethod.class).putExtra("flag","1"));
            }
        });
        paytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), PaymentMethod.class).putExtra("flag","2"));
            }
        });

        return view;

    }

    /**
     * Shows the confirmation dialog after a withdrawal is accepted, and stores it in alertDialog
     * so its submit button can close it.
     */
    public void requestMoneyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getLayoutInflater().inflate(R.layout.request_money_alert, null);
        builder.setView(v);
        final Button button = v.findViewById(R.id.submit);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs only after create() below has assigned alertDialog, so at that point
                // it refers to this dialog.
                alertDialog.dismiss();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sends a withdrawal for the given amount string, balance type ("free" or "paid") and mode,
     * keyed by the stored mobile number.
     */
    public void requestMoney(String amount, String state, String mode) {
        withdrawalRequest = new WithdrawalRequest();
        withdrawalRequest.setMobileNo(Preferences.getPreference(getContext(), "MOBILE_NO"));
        withdrawalRequest.setAmount(amount);
        withdrawalRequest.setState(state);
        withdrawalRequest.setMode(mode);
        new APIUtility(getActivity()).withdrawalMoney(getActivity(), true, withdrawalRequest, new APIUtility.APIResponseListener<WithdrawalResponse>() {
            @Override
            public void onReceiveResponse(WithdrawalResponse response) {
                System.out.println("RESPONSE : " + response.getStatus());
                // This response carries its status as a string, compared with "200". The balance
                // response uses an int instead.
                if (response.getStatus().equals("200")) {
                    ((HomePageActivity) getActivity()).setCountText();
                    // Reloads the balances so the amount fields drop to the server's new values.
                    // It then closes the payment-method dialog before alertDialog is replaced by
                    // the confirmation dialog.
                    getAmount();
                    alertDialog.dismiss();
                    requestMoneyDialog();
                    Toast.makeText(getContext(), "Request Money Accepted.", Toast.LENGTH_SHORT).show();
                } else {
                    // Any other status is shown to the user as a toast of its raw value; the
                    // failure callbacks do nothing.
                    Toast.makeText(getContext(), "" + response.getStatus(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onStatusFailed(WithdrawalResponse response) {

            }
        });
    }

    /**
     * Loads the free and paid balances and writes the summary views and both amount fields. It
     * also overwrites reward_amount and paid_amount with the amounts a withdrawal will send.
     */
    public void getAmount() {
        withdrawalAmountRequest = new WithdrawalAmountRequest();
        withdrawalAmountRequest.setMobileNo(Preferences.getPreference(getContext(), "MOBILE_NO"));
        new APIUtility(getActivity()).withdrawalAmount(getActivity(), true, withdrawalAmountRequest, new APIUtility.APIResponseListener<WithdrawalAmountResponse>() {
            @Override
            public void onReceiveResponse(WithdrawalAmountResponse response) {

                // The status here is an int compared with 200. Any other value only produces a
                // toast and leaves the fields unchanged.
                if (response.getStatus() == 200) {
                    reward_amount = response.getWithdrawalAmountData().getFree();
                    paid_amount = response.getWithdrawalAmountData().getPaid();
                    System.out.println("AMOUNT_RESPONSE : " + reward_amount + ", " + paid_amount);
                    // The summary shows the raw balances. For example, free 350 and paid 120
                    // display as ₹ 350, ₹ 120 and a total of ₹ 470.
                    if(rewardAmount!=null || paidAmount!=null || totalAmount!=null) {
                        rewardAmount.setText("₹ " + reward_amount);
                        paidAmount.setText("₹ " + paid_amount);
                        total=response.getWithdrawalAmountData().getFree()+response.getWithdrawalAmountData().getPaid();
                        totalAmount.setText("₹ " + total);
                    }
                        // A reward balance of 200 or more always offers a fixed 50, whatever the
                        // balance is. Free 350 gives "₹ 50" and reward_amount 50, while free 150
                        // gives "₹ 0" and 0.
                        if (reward_amount >= 200  ) {
                            amount.setText("₹ 50");
                            // substring(2) strips the two characters "₹ ", so the number read back
                            // is the value just written.
                            reward_amount = Integer.parseInt(amount.getText().toString().substring(2));
                        } else {
                            reward_amount = 0;
                            amount.setText("₹ 0");
                        }
                        // A paid balance of 50 or more is offered in full. Paid 120 gives "₹ 120"
                        // and paid_amount 120, while paid 30 gives "₹ 0" and 0.
                        if (paid_amount >= 50) {
                            amountCash.setText("₹ " + paid_amount);
                            paid_amount = Integer.parseInt(amountCash.getText().toString().substring(2));
                        } else {
                            paid_amount = 0;
                            amountCash.setText("₹ 0");
                        }
                    }
                else{
                    System.out.println(response.getStatus());
                    Toast.makeText(getContext(), "" + response.getStatus(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onStatusFailed(WithdrawalAmountResponse response) {

            }
        });
    }
    /**
     * Builds the payout-method dialog from the server's flags. The submit button's label encodes
     * whether the chosen method still needs setting up, and the submit handler reads that label
     * back. The paytmm flag is not read; Paytm always offers a request.
     */
    public void askForPaymentMethodDialog(String state, boolean upi, boolean bankTransfer, boolean paytmm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getLayoutInflater().inflate(R.layout.dialog_ask_for_payment_method, null);
        builder.setView(v);
        final RadioGroup radioGroup;
        final RadioButton upiRadioButton, bankTransferRadioButton, paytmRadioButton;
        final Button submit;
        ImageView close;
        radioGroup = v.findViewById(R.id.rg);
        submit = v.findViewById(R.id.submit);
        upiRadioButton = v.findViewById(R.id.upi);
        bankTransferRadioButton = v.findViewById(R.id.bank_transfer);
        paytmRadioButton = v.findViewById(R.id.paytm);
        close = v.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Checking UPI here does not fire the listener, which is registered afterwards. So the UPI
        // label and setMode are set by hand below to match the default choice.
        upiRadioButton.setChecked(true);
        if (upi) {
            submit.setText(getContext().getResources().getString(R.string.request_by_upi));
            submit.setVisibility(View.VISIBLE);
            setMode = "upi";
        } else {
            setMode = "upi";
            submit.setText(getContext().getResources().getString(R.string.add_upi));
            submit.setVisibility(View.VISIBLE);
        }
        // On each radio change this sets setMode and picks either the request label or the add
        // label. For example, choosing bank transfer with bankTransfer false sets "banktransfer"
        // and shows add_bank_account.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioButtonId) {
                switch (radioButtonId) {
                    case R.id.upi:
                        if (upi) {
                            submit.setText(getContext().getResources().getString(R.string.request_by_upi));
                            submit.setVisibility(View.VISIBLE);
                            setMode = "upi";
                        } else {
                            setMode = "upi";
                            submit.setText(getContext().getResources().getString(R.string.add_upi));
                            submit.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.bank_transfer:
                        if (bankTransfer) {
                            submit.setText(getContext().getResources().getString(R.string.request_by_bank));
                            submit.setVisibility(View.VISIBLE);
                            setMode = "banktransfer";
                        } else {
                            setMode = "banktransfer";
                            submit.setText(getContext().getResources().getString(R.string.add_bank_account));
                            submit.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.paytm:
                        submit.setText(getContext().getResources().getString(R.string.request_by_paytm));
                        submit.setVisibility(View.VISIBLE);
                        setMode = "paytm";
                        break;
                }
            }
        });
        // Dispatches on state and setMode. An add label opens PaymentMethod to set up that method;
        // otherwise the prepared amount is sent.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reward withdrawals go to the server as state "free" with reward_amount, which is
                // 50 whenever it is above zero.
                if (state.equals("reward")) {

                    switch (setMode) {
                        case "upi":
                            // The label comparison is the only way this handler knows whether UPI
                            // is set up. It depends on the texts assigned above staying in step
                            // with these resource strings.
                            if (submit.getText().toString().equals(getContext().getResources().getString(R.string.add_upi))) {
                                alertDialog.dismiss();
                                startActivity(new Intent(getContext(), PaymentMethod.class).putExtra("flag","1"));
                            } else {
                                if (reward_amount > 0) {
                                    requestMoney(String.valueOf(reward_amount), "free", setMode);
                                } else {
                                    Toast.makeText(getContext(), "You need minimum " + getContext().getResources().getString(R.string.rs) + " 200 to withdraw reward amount", Toast.LENGTH_LONG).show();
                                }
                            }
                            break;
                        case "banktransfer":
                            if (submit.getText().toString().equals(getContext().getResources().getString(R.string.add_bank_account))) {
                                alertDialog.dismiss();
                                startActivity(new Intent(getContext(), PaymentMethod.class).putExtra("flag","0"));
                            } else {
                                if (reward_amount > 0) {
                                    requestMoney(String.valueOf(reward_amount), "free", setMode);
                                } else {
                                    Toast.makeText(getContext(), "You need minimum " + getContext().getResources().getString(R.string.rs) + " 200 to withdraw reward amount", Toast.LENGTH_LONG).show();
                                }
                            }
                            break;
                        case "paytm":
                            if (reward_amount > 0) {
                                requestMoney(String.valueOf(reward_amount), "free", setMode);
                            } else {
                                Toast.makeText(getContext(), "You need minimum " + getContext().getResources().getString(R.string.rs) + " 200 to withdraw reward amount", Toast.LENGTH_LONG).show();
                            }
                            break;
                        default:
                            Toast.makeText(getActivity(), "error in setMode!", Toast.LENGTH_SHORT).show();
                            break;
                    }
                } else if(state.equals("cashback")){
                    // Cashback withdrawals go as state "paid" with paid_amount, and the 50 minimum
                    // is checked again here before sending.
                    switch (setMode) {
                        case "upi":
                            if (submit.getText().toString().equals(getContext().getResources().getString(R.string.add_upi))) {
                                alertDialog.dismiss();
                                startActivity(new Intent(getContext(), PaymentMethod.class).putExtra("flag","1"));
                            } else {
                                if (paid_amount >= 50) {
                                    requestMoney(String.valueOf(paid_amount), "paid", setMode);
                                } else {
                                    Toast.makeText(getContext(), "You need minimum " + getContext().getResources().getString(R.string.rs) + " 50 to withdraw cashback amount", Toast.LENGTH_LONG).show();
                                }
                            }
                            break;
                        case "banktransfer":
                            if (submit.getText().toString().equals(getContext().getResources().getString(R.string.add_bank_account))) {
                                alertDialog.dismiss();
                                startActivity(new Intent(getContext(), PaymentMethod.class).putExtra("flag","0"));
                            } else {
                                if (paid_amount >= 50) {
                                    requestMoney(String.valueOf(paid_amount), "paid", setMode);
                                } else {
                                    Toast.makeText(getContext(), "You need minimum " + getContext().getResources().getString(R.string.rs) + " 50 to withdraw cashback amount", Toast.LENGTH_LONG).show();
                                }
                            }
                            break;
                        case "paytm":
                            if (paid_amount >= 50) {
                                requestMoney(String.valueOf(paid_amount), "paid", setMode);
                            } else {
                                Toast.makeText(getContext(), "You need minimum " + getContext().getResources().getString(R.string.rs) + " 50 to withdraw cashback amount", Toast.LENGTH_LONG).show();
                            }
                            break;
                        default:
                            Toast.makeText(getActivity(), "error in setMode!", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }else{
                    // Reached only if state is neither "reward" nor "cashback".
                    Toast.makeText(getActivity(), "error in state!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The dialog is stored in alertDialog before its close button or the add branches can run,
        // so their dismiss calls reach it.
        alertDialog = builder.create();
        alertDialog.show();
        // The window exists once the dialog is shown. A transparent background removes the default
        // dialog frame behind the custom layout.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only the close button, an add branch or a successful request dismisses this dialog;
        // outside taps do not.
        alertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Fetches which payout methods the user has configured and opens the method dialog for
     * "reward" or "cashback". Any other state opens nothing.
     */
    public void payModes(String state) {
        payModeRequest = new PayModeRequest();
        payModeRequest.setMobileNo(Preferences.getPreference(getActivity(), "MOBILE_NO"));
        new APIUtility(getActivity()).payModes(getActivity(), true, payModeRequest, new APIUtility.APIResponseListener<PayModeResponse>() {
            @Override
            public void onReceiveResponse(PayModeResponse response) {
                // Both branches make the same call. The state only passes through so the submit
                // handler can pick the balance type.
                if (response.isSuccess()) {
                    if(state.equals("reward")) {
                        askForPaymentMethodDialog(state, response.getPayModeData().isUpi(), response.getPayModeData().isBanktransfer(), response.getPayModeData().isPaytm());
                    }else if(state.equals("cashback")){
                        askForPaymentMethodDialog(state, response.getPayModeData().isUpi(), response.getPayModeData().isBanktransfer(), response.getPayModeData().isPaytm());
                    }
                } else {
                    // A success flag of false only produces a toast and no dialog appears.
                    Toast.makeText(getContext(), "success = false", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onStatusFailed(PayModeResponse response) {

            }
        });
    }

    /**
     * Fetches the user's saved UPI and bank details and copies them into preferences. It runs on
     * each resume, so later screens read the current values.
     */
    public void checkDetails() {
        payDetailsRequest = new PayDetailsRequest();
        payDetailsRequest.setMobileNo(Preferences.getPreference(getActivity(), "MOBILE_NO"));
        new APIUtility(getActivity()).bankCheckDetails(getActivity(), true, payDetailsRequest, new APIUtility.APIResponseListener<PayDetailsResponse>() {
            @Override
            public void onReceiveResponse(PayDetailsResponse response) {
                // Only a successful response writes; otherwise the previously stored values stay.
                if (response.isSuccess()) {
                    Preferences.setPreference(getActivity(),"UPI",response.getData().getUpi());
                    // The four bank values come from one nested object fetched four times. Each
                    // preference key holds a single field of it.
                    Preferences.setPreference(getActivity(),"BANK_ACCOUNT_NUMBER",response.getData().getPayDetailsBankDetailsData().getbAccount());
                    Preferences.setPreference(getActivity(),"IFSC",response.getData().getPayDetailsBankDetailsData().getIfsc());
                    Preferences.setPreference(getActivity(),"BANK_ACCOUNT_NAME",response.getData().getPayDetailsBankDetailsData().getbName());
                    Preferences.setPreference(getActivity(),"BANK_NUMBER",response.getData().getPayDetailsBankDetailsData().getbNumber());
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onStatusFailed(PayDetailsResponse response) {

            }
        });
    }
}
