package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;

/**
 * Opens the store page of the app in the given slot of a featured list, read when the tap comes,
 * so a list filled later is seen.
 */
public class OpenAppListener implements View.OnClickListener {
    public final Context context;
    public final List<AppInfo> apps;
    public final int slot;

    public OpenAppListener(Context context, List<AppInfo> apps, int slot) {
        this.context = context;
        this.apps = apps;
        this.slot = slot;
    }

    @Override
    public void onClick(View view) {
        // A slot with no app behind it (a card the layout keeps for a shorter list) opens nothing.
        if (slot < apps.size()) {
            openStorePage(context, apps.get(slot).getPackageName());
        }
    }

    /**
     * Asks the store app for the package's page; the web page when no store app answers.
     */
    public static void openStorePage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
