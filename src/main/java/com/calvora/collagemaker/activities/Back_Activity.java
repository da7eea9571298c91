/*
 * Shows a three-column grid of other apps read from a JSON payload, plus a bottom bar of exit,
 * back, rate, share and more buttons, and handles leaving the app. onCreate reads the "panel"
 * extra to set panelMode and attaches AppAdapter to the RecyclerView. It then fills the shared
 * apps list, either by parsing the static Application_class.appId string directly or through a
 * queued network request whose listeners receive this activity. loadApps appends parsed entries
 * and notifies the adapter, which reads the list through appsOf for every count and bind.
 */
package com.calvora.collagemaker.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvora.collagemaker.ADS.utils.Application_class;

import financial.photoeditor.allapps.myapps.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInfo;
import unnamed.AppListErrorListener;
import unnamed.AppListListener;
import unnamed.BackClickListener;
import unnamed.BaseActivity;
import unnamed.ConfigRequest;
import unnamed.ExitClickListener;
import unnamed.ImageLoader;
import unnamed.ImageRequest;
import unnamed.ItemClickListener;
import unnamed.MoreClickListener;
import unnamed.PermissionCallback;
import unnamed.PermissionRequest;
import unnamed.RateClickListener;
import unnamed.ResetBackPressRunnable;
import unnamed.ShareAppClickListener;

public class Back_Activity extends BaseActivity {

    /**
     * Defaults to 2 and becomes 3 only when the intent carries panel=3. Mode 3 hides the bottom
     * bar, reads the "data3" array and gives back its default behaviour; any other value reads
     * "data1" and needs two presses to exit.
     */
    public int panelMode = 2;
    public RecyclerView appList;
    public LinearLayout bottomBar;
    public ImageView backButton, moreButton;
    public TextView shareButton;
    public TextView rateUsButton;
    public TextView exitButton;
    /**
     * Set by the first back press outside mode 3; the next press checks it to decide whether to go
     * to the home screen.
     */
    public boolean backPressedOnce = false;

    /**
     * Returns the live list rather than a snapshot, so entries appended by loadApps appear on the
     * next notify.
     */
    public static List<AppInfo> appsOf(Back_Activity activity) {
        return activity.apps;
    }

    /**
     * Lets helper classes that hold only the activity reach the permission request.
     */
    public static void requestStoragePermissionFor(Back_Activity activity, PermissionCallback callback) {
        activity.requestStoragePermission(callback);
    }

    /**
     * Written only by loadApps and read by AppAdapter; it starts empty, so the grid shows nothing
     * until a payload is parsed.
     */
    public List<AppInfo> apps = new ArrayList<>();
    public AppAdapter adapter;

