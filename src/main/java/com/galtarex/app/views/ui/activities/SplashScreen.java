/*
 * Shows an animated GIF splash for three seconds, then opens HomePageActivity if the stored
 * IS_LOGIN flag is true, or LoginActivity if not, and finishes itself either way. Before the
 * animation starts, onCreate also colors the status bar, starts Firebase and turns on crash report
 * collection. getMD5 is a standalone helper that turns text into a hex digest.
 */
package com.galtarex.app.views.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galtarex.app.R;
import com.galtarex.app.utils.Preferences;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashScreen extends AppCompatActivity {

    /**
     * this is basically the splash screen
     * this displays the animation and if the user is already logged in, he is directed straight to the Homepage: HomePageActivity else he is directed to the Login page : LoginActivity
     */



    ImageView splashView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow();
        // setStatusBarColor only takes effect when the window draws its own system bar
        // backgrounds, so this flag has to be added first.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.WHITE);


        setContentView(R.layout.activity_splash_screen);

        System.out.println("Brand : "+ Build.BRAND);

        // Firebase is started before FirebaseCrashlytics.getInstance is called, since that
        // instance depends on a running FirebaseApp.
        FirebaseApp.initializeApp(getApplicationContext());

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);


        splashView = findViewById(R.id.splashView);

        Glide.with(this)
                .asGif()
                .load(R.raw.splash_ani_black)
                .into(new SimpleTarget<GifDrawable>() {
                    @Override
                    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {

                        resource.start();
                        splashView.setImageDrawable(resource);
                    }
                });


        // The no-argument Handler posts to the main looper here, so routing runs on the UI thread
        // after 3000 ms, and the login flag is read only then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

               if(Preferences.getPreference_boolean(SplashScreen.this, "IS_LOGIN")) {

                   Intent intent = new Intent(SplashScreen.this, HomePageActivity.class);
                   startActivity(intent);
                   // finish takes the splash off the back stack, so Back from the next screen does
                   // not return to it.
                   finish();

               } else {

                   Intent intent = new Intent(SplashScreen.this, LoginActivity.class);
                   startActivity(intent);
                   finish();
               }


            }
        },3000);

    }

    /**
     * Hashes the text's bytes in the platform default charset and returns the 16-byte digest as 32
     * lowercase hex characters; the checked exception from MessageDigest.getInstance is passed to
     * the caller.
     */
    public String getMD5(String text) throws NoSuchAlgorithmException {

        MessageDigest mdEnc = MessageDigest.getInstance("MD5");
        mdEnc.update(text.getBytes());
        byte[] digest = mdEnc.digest();
        StringBuffer value = new StringBuffer();
        for (byte b : digest) {
            // Masking with 0xff turns the signed byte into the range 0..255, so a byte of -1
            // prints as "ff" rather than "ffffffff", and %02x keeps a byte below 0x10 two digits.
            value.append(String.format("%02x", b & 0xff));
        }

        return value.toString();
    }




    @Override
    protected void onResume() {
        super.onResume();
        Preferences.setPreference(this, "IS_RESUMED", true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Preferences.setPreference(this, "IS_RESUMED", false);
    }
}
