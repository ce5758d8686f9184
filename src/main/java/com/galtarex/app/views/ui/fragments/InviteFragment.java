/*
 * Shows the stored MOBILE_NO as the referral code and offers two actions on it. One copies the
 * code to the clipboard as plain text; the other sends a share message through the system chooser.
 * The code is read once when the view is created and captured by both listeners. A later change to
 * MOBILE_NO therefore shows only after the view is rebuilt.
 */
package com.galtarex.app.views.ui.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galtarex.app.R;
import com.galtarex.app.utils.Preferences;

/**
 * The Refer & Earn tab: the user's referral code (the mobile number), to copy or share.
 */
public class InviteFragment extends Fragment {
    TextView inviteCode;

    public InviteFragment() {
        //Empty Constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.invite_fragment, container, false);
        inviteCode = view.findViewById(R.id.inviteCode);
        // final so that both anonymous listeners below can capture it.
        final String code = Preferences.getPreference(getContext(), "MOBILE_NO");
        inviteCode.setText(code);
        view.findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // "referral code" is only the clip's label; the clip text is the code itself.
                clipboard.setPrimaryClip(ClipData.newPlainText("referral code", code));
                Toast.makeText(getContext(), "Code copied", Toast.LENGTH_SHORT).show();
            }
        });
        view.findViewById(R.id.social).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The code is appended last, so the message ends with it, e.g. "...Use my referral
                // code 9876543210".
                intent.putExtra(Intent.EXTRA_TEXT, "Install apps and earn cashback on " + getString(R.string.app_name) + ". Use my referral code " + code);
                // createChooser wraps the ACTION_SEND intent, which the started chooser intent
                // carries under EXTRA_INTENT.
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
        return view;
    }
}