    /**
     * Expects an object whose array holds objects with app_name, package_name and app_icon
     * strings. With panelMode 3 and {"data3":[{...},{...}]}, two AppInfo items are appended in
     * order. A missing key or malformed entry throws, so items added before it stay in the list
     * but the notify below is skipped.
     */
    public void loadApps(String json) {
        try {
            JSONArray jsonArray = new JSONObject(json).getJSONArray(panelMode == 3 ? "data3" : "data1");
            int i = 0;
            while (i < jsonArray.length()) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AppInfo appItem = new AppInfo();
                appItem.name = jsonObject.getString("app_name");
                appItem.packageName = jsonObject.getString("package_name");
                appItem.iconUrl = jsonObject.getString("app_icon");
                apps.add(appItem);
                i++;
            }
            // adapter must already exist; onCreate creates it before either loading path runs.
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error", e.getMessage());
        }
    }

    /**
     * The reply arrives asynchronously through AppListListener or AppListErrorListener, both built
     * with this activity; the URL comes from the url_ads string resource.
     */
    public void fetchAppList() {
        String url =
                getResources()
                .getString(R.string.url_ads);
        Application_class.getInstance().addToRequestQueue(new ConfigRequest( this,
                1,
                url,
                new AppListListener(this),
                new AppListErrorListener(this)));
    }

    @Override
    public void onBackPressed() {
        // Mode 3 skips the double-press exit.
        if (panelMode == 3) {
            super.onBackPressed();
        } else if (backPressedOnce) {
            // second press within the delay leaves to the home screen
            Intent i = new Intent();
            i.setAction(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
        } else {
            // First press: sets the flag, shows a styled toast, and posts ResetBackPressRunnable
            // to run 2000 ms later on this thread's looper.
            backPressedOnce = true;
            Toast custom;
            custom = new Toast(this);
            custom.setDuration(Toast.LENGTH_LONG);
            TextView textView = new TextView(this);
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setText("Press Back Again To Exit...");
            textView.setTextSize(15);
            textView.setPadding(35, 25, 35, 25);
            textView.setBackgroundResource(R.drawable.tv_background);
            textView.setTypeface(null, Typeface.BOLD);
            custom.setView(textView);
            custom.setDuration(Toast.LENGTH_SHORT);
            custom.show();
            new Handler().postDelayed(new ResetBackPressRunnable(this), 2000L);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full screen hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView((int) R.layout.activity_back);

        // Defaults to 0 when the extra is absent, so only an explicit 3 switches the mode.
        int intExtra = getIntent().
                getIntExtra("panel", 0);

        if (3 == intExtra) {
            panelMode = 3;
        }

        // The bar is looked up before the mode check so it can be hidden in mode 3.
        bottomBar = findViewById(R.id.bottom_bar);
        if (panelMode == 3) {
            bottomBar.setVisibility(View.GONE);
        }

        appList = findViewById(R.id.app_list);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        appList.setLayoutManager(layoutManager);
        // Created before loadApps or fetchAppList, which both need it for notifyDataSetChanged.
        adapter = new AppAdapter();
        appList.setAdapter(adapter);

        // Despite the variable name, this string is handed to loadApps as the JSON payload itself.
        String url = Application_class.appId;

        // An empty or null Application_class.appId falls through to the network path.
        if (url != null
                && !url.equalsIgnoreCase("")) {
            loadApps(Application_class.appId);
        } else {
            fetchAppList();
        }

        this.backButton = findViewById(R.id.back);
        this.moreButton = findViewById(R.id.more);
        this.shareButton = findViewById(R.id.share);
        this.rateUsButton = findViewById(R.id.rate_us);
        this.exitButton = findViewById(R.id.exit);
        // Each listener receives the activity; what a click does is decided in those classes.
        this.exitButton.setOnClickListener(new ExitClickListener(this));
        this.backButton.setOnClickListener(new BackClickListener(this));
        this.rateUsButton.setOnClickListener(new RateClickListener(this));
        this.shareButton.setOnClickListener(new ShareAppClickListener(this));
        this.moreButton.setOnClickListener(new MoreClickListener(this));
    }

    /**
     * The callback is set on the builder before build() and request(), and the only permission
     * added is WRITE_EXTERNAL_STORAGE.
     */
    public final void
    requestStoragePermission(PermissionCallback callback) {
        PermissionRequest.PermissionRequestBuilder builder = new PermissionRequest.PermissionRequestBuilder(this);
        builder.callback = callback;
        builder.addPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        builder.build().request();
    }

    /**
     * An inner class, so it can call getLayoutInflater and read the outer activity's list.
     */
    public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppViewHolder> {
        public class AppViewHolder extends RecyclerView.ViewHolder {
            public ImageView
                    icon;
            public TextView
                    appName;
            public ImageView
                    progressBar;
            public AppViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.img);
                appName = itemView.findViewById(R.id.app_name);
                progressBar = itemView.findViewById(R.id.progress);
            }
        }

        @Override
        public AppViewHolder onCreateViewHolder
                (ViewGroup parent,
                 int viewType) {
            View view = getLayoutInflater()
                    .inflate(R.layout.back_activity_ad_custom1, parent, false);
            return new AppViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AppViewHolder holder, int position) {

            // The icon URL comes from the entry at this position, and the app_icon placeholder is
            // set before into() starts the load.
            ImageRequest ic =
                    ImageLoader.with(getApplicationContext())
                            .load(appsOf(Back_Activity.this).get(position).iconUrl);
            ic.placeholder(R.drawable.app_icon);
            ic.into(holder.icon, null);

            holder.appName.setText(appsOf(Back_Activity.this).get(position).name);
            // A marquee scrolls only on a single-line view that is selected; a repeat limit of -1
            // makes it repeat indefinitely.
            holder.appName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.appName.setSingleLine(true);
            holder.appName.setMarqueeRepeatLimit(-1);
            holder.appName.setSelected(true);
            holder.appName.setHorizontalFadingEdgeEnabled(true);
            holder.appName.setFadingEdgeLength(5);

            // Hidden on every bind, including recycled views.
            holder.progressBar.setVisibility(View.GONE);
            // The listener gets the adapter, the holder and the position at bind time.
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder, position));
        }

        @Override
        public int getItemCount() {
            return appsOf(Back_Activity.this).size();
        }
    }

}
