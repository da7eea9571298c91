/*
 * Application object that sets up the ad SDKs and a push builder at process start, owns the shared
 * request queue, and holds the static ad state that screens use to show interstitials. Ad unit ids
 * come from AdConfig; while both interstitial ids are empty, they are read from the JSON cached
 * under "ids" in the "adida" preferences and the ad objects are rebuilt. showAd and
 * showAdThenStart count calls and, on each adClickLimit-th call, pick a network by adState. The
 * chosen helper shows a loading dialog and posts a ShowAdRunnable after AdConfig.adDialogDelay.
 * Each helper builds a Handler on the calling thread, so calls need a thread with a Looper, such
 * as the main thread.
 */
package com.calvora.collagemaker.ADS.utils;

import android.app.ActionBar;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import financial.photoeditor.allapps.myapps.R;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.AdInitListener;
import unnamed.AdLoader;
import unnamed.AdRequest;
import unnamed.AdSdk;
import unnamed.BasicNetwork;
import unnamed.CacheDispatcher;
import unnamed.ConfigErrorListener;
import unnamed.ConfigRequest;
import unnamed.ConfigSuccessListener;
import unnamed.DiskBasedCache;
import unnamed.HurlStack;
import unnamed.NetworkDispatcher;
import unnamed.PushManager;
import unnamed.Request;
import unnamed.RequestQueue;
import unnamed.ShowAdRunnable;

public class Application_class extends Application {

    public static SharedPreferences adPrefs;
    /**
     * Calls per ad turn, parsed from AdConfig.clickCount on every showAd call; any string that is
     * not an integer gives 1.
     */
    public static int adClickLimit = 1;
    /**
     * Calls counted since the last ad turn. It starts at 1 and goes back to 1 on each turn, so
     * with a limit of 3 the turns fall on calls 3, 6 and 9. A limit below 1, or below a count
     * already reached, is never equal to the count, so no turn comes.
     */
    public static int adClickCount = 1;

    public static String appId;
    /**
     * Loader from createAdLoader. The AdMob steps check isLoaded and replace it with a new loading
     * one when it is not ready.
     */
    public static AdLoader adLoader;
    // Network tried next: 0 Facebook first, 1 AdMob first, 2 Appnext
    public static int adState;
    /**
     * Audience Network interstitial, destroyed and replaced with a freshly loading one whenever a
     * turn finds it not loaded.
     */
    public static InterstitialAd facebookAd;
    /**
     * Appnext interstitial, built only when AdConfig.appnextEnabled is "1" at the time the ads are
     * built, so it stays null otherwise.
     */
    public static Interstitial interstitialAd;
    public static boolean adEnabled = false;

    /**
     * Set first thing in onCreate, and getInstance returns it.
     */
    public static Application_class instance;
    /**
     * Built on first use by getRequestQueue and reused after that.
     */
    public RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        adPrefs = getSharedPreferences( "ad_pref", MODE_PRIVATE);
        Appnext.init(this);
        AdInitListener initListener = new AdInitListener(this);
        AdSdk.getInstance().initialize(this, null, initListener);
        AudienceNetworkAds.initialize(this);
        AudienceNetworkAds.isInAdsProcess(this);
        PushManager.PushBuilder pushBuilder = PushManager.builder(this);
        PushManager.NotificationType notificationType = PushManager.NotificationType.Notification;
        // The shared push config flag is set to disabled before the builder, marked active with
        // notification display, is initialized.
        PushManager.getConfig().enabled = false;
        pushBuilder.displayType = notificationType;
        pushBuilder.active = true;
        pushBuilder.init();

        SharedPreferences pref = getSharedPreferences("my_pref", MODE_PRIVATE);
        // The remote ad config is fetched only while "isadd_indownload" in "my_pref" is 0 or
        // absent; any other value skips the request.
        int fullAd = pref.getInt("isadd_indownload", 0);
        if (fullAd == 0) {
            requestAdConfig();
        }

