package unnamed;

import android.content.Context;

/**
 * Caches the ad config response in prefs "adida" under "ids", where onCreate and showAd parse it.
 */
public class ConfigSuccessListener implements CallbackHub.Callback {

    public final Context context;

    public ConfigSuccessListener(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(Object data) {
        context.getSharedPreferences("adida", Context.MODE_PRIVATE).edit().putString("ids", (String) data).apply();
    }
}
