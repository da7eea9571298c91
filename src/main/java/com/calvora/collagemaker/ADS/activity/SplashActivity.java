/*
 * Splash screen that runs full screen without a title bar and loads the no_internet.gif asset into
 * the retry panel. It queues a config request through the application's shared queue, with results
 * going to SuccessListener and ErrorListener. When offline it shows the retry panel, whose button
 * is handled by RetryClickListener. A SplashRunnable is posted one second after creation and
 * removed in onDestroy.
 */
package com.calvora.collagemaker.ADS.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calvora.collagemaker.ADS.utils.Application_class;

import financial.photoeditor.allapps.myapps.R;

import unnamed.AdConfig;
import unnamed.BaseActivity;
import unnamed.ConfigRequest;
import unnamed.ErrorListener;
import unnamed.ImageLoader;
import unnamed.RetryClickListener;
import unnamed.SplashRunnable;
import unnamed.SuccessListener;

public class SplashActivity extends BaseActivity {

    public boolean hasNetwork;
    public Handler handler;
    public Runnable splashRunnable;
    public LinearLayout retryLayout;
    public CardView retryButton;
    public ImageView noInternetImage;
    public TextView retryText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView( R.layout.activity_splash);
        retryLayout = findViewById( R.id.retry_view);
        retryButton = findViewById( R.id.retry_buttton);
        noInternetImage = findViewById( R.id.image_nointernet);
        retryText = findViewById( R.id.retry_text);

        ImageLoader.with(SplashActivity.this).load("file:///android_asset/no_internet.gif").into(noInternetImage);

        // Ads are switched off at every splash launch; this class never sets the flag back.
        Application_class.adEnabled = false;
        String url = AdConfig.splashConfigUrl;
        // The request is queued before connectivity is checked, so it is sent whether or not a
        // network is up.
        ConfigRequest cr = new ConfigRequest( this, 1, url, new SuccessListener(this), new ErrorListener(this));
        Application_class.getInstance().addToRequestQueue( cr);

        // Offline only changes the screen: the retry panel becomes visible and hasNetwork is
        // false, while the posted runnable below is scheduled anyway.
        if (!isNetworkConnected()) {
            hasNetwork = false;
            retryLayout.setVisibility( View.VISIBLE);
        }

        handler = new Handler();
        splashRunnable = new SplashRunnable(this);
        handler.postDelayed( splashRunnable, 1000);

        retryButton.setOnClickListener(new RetryClickListener(this));
    }

    public final boolean isNetworkConnected() {
        // getActiveNetworkInfo returns null when no network is active, so that case counts as
        // offline, the same as an inactive connection.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable keeps it from running after the activity is destroyed.
        handler.removeCallbacks( splashRunnable);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
