/*
 * Handles a click by opening the URL in the adcoich_privacy_policy string resource with an
 * ACTION_VIEW intent. Any failure, such as no activity being able to handle the intent, is
 * ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import financial.photoeditor.allapps.myapps.R;

public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final Activity activity;

    public PrivacyPolicyClickListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            final Uri uri = Uri.parse(activity.getResources().getString(R.string.adcoich_privacy_policy));
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            activity.startActivity(intent);
        } catch (Exception ex) {
        }
    }
}