        // Both interstitial ids empty means no config has been applied in this process, so ids
        // come from the cached JSON. When either id is already set, onCreate builds no ad objects.
        if (AdConfig.admobInterstitialId.equalsIgnoreCase("") && AdConfig.facebookInterstitialId.equalsIgnoreCase("")) {
            SharedPreferences preferences;

            preferences = getSharedPreferences("adida", MODE_PRIVATE);
            String idsResponse = preferences.getString("ids", "");

            JSONObject jObject = null;
            try {
                // Parsing stops at the first missing key or malformed input. Fields assigned
                // before that point keep their new values, and the rest keep whatever AdConfig
                // held.
                jObject = new JSONObject(idsResponse);
                AdConfig.appnextEnabled = jObject.getString("appnextenable");
                AdConfig.clickCount = jObject.getString("adclickcount");

                JSONObject adsobj = jObject.getJSONObject("ADS");

                JSONObject fbobj = adsobj.getJSONObject("FACEBOOK");
                AdConfig.facebookInterstitialId = fbobj.getString("INS");

                // Value is not kept, but a missing key still aborts parsing
                fbobj.getString("V");

                AdConfig.facebookNativeId = fbobj.getString("N");
                AdConfig.facebookNativeBannerId = fbobj.getString("NB");

                JSONObject adMobObj = adsobj.getJSONObject("ADMOB");

                AdConfig.admobInterstitialId = adMobObj.getString("INS");
                AdConfig.admobNativeId = adMobObj.getString("N");
                AdConfig.admobBannerId = adMobObj.getString("B");

                JSONObject appnextObj = adsobj.getJSONObject("APPNEXT");

                AdConfig.appnextPlacementId = appnextObj.getString("APP");
            } catch (JSONException e) {
                Log.e("Apps123", "run: " + e.getLocalizedMessage());
            }
            // Facebook and AdMob ads start loading in both branches, and the Appnext interstitial
            // is added only when appnextEnabled is "1".
            if (AdConfig.appnextEnabled.equalsIgnoreCase("1")) {
                facebookAd = createFacebookAd(Application_class.this);
                adLoader = createAdLoader(Application_class.this);
                interstitialAd = createInterstitial(Application_class.this);
            } else {
                facebookAd = createFacebookAd(Application_class.this);
                adLoader = createAdLoader(Application_class.this);
            }
        }
    }

    /**
     * Each call makes a new loader for the current AdConfig.admobInterstitialId and starts a load
     * through its delegate, so the returned loader may not be loaded yet; callers check isLoaded
     * when a turn comes.
     */
    public static AdLoader createAdLoader(Context context) {
        AdLoader adLoader = new AdLoader(context);
        adLoader.setAdUnitId( AdConfig.admobInterstitialId);
        AdRequest adRequest = (new AdRequest.AdRequestBuilder()).build();
        adLoader.delegate.loadAd(adRequest.delegate);
        return adLoader;
    }

    /**
     * Starts loading at once for the current placement id, and isAdLoaded reports later whether it
     * is ready.
     */
    public static Interstitial createInterstitial(Context context) {
        Interstitial interstitialAd = new Interstitial(context, AdConfig.appnextPlacementId);
        interstitialAd.loadAd();
        return interstitialAd;
    }

    /**
     * Starts loading at once for the current Facebook interstitial id, and the turn helpers check
     * isAdLoaded before showing it.
     */
    public static com.facebook.ads.InterstitialAd createFacebookAd(Context context) {
        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, AdConfig.facebookInterstitialId);
        interstitialAd.loadAd();
        return interstitialAd;
    }

    public static synchronized Application_class getInstance() {
        return instance;
    }

    /**
     * Counts one ad opportunity and, on each adClickLimit-th call, shows at most one interstitial
     * chosen by adState. Calls between turns only raise the count, and a turn that finds no ad
     * ready shows nothing.
     */
    public static void showAd(Context context) {
        if (AdConfig.admobInterstitialId.equalsIgnoreCase("") && AdConfig.facebookInterstitialId.equalsIgnoreCase("")) {
            SharedPreferences preferences;

            preferences = context.getSharedPreferences("adida", MODE_PRIVATE);
            String idsResponse = preferences.getString("ids", "");

            JSONObject jObject = null;
            try {
                jObject = new JSONObject(idsResponse);
                AdConfig.appnextEnabled = jObject.getString("appnextenable");
                AdConfig.clickCount = jObject.getString("adclickcount");

                JSONObject adsobj = jObject.getJSONObject("ADS");

                JSONObject fbobj = adsobj.getJSONObject("FACEBOOK");
                AdConfig.facebookInterstitialId = fbobj.getString("INS");

                // Value is not kept, but a missing key still aborts parsing
                fbobj.getString("V");

                AdConfig.facebookNativeId = fbobj.getString("N");
                AdConfig.facebookNativeBannerId = fbobj.getString("NB");

                JSONObject adMobObj = adsobj.getJSONObject("ADMOB");

                AdConfig.admobInterstitialId = adMobObj.getString("INS");
                AdConfig.admobNativeId = adMobObj.getString("N");
                AdConfig.admobBannerId = adMobObj.getString("B");

                JSONObject appnextObj = adsobj.getJSONObject("APPNEXT");

                AdConfig.appnextPlacementId = appnextObj.getString("APP");
            } catch (JSONException e) {
                Log.e("Apps123", "run: " + e.getLocalizedMessage());
            }
            // The ads of an earlier call are destroyed before new ones take their place.
            if (facebookAd != null) {
                facebookAd.destroy();
            }
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            if (AdConfig.appnextEnabled.equalsIgnoreCase("1")) {
                facebookAd = createFacebookAd(context);
                adLoader = createAdLoader(context);
                interstitialAd = createInterstitial(context);
            } else {
                facebookAd = createFacebookAd(context);
                adLoader = createAdLoader(context);
            }
        }

        // The limit is read again on every call, so a new clickCount applies from the next call.
        adClickLimit = 1;
        try {
            adClickLimit = Integer.parseInt(AdConfig.clickCount);
        } catch (Exception e) {
            adClickLimit = 1;
        }
        Log.e("Apps123", "showad: " + adClickCount + "      " + adClickLimit);
        if (AdConfig.appnextEnabled.equalsIgnoreCase("1")) {
            // With a limit of 1 the count always equals the limit, so every call is a turn.
            if (adClickCount != adClickLimit) {
                adClickCount++;
            } else {
                adClickCount = 1;
                // Three-way rotation: 0 runs Facebook first with AdMob as fallback, 1 runs AdMob
                // first with Facebook as fallback, and 2 runs Appnext first with Facebook as
                // fallback. adState moves to the next value before showing, so it advances even
                // when no ad is ready.
                if (adState == 0) {
                    adState = 1;
                    showAdWithFallback(context);
                } else if (adState == 1) {
                    adState = 2;
                    showAdDialog(context);
                } else {
                    adState = 0;

                    // Requires interstitialAd to exist, which holds only if the ads were last
                    // built while appnextEnabled was "1".
                    if (interstitialAd.isAdLoaded()) {
                        final Dialog dialog = new Dialog(context);
                        View view = LayoutInflater.from(context).inflate(R.layout.adloading, null);
                        dialog.setContentView(view);
                        dialog.setCancelable(false);
                        dialog.show();
                        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

                        Handler handler = new Handler();
                        handler.postDelayed(new ShowAdRunnable(dialog, context, ShowAdRunnable.APPNEXT, null), AdConfig.adDialogDelay);
                    } else {
                        // A not-ready Appnext ad is replaced so the next Appnext turn has a fresh
                        // load, and Facebook is tried in its place. If Facebook is not ready
                        // either, it is replaced too and nothing is shown.
                        interstitialAd.destroy();
                        interstitialAd = Application_class.createInterstitial(context);
                        if (!facebookAd.isAdLoaded()) {
                            facebookAd.destroy();
                            facebookAd = createFacebookAd(context);
                            return;
                        }

                        final Dialog dialog = new Dialog(context);
                        View view = LayoutInflater.from(context).inflate(R.layout.adloading, null);
                        dialog.setContentView(view);
                        dialog.setCancelable(false);
                        dialog.show();
                        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                        Handler handler = new Handler();
                        handler.postDelayed(new ShowAdRunnable(dialog, context, ShowAdRunnable.FACEBOOK, null), AdConfig.adDialogDelay);
                    }
                }
            }
        } else {
            // Two-way rotation without Appnext: adState 0 runs Facebook first, and any other
            // value, including 2 left over from the Appnext rotation, runs AdMob first and resets
            // adState to 0.
            if (adClickCount != adClickLimit) {
                adClickCount++;
            } else {
                adClickCount = 1;
                if (adState == 0) {
                    adState = 1;
                    showAdWithFallback(context);
                } else {
                    adState = 0;
                    showAdDialog(context);
                }
            }
        }
    }

    /**
     * Same rotation as showAd, but the intent goes to the posted runnable. A call that only counts,
     * or an ad turn that finds no ad ready, starts the intent directly and ignores any exception
     * from startActivity.
     */
    public static void showAdThenStart(Context context, Intent intent) {
        if (AdConfig.admobInterstitialId.equalsIgnoreCase("") && AdConfig.facebookInterstitialId.equalsIgnoreCase("")) {
            SharedPreferences preferences;

            preferences = context.getSharedPreferences("adida", MODE_PRIVATE);
            String idsResponse = preferences.getString("ids", "");

            JSONObject jObject = null;
            try {
                jObject = new JSONObject(idsResponse);
                AdConfig.appnextEnabled = jObject.getString("appnextenable");
                AdConfig.clickCount = jObject.getString("adclickcount");

                JSONObject adsobj = jObject.getJSONObject("ADS");

                JSONObject fbobj = adsobj.getJSONObject("FACEBOOK");
                AdConfig.facebookInterstitialId = fbobj.getString("INS");

                // Value is not kept, but a missing key still aborts parsing
                fbobj.getString("V");

                AdConfig.facebookNativeId = fbobj.getString("N");
                AdConfig.facebookNativeBannerId = fbobj.getString("NB");

                JSONObject adMobObj = adsobj.getJSONObject("ADMOB");

                AdConfig.admobInterstitialId = adMobObj.getString("INS");
                AdConfig.admobNativeId = adMobObj.getString("N");
                AdConfig.admobBannerId = adMobObj.getString("B");

                JSONObject appnextObj = adsobj.getJSONObject("APPNEXT");

                AdConfig.appnextPlacementId = appnextObj.getString("APP");
            } catch (JSONException e) {
                Log.e("Apps123", "run: " + e.getLocalizedMessage());
            }
            // The ads of an earlier call are destroyed before new ones take their place.
            if (facebookAd != null) {
                facebookAd.destroy();
            }
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            if (AdConfig.appnextEnabled.equalsIgnoreCase("1")) {
                facebookAd = createFacebookAd(context);
                adLoader = createAdLoader(context);
                interstitialAd = createInterstitial(context);
            } else {
                facebookAd = createFacebookAd(context);
                adLoader = createAdLoader(context);
            }
        }

        adClickLimit = 1;
        try {
            adClickLimit = Integer.parseInt(AdConfig.clickCount);
        } catch (Exception e) {
            adClickLimit = 1;
        }
        Log.e("Apps123", "showad: " + adClickCount + "      " + adClickLimit);
        if (AdConfig.appnextEnabled.equalsIgnoreCase("1")) {
            if (adClickCount != adClickLimit) {
                adClickCount++;
                // Calls that are not ad turns open the target screen at once, and a failed
                // startActivity is dropped without notice.
                try {
                    context.startActivity(intent);
                } catch (Exception ignored) {
                }
            } else {
                adClickCount = 1;
                if (adState == 0) {
                    adState = 1;
                    showAdWithFallbackThenStart(context, intent);
                } else if (adState == 1) {
                    adState = 2;
                    showAdDialogThenStart(context, intent);
                } else {
                    adState = 0;

                    if (interstitialAd.isAdLoaded()) {
                        final Dialog dialog = new Dialog(context);
                        View view = LayoutInflater.from(context).inflate(R.layout.adloading, null);
                        dialog.setContentView(view);
                        dialog.setCancelable(false);
                        dialog.show();
                        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

                        Handler handler = new Handler();
                        // The intent travels with the runnable instead of being started here, so
                        // the screen opens from the posted task.
                        handler.postDelayed(new ShowAdRunnable(dialog, context, ShowAdRunnable.APPNEXT, intent), AdConfig.adDialogDelay);
                    } else {
                        interstitialAd.destroy();
                        interstitialAd = Application_class.createInterstitial(context);
                        if (!facebookAd.isAdLoaded()) {
                            facebookAd.destroy();
                            facebookAd = createFacebookAd(context);
                            // Neither ad is ready, so the screen opens at once without an ad;
                            // unlike showAd, this path cannot simply return, or the user would
                            // never reach the screen.
                            try {
                                context.startActivity(intent);
                            } catch (Exception ignored) {
                            }
                            return;
                        }

                        final Dialog dialog = new Dialog(context);
                        View view = LayoutInflater.from(context).inflate(R.layout.adloading, null);
                        dialog.setContentView(view);
                        dialog.setCancelable(false);
                        dialog.show();
                        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                        Handler handler = new Handler();
                        handler.postDelayed(new ShowAdRunnable(dialog, context, ShowAdRunnable.FACEBOOK, intent), AdConfig.adDialogDelay);
                    }
                }
            }
        } else {
            if (adClickCount != adClickLimit) {
                adClickCount++;
                try {
                    context.startActivity(intent);
                } catch (Exception ignored) {
                }
            } else {
                adClickCount = 1;
                if (adState == 0) {
                    adState = 1;
                    showAdWithFallbackThenStart(context, intent);
                } else {
                    adState = 0;
                    showAdDialogThenStart(context, intent);
                }
            }
        }
    }

    /**
     * AdMob first: a loaded AdMob ad is shown behind the loading dialog. Otherwise the loader is
     * rebuilt before Facebook is tried, so the next AdMob turn has a fresh load. If Facebook is
     * not ready either, it is rebuilt and the turn ends with no ad.
     */
    public static void showAdDialog(final Context context) {
        Handler handler;

        if (adLoader.isLoaded()) {
            final Dialog dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.adloading, null);
            dialog.setContentView(view);
            // Not cancelable, so the user cannot dismiss the dialog before the posted runnable
            // runs.
            dialog.setCancelable(false);
            dialog.show();
            // Full width, with the height fitted to the loading layout, applied to the window of
            // the dialog already shown.
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

            handler = new Handler();
            // The ad is shown by ShowAdRunnable after AdConfig.adDialogDelay milliseconds, not in
            // this method.
            handler.postDelayed(new ShowAdRunnable(dialog, context, ShowAdRunnable.ADMOB, null), AdConfig.adDialogDelay);
        } else {
            adLoader = createAdLoader(context);
            if (!facebookAd.isAdLoaded()) {
                facebookAd.destroy();
                facebookAd = createFacebookAd(context);
                return;
            }

            final Dialog dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.adloading, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

            handler = new Handler();
            handler.postDelayed(new ShowAdRunnable(dialog, context, ShowAdRunnable.FACEBOOK, null), AdConfig.adDialogDelay);
        }
    }

    /**
     * Same order as showAdDialog, but the intent goes to the runnable, and when neither network
     * has an ad ready the intent is started at once, ignoring any exception.
     */
    public static void showAdDialogThenStart(final Context context, final Intent intent) {
        Handler handler;

        if (adLoader.isLoaded()) {
            final Dialog dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.adloading, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

            handler = new Handler();
            handler.postDelayed(new ShowAdRunnable(dialog, context, ShowAdRunnable.ADMOB, intent), AdConfig.adDialogDelay);
        } else {
            adLoader = createAdLoader(context);
            if (!facebookAd.isAdLoaded()) {
                facebookAd.destroy();
                facebookAd = createFacebookAd(context);
                try {
                    context.startActivity(intent);
                } catch (Exception ignored) {
                }
                return;
            }

            final Dialog dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.adloading, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

            handler = new Handler();
            handler.postDelayed(new ShowAdRunnable(dialog, context, ShowAdRunnable.FACEBOOK, intent), AdConfig.adDialogDelay);
        }
    }

    /**
     * Builds the queue once, with a disk cache in a "volley" folder under the app cache dir and an
     * HTTP stack, and starts its dispatcher threads here; later calls return the same queue.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            Context applicationContext = getApplicationContext();
            BasicNetwork network = new BasicNetwork(new HurlStack());
            File cacheDir = new File(applicationContext.getCacheDir(), "volley");
            RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);

            // Stop any running dispatchers before starting new ones
            CacheDispatcher oldCacheDispatcher = queue.cacheDispatcher;
            if (oldCacheDispatcher != null) {
                oldCacheDispatcher.quit();
            }
            for (NetworkDispatcher oldDispatcher : queue.networkDispatchers) {
                if (oldDispatcher != null) {
                    oldDispatcher.quit = true;
                    oldDispatcher.interrupt();
                }
            }

            // One cache dispatcher, plus one network dispatcher per slot in networkDispatchers,
            // all share the queue's cache, network queue and delivery, so the array length sets
            // the number of network threads.
            queue.cacheDispatcher = new CacheDispatcher(queue.cacheQueue, queue.networkQueue, queue.cache, queue.delivery);
            queue.cacheDispatcher.start();
            for (int i = 0; i < queue.networkDispatchers.length; i++) {
                NetworkDispatcher dispatcher = new NetworkDispatcher(queue.networkQueue, queue.network, queue.cache, queue.delivery);
                queue.networkDispatchers[i] = dispatcher;
                dispatcher.start();
            }
            requestQueue = queue;
        }
        return requestQueue;
    }

    /**
     * Facebook first: a loaded Facebook ad is shown after the loading dialog. Otherwise it is
     * destroyed and reloaded, and a loaded AdMob ad is shown instead. When AdMob is not ready
     * either, its loader is rebuilt and the turn ends with no ad.
     */
    public static void showAdWithFallback(final Context context) {
        Handler handler;

        if (facebookAd.isAdLoaded()) {
            final Dialog dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.adloading, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

            handler = new Handler();
            handler.postDelayed(new ShowAdRunnable(dialog, context, ShowAdRunnable.FACEBOOK, null), AdConfig.adDialogDelay);
        } else {
            facebookAd.destroy();
            facebookAd = createFacebookAd(context);
            if (!adLoader.isLoaded()) {
                adLoader = createAdLoader(context);
                return;
            }

            final Dialog dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.adloading, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

            handler = new Handler();
            handler.postDelayed(new ShowAdRunnable(dialog, context, ShowAdRunnable.ADMOB, null), AdConfig.adDialogDelay);
        }
    }

    /**
     * Same order as showAdWithFallback; the intent goes to the runnable, or is started at once
     * when neither network has an ad ready.
     */
    public static void showAdWithFallbackThenStart(final Context context, final Intent intent) {
        Handler handler;

        if (facebookAd.isAdLoaded()) {
            final Dialog dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.adloading, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

            handler = new Handler();
            handler.postDelayed(new ShowAdRunnable(dialog, context, ShowAdRunnable.FACEBOOK, intent), AdConfig.adDialogDelay);
        } else {
            facebookAd.destroy();
            facebookAd = createFacebookAd(context);
            if (!adLoader.isLoaded()) {
                adLoader = createAdLoader(context);
                try {
                    context.startActivity(intent);
                } catch (Exception ignored) {
                }
                return;
            }

            final Dialog dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.adloading, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

            handler = new Handler();
            handler.postDelayed(new ShowAdRunnable(dialog, context, ShowAdRunnable.ADMOB, intent), AdConfig.adDialogDelay);
        }
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // Getting the queue through getRequestQueue makes the first request, such as the one from
        // SplashActivity, create the queue and start its dispatchers.
        getRequestQueue().add(request);
    }

    public void requestAdConfig() {
        // The remote ad config comes from AdConfig.configUrl, and this application is handed to
        // both listeners. getInstance() is this object, because onCreate stores it before calling
        // here.
        ConfigRequest cr = new ConfigRequest(this, 1, AdConfig.configUrl, new ConfigSuccessListener(this), new ConfigErrorListener(this));
        Application_class.getInstance().addToRequestQueue( cr);
    }
}
