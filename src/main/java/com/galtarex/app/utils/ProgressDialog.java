package com.galtarex.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.galtarex.app.R;

/**
 * One modal spinner for the whole app: start shows it over the given activity, dismiss hides
 * whichever is showing.
 */
public class ProgressDialog {

    private static Dialog dialog;

    public static void start(Context context) {
        dismiss();
        if (!(context instanceof Activity)) {
            return;
        }
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.view_progress_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
