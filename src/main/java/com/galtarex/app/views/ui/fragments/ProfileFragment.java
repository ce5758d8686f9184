/*
 * Shows the signed-in user's name, email and mobile number from stored preferences, and lets the
 * user edit the name or email, ask for verification, or delete the account through server calls.
 * Each action builds a request keyed by the mobile number stored under "MOBILE_NO" and hands it to
 * APIUtility with a listener. A response acts only when its status is 200; any other status is
 * shown as a toast, and the onStatusFailed and onFailure callbacks do nothing. Verification state
 * is fetched again on every resume and stored under "VERIFY" before it decides which verify
 * controls are shown. Account deletion goes through a confirmation dialog kept in a field, so its
 * cancel button and onDestroy can dismiss it.
 */
package com.galtarex.app.views.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galtarex.app.R;
import com.galtarex.app.model.deleteUser.DeleteUserRequest;
import com.galtarex.app.model.deleteUser.DeleteUserResponse;
import com.galtarex.app.model.profile.request.ProfileRequest;
import com.galtarex.app.model.profile.response.ProfileResponse;
import com.galtarex.app.model.verify.request.VerifiedRequest;
import com.galtarex.app.model.verify.request.VerifyRequest;
import com.galtarex.app.model.verify.response.VerifiedResponse;
import com.galtarex.app.model.verify.response.VerifyResponse;
import com.galtarex.app.retrofit.APIUtility;
import com.galtarex.app.utils.Preferences;
import com.galtarex.app.views.ui.activities.SplashScreen;
import com.google.gson.Gson;

public class ProfileFragment extends Fragment {
    /**
     * Puts the title under "arg_title" in the arguments bundle, which the framework keeps when it
     * re-creates the fragment.
     */
    public static ProfileFragment newInstance(String title) {
        ProfileFragment fragmentProfilePage = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString("arg_title", title);
        fragmentProfilePage.setArguments(args);
        return fragmentProfilePage;
    }

