package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvora.collagemaker.PrivacyPolicyActivity;

/**
 * Dismisses the privacy screen's progress dialog once the page has finished loading.
 */
public class PolicyWebViewClient extends WebViewClient {

    public final PrivacyPolicyActivity activity;

    public PolicyWebViewClient(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressDialog.dismiss();
    }
}
