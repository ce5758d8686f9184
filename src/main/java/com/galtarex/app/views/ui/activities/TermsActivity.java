/*
 * Shows the page named by the loadUrl intent extra in the layout's WebView, keeping every followed
 * link inside it, with a progress bar that hides at the first navigation or page finish. onResume
 * and onPause keep the IS_RESUMED preference in step with whether this screen is in front.
 */
package com.galtarex.app.views.ui.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.galtarex.app.R;
import com.galtarex.app.utils.Preferences;

public class TermsActivity extends AppCompatActivity {

    WebView terms;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        progressBar = findViewById(R.id.progressBar);
        terms = findViewById(R.id.terms);
        // Loading starts before the client is set, so navigations after the first page goes
        // through the client below.
        terms.loadUrl(getIntent().getStringExtra("loadUrl"));
        terms.setWebViewClient(new WebViewClient() {
            // Returning true after loadUrl keeps every link inside this WebView. The spinner hides
            // on the first navigation, or when a page finishes.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                System.out.println("Terms URLLLLLLLLLLLLLLLLLLLL  : "+url);

                view.loadUrl(url);

                return true;
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            public void onPageFinished(WebView view, String url) {
                System.out.println("Terms Finished URLLLLLLLLLLLLLLLLLLLL  : "+url);
                progressBar.setVisibility(View.GONE);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set true here and false in onPause, the same flag TaskActivity maintains.
        Preferences.setPreference(TermsActivity.this, "IS_RESUMED",true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Preferences.setPreference(TermsActivity.this, "IS_RESUMED",false);

    }
}
