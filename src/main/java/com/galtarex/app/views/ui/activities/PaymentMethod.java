/*
 * Shows and saves one payout method, chosen by the launching intent's "flag" extra: a bank account
 * form, a UPI address, or a read-only Paytm number built from the stored mobile number. onCreate
 * binds the toolbar and all three panels and makes only the chosen panel visible. It then either
 * fills that panel from saved preferences and locks it, or leaves it blank with the continue
 * button active. The continue listener checks the visible form and hands the values to
 * addBankAccount or addUPI. Each of those sends one request through APIUtility and closes the
 * screen when the reply status is "200".
 */
package com.galtarex.app.views.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtarex.app.R;
import com.galtarex.app.model.paymentMethod.request.BankPaymentMethodRequest;
import com.galtarex.app.model.paymentMethod.request.UPIPaymentMethodRequest;
import com.galtarex.app.model.paymentMethod.response.BankPaymentMethodResponse;
import com.galtarex.app.model.paymentMethod.response.UPIPaymentMethodResponse;
import com.galtarex.app.retrofit.APIUtility;
import com.galtarex.app.utils.Preferences;

public class PaymentMethod extends AppCompatActivity {


    /**
     * this activity is for payment method selection - Bank Transfer, UPI and Paytm
     */


    RelativeLayout RLupi, RLpaytm, bankT;
    Toolbar toolbar;
    TextView money, noti_count;
    TextView continueB, tv10, tv11, tv12;

    /**
     * Read once in onCreate and compared again inside the continue listener, so the same value
     * picks both the visible panel and the submit path.
     */
    String flag;

    EditText bankAccountNumber, ifsc, accountHolderName, phoneNumber, addUpi, addPaytm;
    /**
     * Rebuilt on every addBankAccount call, so a repeated submit never carries values from an
     * earlier attempt.
     */
    BankPaymentMethodRequest bankPaymentMethodRequest;