    ImageView editEmail, editName, verifyTick;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    TextView verify, payment, update, deleteAccount, BPayment, mobileNo;
    EditText email, name;
    RelativeLayout rl2;
    ProfileRequest profileRequest;
    VerifyRequest verifyRequest;
    VerifiedRequest verifiedRequest;
    /**
     * The builder and dialog are both null until deleteMyAccount(Activity) first runs. Each call
     * replaces them, so cancel and onDestroy dismiss only the latest dialog.
     */
    AlertDialog.Builder dialogBuilderLogout = null;
    AlertDialog alertDialogLogout = null;
    DeleteUserRequest deleteUserRequest = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_page_fragment, container, false);
        verify = view.findViewById(R.id.verify);
        deleteAccount = view.findViewById(R.id.deleteAccount);
        verifyTick = view.findViewById(R.id.verifyTick);
        rl2 = view.findViewById(R.id.rl2);
        BPayment = view.findViewById(R.id.BPayment);
        mobileNo = view.findViewById(R.id.mobileNo);
        update = view.findViewById(R.id.update);
        email = view.findViewById(R.id.email);
        editEmail = view.findViewById(R.id.editEmail);
        payment = view.findViewById(R.id.payment);
        // The label is a string resource followed by "5 instantly", so "5 instantly" is written
        // into the text here and not in the resource.
        payment.setText(getContext().getResources().getString(R.string.rs) + "5 instantly");

        name = view.findViewById(R.id.name);
        editName = view.findViewById(R.id.editName);

        // Both editable fields start disabled with their stored values. The fixed black text color
        // keeps the text the same color while a field is disabled.
        name.setText(Preferences.getPreference(getContext(), "NAME"));
        name.setEnabled(false);
        name.setTextColor(Color.parseColor("#000000"));

        email.setText(Preferences.getPreference(getContext(), "EMAIL_ADDRESS"));
        email.setEnabled(false);
        email.setTextColor(Color.parseColor("#000000"));

        // The mobile number is only displayed. Every request in this class reads it again from
        // preferences and does not take it from this view.
        mobileNo.setText(Preferences.getPreference(getContext(), "MOBILE_NO"));


        // Only one field is editable at a time: enabling the name disables the email and swaps the
        // two edit icons. The cursor goes to the end of the text, the keyboard is asked for, and
        // the update button appears.
        editName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editName.setImageResource(R.drawable.ic_edit_hover);
                editEmail.setImageResource(R.drawable.ic_edit);
                name.setEnabled(true);
                name.requestFocus();
                email.setEnabled(false);
                name.setSelection(name.getText().length());
                // getActivity() is assumed non-null here, because the click can only arrive while
                // the view is attached.
                InputMethodManager imm = (InputMethodManager) (getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
                imm.showSoftInput(name, InputMethodManager.SHOW_IMPLICIT);
                update.setVisibility(View.VISIBLE);
            }
        });
        editEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editEmail.setImageResource(R.drawable.ic_edit_hover);
                editName.setImageResource(R.drawable.ic_edit);
                email.setEnabled(true);
                name.setEnabled(false);
                email.requestFocus();
                email.setSelection(email.getText().length());
                InputMethodManager imm = (InputMethodManager) (getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
                imm.showSoftInput(email, InputMethodManager.SHOW_IMPLICIT);
                update.setVisibility(View.VISIBLE);
            }
        });
        // Checks run in order: an empty name, then an empty email, then the email pattern.
        // Whitespace-only text counts as empty and is cleared, so " " in the name field gives the
        // name toast and leaves the field blank.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (name.getText().toString().trim().equals("")) {
                    Toast.makeText(getContext(), "Please enter your name", Toast.LENGTH_SHORT).show();
                    name.getText().clear();
                    editName.setImageResource(R.drawable.ic_edit_hover);
                    editEmail.setImageResource(R.drawable.ic_edit);
                } else if (email.getText().toString().trim().equals("")) {
                    Toast.makeText(getContext(), "Please enter your email address", Toast.LENGTH_SHORT).show();
                    email.getText().clear();
                    editEmail.setImageResource(R.drawable.ic_edit_hover);
                    editName.setImageResource(R.drawable.ic_edit);
                } else {
                    // Only the trimmed email is matched. The strings passed to updateProfile are
                    // the raw field text.
                    if (email.getText().toString().trim().matches(emailPattern)) {
                        editEmail.setImageResource(R.drawable.ic_edit);
                        editName.setImageResource(R.drawable.ic_edit);
                        // The edit icons are reset before the request. Both fields stay enabled
                        // and the update button stays visible until a 200 response disables and
                        // hides them.
                        updateProfile(name.getText().toString(), email.getText().toString());
                    } else
                        Toast.makeText(getContext(), "Please enter your valid email address", Toast.LENGTH_SHORT).show();

                }
            }
        });
        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verify();
            }
        });
        deleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireActivity() throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                deleteMyAccount(requireActivity());
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches verification each time the fragment comes to the foreground, so the verify
        // controls follow the server state without a manual refresh.
        verified();
    }

    /**
     * Builds a custom confirmation dialog from the delete_dialog layout. The delete button does
     * not dismiss it; the dialog stays until the activities are finished or onDestroy runs.
     */
    public void deleteMyAccount(Activity activity) {
        dialogBuilderLogout = new AlertDialog.Builder(requireActivity());
        View promptLogOut = getLayoutInflater().inflate(R.layout.delete_dialog, null);
        dialogBuilderLogout.setView(promptLogOut);

        TextView delete = promptLogOut.findViewById(R.id.delete);
        TextView cancel = promptLogOut.findViewById(R.id.cancel);
        //Set OnClickListener

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the overload with no parameters, which sends the delete request; this is
                // not a recursive call.
                deleteMyAccount();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialogLogout != null)
                    alertDialogLogout.dismiss();
            }
        });
        alertDialogLogout = dialogBuilderLogout.create();
        //Show Dialog
        alertDialogLogout.show();
        //Set Dialog Background Transparent
        alertDialogLogout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog no longer close it, but the back key can still cancel it
        // because the dialog remains cancelable.
        alertDialogLogout.setCanceledOnTouchOutside(false);
    }

    /**
     * The mobile number comes from preferences, and the name and email come from the arguments. On
     * success the preferences store the name and email the server returns, not the typed values.
     */
    public void updateProfile(String name, String email) {
        profileRequest = new ProfileRequest();
        profileRequest.setNo(Preferences.getPreference(getContext(), "MOBILE_NO"));
        profileRequest.setEmail(email);
        profileRequest.setName(name);

        new APIUtility(getContext()).profileUpdate(getContext(), true, profileRequest, new APIUtility.APIResponseListener<ProfileResponse>() {
            @Override
            public void onReceiveResponse(ProfileResponse response) {
                System.out.println("Profile Response : " + new Gson().toJson(response.getData().getName()));
                // The status is compared as the string "200" here and in verify(), but as the int
                // 200 in verified() and deleteMyAccount().
                if (response.getStatus().equals("200")) {
                    ProfileFragment.this.name.setEnabled(false);
                    ProfileFragment.this.email.setEnabled(false);
                    // Saving these values makes the next onCreateView show the updated details.
                    Preferences.setPreference(getContext(), "NAME", response.getData().getName());
                    Preferences.setPreference(getContext(), "EMAIL_ADDRESS", response.getData().getEmail());
                    update.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "Your details has been successfully updated", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(getContext(), "" + response.getStatus(), Toast.LENGTH_SHORT).show();
            }

            // No work on these callbacks, so after a failed update the fields stay enabled and the
            // update button stays visible.
            @Override
            public void onStatusFailed(ProfileResponse response) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Sends the current field text, which can include unsaved edits, together with the stored
     * mobile number. A 200 response only shows the server's message. The stored verification state
     * changes only when verified() runs again, for example on the next resume.
     */
    public void verify() {
        verifyRequest = new VerifyRequest();
        verifyRequest.setNo(Preferences.getPreference(getContext(), "MOBILE_NO"));
        verifyRequest.setEmail(email.getText().toString());
        verifyRequest.setName(name.getText().toString());
        new APIUtility(getContext()).verifyUpdate(getContext(), true, verifyRequest, new APIUtility.APIResponseListener<VerifyResponse>() {
            @Override
            public void onReceiveResponse(VerifyResponse response) {
                System.out.println("Profile Response : " + new Gson().toJson(response));
                if (response.getStatus().equals("200")) {
                    Toast.makeText(getContext(), response.getVerifyData().getMsg(), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(getContext(), "" + response.getStatus(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStatusFailed(VerifyResponse response) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Writes the server's verify flag to "VERIFY" and then reads it back to choose the layout.
     * When it is true, the verify button, both payment labels and the email edit icon are hidden
     * and the tick is shown. When it is false, only the verify button and tick change, and the
     * tick uses INVISIBLE, so it keeps its space.
     */
    public void verified() {
        verifiedRequest = new VerifiedRequest();
        verifiedRequest.setNo(Preferences.getPreference(getContext(), "MOBILE_NO"));
        new APIUtility(getContext()).verified(getContext(), true, verifiedRequest, new APIUtility.APIResponseListener<VerifiedResponse>() {
            @Override
            public void onReceiveResponse(VerifiedResponse response) {
                System.out.println("Profile Response : " + new Gson().toJson(response));
                if (response.getStatus() == 200) {
                    Preferences.setPreference(getContext(), "VERIFY", response.getData().isVerify());
                    if (Preferences.getPreference_boolean(getContext(), "VERIFY")) {
                        verify.setVisibility(View.GONE);
                        BPayment.setVisibility(View.GONE);
                        payment.setVisibility(View.GONE);
                        editEmail.setVisibility(View.GONE);
                        verifyTick.setVisibility(View.VISIBLE);
                    } else {
                        verify.setVisibility(View.VISIBLE);
                        verifyTick.setVisibility(View.INVISIBLE);
                    }

                } else
                    Toast.makeText(getContext(), "" + response.getStatus(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStatusFailed(VerifiedResponse response) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * On a 200 response, IS_LOGIN is set to false, SplashScreen is started, and finishAffinity
     * then closes this activity and the ones below it in the task. Starting the new activity first
     * leaves it running after the others close. The other stored preferences are not cleared here.
     */
    public void deleteMyAccount() {
        deleteUserRequest = new DeleteUserRequest();
        deleteUserRequest.setMobileNo(Preferences.getPreference(getContext(), "MOBILE_NO"));
        new APIUtility(getContext()).deleteUser(getContext(), true, deleteUserRequest, new APIUtility.APIResponseListener<DeleteUserResponse>() {
            @Override
            public void onReceiveResponse(DeleteUserResponse response) {
                System.out.println("Profile Response : " + new Gson().toJson(response));
                if (response.getStatus() == 200) {
                    Toast.makeText(getContext(), "Your account has been deleted successfully!", Toast.LENGTH_SHORT).show();
                    Preferences.setPreference(getContext(), "IS_LOGIN", false);
                    requireActivity().startActivity(new Intent(getContext(), SplashScreen.class));
                    requireActivity().finishAffinity();
                } else
                    Toast.makeText(getContext(), "" + response.getStatus(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStatusFailed(DeleteUserResponse response) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing, so its window does not outlive the fragment.
        if (alertDialogLogout != null)
            alertDialogLogout.dismiss();
    }
}
