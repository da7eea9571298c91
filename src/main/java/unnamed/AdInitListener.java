package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Told when the AdMob SDK has started; it only logs.
 */
public class AdInitListener implements AdSdk.InitializationListener {
    public final Context context;

    public AdInitListener(Context context) {
        this.context = context;
    }

    @Override
    public void onInitializationComplete() {
        Log.d("Apps123", "ads initialized");
    }
}