    UPIPaymentMethodRequest upiPaymentMethodRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method);
        // Every caller must supply this extra, because flag is used directly in the branch below
        // and again in the continue listener.
        flag = getIntent().getStringExtra("flag"); // 0 -> Bank Transfer, 1 -> UPI, rest -> paytm

        toolbar = findViewById(R.id.toolbar);
        money = toolbar.findViewById(R.id.money);
        // Opening notifications also finishes this screen, so Back from there does not return to a
        // half-filled form.
        toolbar.findViewById(R.id.notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PaymentMethod.this, NotificationActivity.class).putExtra("flag", "0"));
                finish();
            }
        });
        noti_count = toolbar.findViewById(R.id.noti_count);
        // Balance and notification count are read from preferences only here, so they are not
        // refreshed while the screen stays open; the label is the currency string followed by the
        // stored balance.
        money.setText(getResources().getString(R.string.rs)+Preferences.getPreference(this, "BALANCE"));
        noti_count.setText(Preferences.getPreference(this,"NOTIFICATION_COUNT"));

        bankT = findViewById(R.id.bankT);
        bankAccountNumber = findViewById(R.id.bankAccountNumber);
        ifsc = findViewById(R.id.ifsc);
        accountHolderName = findViewById(R.id.accountHolderName);
        phoneNumber = findViewById(R.id.phoneNumber);
        tv10 = findViewById(R.id.tv10);

        RLupi = findViewById(R.id.RLupi);
        addUpi = findViewById(R.id.addUpi);
        tv11 = findViewById(R.id.tv11);

        RLpaytm = findViewById(R.id.RLpaytm);
        addPaytm = findViewById(R.id.addPaytm);
        tv12 = findViewById(R.id.tv12);


        continueB = findViewById(R.id.continueB);


        // Only the chosen panel's visibility is set here; the other two keep whatever visibility
        // the layout gives them.
        if(flag.equals("0")) {

            // All four saved bank values must be non-empty for the locked view. If even one is ""
            // (for example IFSC saved but no holder name), the else branch shows the form empty,
            // not partly filled, and the user enters everything again.
            if(!Preferences.getPreference(this, "BANK_ACCOUNT_NUMBER").equals("") &&
                    !Preferences.getPreference(this, "IFSC").equals("") &&
                    !Preferences. getPreference(this, "BANK_ACCOUNT_NAME").equals("") &&
                            !Preferences.getPreference(this, "BANK_NUMBER").equals("")
                    ) {


                // Saved values are drawn in the fixed color and disabled, so they read as stored
                // details rather than inputs.
                bankT.setVisibility(View.VISIBLE);
                bankAccountNumber.setText(Preferences.getPreference(this, "BANK_ACCOUNT_NUMBER"));
                bankAccountNumber.setTextColor(Color.parseColor("#A3A1A1"));
                bankAccountNumber.setEnabled(false);

                ifsc.setText(Preferences.getPreference(this, "IFSC"));
                ifsc.setTextColor(Color.parseColor("#A3A1A1"));
                ifsc.setEnabled(false);

                accountHolderName.setText(Preferences. getPreference(this, "BANK_ACCOUNT_NAME"));
                accountHolderName.setTextColor(Color.parseColor("#A3A1A1"));
                accountHolderName.setEnabled(false);

                phoneNumber.setText(Preferences.getPreference(this, "BANK_NUMBER"));
                phoneNumber.setTextColor(Color.parseColor("#A3A1A1"));
                phoneNumber.setEnabled(false);

                // With details already saved there is nothing to submit, so the helper text and
                // the continue button are removed.
                tv10.setVisibility(View.GONE);
                continueB.setVisibility(View.GONE);

            } else {
                bankT.setVisibility(View.VISIBLE);
            }
        } else if(flag.equals("1")) {

            // An empty stored UPI means none is saved, so the field stays editable and continue
            // stays shown; otherwise the saved address is shown locked and continue is hidden.
            if(Preferences.getPreference(this, "UPI").equals("")) {

                RLupi.setVisibility(View.VISIBLE);


            }
            else {


                RLupi.setVisibility(View.VISIBLE);

                addUpi.setText(Preferences.getPreference(this, "UPI"));
                addUpi.setEnabled(false);
                addUpi.setTextColor(Color.parseColor("#A3A1A1"));
                tv11.setVisibility(View.GONE);
                continueB.setVisibility(View.GONE);

            }

        } else {

            // Any flag other than "0" or "1" lands here. The number is display-only, so a stored
            // number N shows as "+91-N". Continue is hidden, so nothing is ever submitted for this
            // method.
            addPaytm.setText("+91-"+Preferences.getPreference(this, "MOBILE_NO"));
            RLpaytm.setVisibility(View.VISIBLE);
            tv12.setVisibility(View.GONE);
            continueB.setVisibility(View.GONE);

        }


        continueB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener has no Paytm case, because that panel never shows the button.
                if(flag.equals("0")) {

                    // Checks run in field order and stop at the first failure, so only one toast
                    // appears per tap.
                    if(bankAccountNumber.getText().toString().equals("")) {
                        Toast.makeText(PaymentMethod.this, "Bank account number should be valid", Toast.LENGTH_LONG).show();
                    } else if (ifsc.getText().toString().equals("")) {
                        Toast.makeText(PaymentMethod.this, "IFSC Code  should be valid", Toast.LENGTH_LONG).show();
                    } else if (accountHolderName.getText().toString().equals("")) {
                        Toast.makeText(PaymentMethod.this, "Account Holder Name  should be valid", Toast.LENGTH_LONG).show();
                    } else if (phoneNumber.getText().toString().equals("")) {
                        Toast.makeText(PaymentMethod.this, "Mobile Number should be valid", Toast.LENGTH_LONG).show();
                    } else if (phoneNumber.getText().toString().length() < 10) {
                        Toast.makeText(PaymentMethod.this, "Mobile Number should be valid", Toast.LENGTH_LONG).show();
                    } else {
                        // Account number, IFSC and phone are trimmed before sending, while the
                        // holder name is passed exactly as typed.
                        addBankAccount(bankAccountNumber.getText().toString().trim(), ifsc.getText().toString().trim(),
                                accountHolderName.getText().toString(), phoneNumber.getText().toString().trim());
                    }

                } else if(flag.equals("1")) {

                    if (addUpi.getText().toString().equals("")) {
                        Toast.makeText(PaymentMethod.this, "UPI should be valid", Toast.LENGTH_SHORT).show();

                    }  else {
                        addUPI(addUpi.getText().toString().trim());
                    }

                }
            }
        });




    }


    /**
     * Builds the bank request keyed by the stored MOBILE_NO; the typed phone goes in separately as
     * bNumber. The request is sent through APIUtility.bankTransfer, and the reply status is
     * compared as the string "200". On a match the user is told and the screen finishes; otherwise
     * the screen stays open so the form can be sent again.
     */
    public void addBankAccount(String bAcc, String ifsc, String name, String number) {
        bankPaymentMethodRequest = new BankPaymentMethodRequest();

        bankPaymentMethodRequest.setMobileNo(Preferences.getPreference(PaymentMethod.this,"MOBILE_NO"));
        bankPaymentMethodRequest.setbAccount(bAcc);
        bankPaymentMethodRequest.setIfsc(ifsc);
        bankPaymentMethodRequest.setbName(name);
        bankPaymentMethodRequest.setbNumber(number);

        APIUtility apiUtility = new APIUtility(getApplicationContext());
        apiUtility.bankTransfer(this, true, bankPaymentMethodRequest, new APIUtility.APIResponseListener<BankPaymentMethodResponse>() {
            @Override
            public void onReceiveResponse(BankPaymentMethodResponse response) {
                System.out.println("ADD BANK RESPONSE 00 : "+response.getStatus());
                if(response.getStatus().equals("200")) {
                    Toast.makeText(PaymentMethod.this, "Bank details successfully updated", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    System.out.println("ADD BANK RESPONSE 01 : ");
                }
            }

            @Override
            public void onStatusFailed(BankPaymentMethodResponse failedResponse) {

            }

            @Override
            public void onFailure() {

            }
        });
    }


    /**
     * Same flow as addBankAccount but for a UPI address: the stored MOBILE_NO identifies the user
     * and the address goes in as vpa. Only a "200" status string shows the success toast and
     * finishes the screen.
     */
    public void addUPI(String UPI) {
        upiPaymentMethodRequest = new UPIPaymentMethodRequest();

        upiPaymentMethodRequest.setMobileNo(Preferences.getPreference(PaymentMethod.this,"MOBILE_NO"));
        upiPaymentMethodRequest.setVpa(UPI);

        APIUtility apiUtility = new APIUtility(getApplicationContext());
        apiUtility.upiTransfer(this, true, upiPaymentMethodRequest, new APIUtility.APIResponseListener<UPIPaymentMethodResponse>() {
            @Override
            public void onReceiveResponse(UPIPaymentMethodResponse response) {
                System.out.println("ADD UPI RESPONSE 00 : "+response.getStatus());
                if(response.getStatus().equals("200")) {
                    Toast.makeText(PaymentMethod.this, "UPI details successfully updated", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    System.out.println("ADD UPI RESPONSE 01 : ");
                }
            }

            @Override
            public void onStatusFailed(UPIPaymentMethodResponse failedResponse) {

            }

            @Override
            public void onFailure() {

            }
        });
    }







    @Override
    protected void onResume() {
        super.onResume();
        // SplashScreen, SupportActivity and this class all write the same IS_RESUMED key. When one
        // opens another, Android runs the old one's onPause before the new one's onResume, so the
        // last write while switching between them is true.
        Preferences.setPreference(this, "IS_RESUMED", true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause, so the flag is false whenever this screen is not in the foreground.
        Preferences.setPreference(this, "IS_RESUMED", false);
    }
}
