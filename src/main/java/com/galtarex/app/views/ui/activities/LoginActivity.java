/*
 * Checks the typed mobile number, logs in through APIUtility, and on a "200" status stores the
 * session in Preferences. It then calls saveAppList, which reports each installed package name and
 * opens HomePageActivity. The calls run strictly in sequence: saveAppList is reached only from the
 * login success branch, and openHome only from the saveAppList callbacks, either on a received
 * response or on onFailure. Any other login status is shown as a toast and the login screen stays
 * open.
 */
package com.galtarex.app.views.ui.activities;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galtarex.app.R;
import com.galtarex.app.model.login.request.LoginRequest;
import com.galtarex.app.model.login.request.SaveAppListRequest;
import com.galtarex.app.model.login.response.LoginResponse;
import com.galtarex.app.model.login.response.SaveAppListResponse;
import com.galtarex.app.retrofit.APIUtility;
import com.galtarex.app.utils.Preferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs in with the mobile number. On success the user's details are stored, the installed
 * package names are sent to the server, and HomePageActivity opens.
 */
public class LoginActivity extends AppCompatActivity {

    EditText mobileNo;
    TextView continueB;
    LoginRequest loginRequest;
    SaveAppListRequest saveAppListRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        mobileNo = findViewById(R.id.mobileNo);
        continueB = findViewById(R.id.continueB);
        continueB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so leading or trailing spaces neither count toward the length check nor
                // reach the server.
                String number = mobileNo.getText().toString().trim();
                // Only the length is checked. For example, "98765" (5 characters) is rejected with
                // a toast, while any text of 10 or more characters goes on to login.
                if (number.length() < 10) {
                    Toast.makeText(LoginActivity.this, "Mobile Number should be valid", Toast.LENGTH_LONG).show();
                } else {
                    login(number);
                }
            }
        });
    }

    /**
     * number is final because the anonymous callback stores it as MOBILE_NO and passes it on to
     * saveAppList.
     */
    public void login(final String number) {
        loginRequest = new LoginRequest();
        loginRequest.setMobileNo(number);
        new APIUtility(getApplicationContext()).login(this, true, loginRequest, new APIUtility.APIResponseListener<LoginResponse>() {
            @Override
            public void onReceiveResponse(LoginResponse response) {
                // The status is compared as the string "200", not as a number.
                if (response.getStatus().equals("200")) {
                    // The fragments read these keys back. They send MOBILE_NO with their requests,
                    // and InviteFragment shows MOBILE_NO as the referral code.
                    Preferences.setPreference(LoginActivity.this, "IS_LOGIN", true);
                    Preferences.setPreference(LoginActivity.this, "MOBILE_NO", number);
                    Preferences.setPreference(LoginActivity.this, "TOKEN", response.getToken());
                    Preferences.setPreference(LoginActivity.this, "NAME", response.getName());
                    Preferences.setPreference(LoginActivity.this, "EMAIL_ADDRESS", response.getEmail());
                    // Home is not opened here; it opens only after the app-list call answers or
                    // fails.
                    saveAppList(number);
                } else
                    Toast.makeText(LoginActivity.this, "" + response.getStatus(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStatusFailed(LoginResponse response) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Sends the package names of the installed apps, so offers for them are not listed, then
     * opens the home screen once the server has them.
     */
    public void saveAppList(String number) {
        List<String> apps = new ArrayList<>();
        // Flag 0 asks for no extra metadata; only packageName is kept from each entry.
        for (ApplicationInfo applicationInfo : getPackageManager().getInstalledApplications(0)) {
            apps.add(applicationInfo.packageName);
        }
        saveAppListRequest = new SaveAppListRequest();
        saveAppListRequest.setMobileNo(number);
        saveAppListRequest.setApps(apps);
        new APIUtility(getApplicationContext()).saveAppList(this, true, saveAppListRequest, new APIUtility.APIResponseListener<SaveAppListResponse>() {
            @Override
            public void onReceiveResponse(SaveAppListResponse response) {
                // The status is only printed, so any answer, 200 or not, goes on to open home.
                System.out.println("SAVE_APP_LIST : " + response.getStatus());
                openHome();
            }

            @Override
            public void onStatusFailed(SaveAppListResponse response) {

            }

            @Override
            public void onFailure() {
                // A failed app-list call still opens home, because the login itself has already
                // succeeded and been stored.
                openHome();
            }
        });
    }

    public void openHome() {
        startActivity(new Intent(LoginActivity.this, HomePageActivity.class));
        // finish removes LoginActivity from the back stack, so pressing back on home does not
        // return to the login form.
        finish();
    }
}
