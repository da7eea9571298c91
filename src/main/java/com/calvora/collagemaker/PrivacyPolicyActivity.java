/*
 * Shows the page at PolicyLinks.privacyPolicyUrl in a WebView with JavaScript enabled. A
 * non-touch-cancelable progress dialog is shown before loading starts, and PolicyWebViewClient
 * receives this activity along with the page events.
 */
package com.calvora.collagemaker;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

import financial.photoeditor.allapps.myapps.R;

import unnamed.BaseActivity;
import unnamed.PolicyLinks;
import unnamed.PolicyWebViewClient;

public class PrivacyPolicyActivity extends BaseActivity {

    public ProgressDialog progressDialog;
    public WebView webView;

    @Override
    public void onBackPressed() {
        // Back closes the screen directly, without first stepping back through pages visited in
        // the WebView.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView( R.layout.splash_privacy_policy);
        progressDialog = new ProgressDialog( this);
        webView = (WebView) findViewById( R.id.wvPrivacyPolicy);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new PolicyWebViewClient(this));
        progressDialog.setMessage("Loading...Please wait...");
        // Touches outside do not cancel the dialog, but it stays cancelable, so the back key can
        // still close it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        webView.loadUrl(PolicyLinks.privacyPolicyUrl);
    }
}
