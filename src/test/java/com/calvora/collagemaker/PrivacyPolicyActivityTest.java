/*
 * Checks that PrivacyPolicyActivity loads PolicyLinks.privacyPolicyUrl into its WebView while a
 * progress dialog is showing. The dialog must close only when the WebViewClient reports the page
 * finished, and back must finish the activity.
 */
package com.calvora.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import unnamed.PolicyLinks;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void loadsPolicyWithDialogUntilPageFinishesAndBackCloses() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        ShadowWebView webView = shadowOf(activity.webView);
        assertEquals(PolicyLinks.privacyPolicyUrl, webView.getLastLoadedUrl());
        assertTrue(activity.progressDialog.isShowing());
        // Robolectric's WebView never finishes a load, so onPageFinished is called on the
        // installed client by hand.
        webView.getWebViewClient().onPageFinished(activity.webView, PolicyLinks.privacyPolicyUrl);
        assertFalse(activity.progressDialog.isShowing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
