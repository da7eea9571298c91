/*
 * Shows a screen of up to five featured apps, each with a name, a description, an icon, a
 * horizontal strip of banner images and a native ad, and also collects a second list of apps in
 * the static appList. onCreate binds every view and adapter, then either parses the JSON string
 * already held in Application_class.appId or requests one from the server through
 * loadAdsFromServer. loadAppList is where data enters: it fills each slot's text, icon and
 * bannerUrls list, shows or hides the cards by entry count, wires the click listeners and posts a
 * delayed task. The five banner adapters read bannerUrls1 to bannerUrls5 and bannerApps directly,
 * so they must be notified after those lists change.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebanx.swipebtn.SwipeButton;
import com.facebook.ads.NativeAdLayout;
import com.calvora.collagemaker.ADS.utils.Application_class;
import com.calvora.collagemaker.activities.Back_Activity;

import financial.photoeditor.allapps.myapps.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps five parallel sets of fields, one per slot, where slot n uses adCardn, fbAdCardn,
 * nativeAdContainern, viewPagern, bannerUrlsn and adapter n. The text and logo fields follow the
 * pairing described in onCreate, and the native ad helpers use a numbering of their own.
 */
public class ApplistActivity extends BaseActivity {
    /**
     * Static, so it outlives this activity and is shared by every instance. "data1" entries are
     * appended to it, and only the onCreate path that parses Application_class.appId clears it
     * first.
     */
    public static List<AppInfo> appList = new ArrayList<AppInfo>();
    public NativeAdLayout nativeAdContainer1;
    public NativeAdLayout nativeAdContainer2;
    public NativeAdLayout nativeAdContainer3;
    public NativeAdLayout nativeAdContainer4;
    public NativeAdLayout nativeAdContainer5;
    /**
     * Helper numbers do not match container numbers: loadAppList assigns helper1 to container 1,
     * helper3 to container 2, helper4 to container 3, helper5 to container 4 and helper2 to
     * container 5.
     */
    public NativeAdBinder nativeAdHelper1;
    public NativeAdBinder nativeAdHelper2;
    public NativeAdBinder nativeAdHelper3;
    public NativeAdBinder nativeAdHelper4;
    public NativeAdBinder nativeAdHelper5;
    public CardView adCard1;
    public CardView adCard2;
    public CardView adCard3;
    public CardView adCard4;
    public CardView adCard5;
    public TextView appNameText1, appNameText2, appNameText3, appNameText4, appNameText5;
    public TextView appDescText1, appDescText2, appDescText3, appDescText4, appDescText5;
    /**
     * onDestroy removes this runnable from handler, so both fields must point at the task and
     * handler actually in use. Set only through setBannerScrollRunnable.
     */
    public Runnable bannerScrollRunnable;
    /**
     * Stays null until setHandler stores a value.
     */
    public Handler handler;
    public CardView fbAdCard1;
    public CardView fbAdCard2;
    public CardView fbAdCard3;
    public CardView fbAdCard4;
    public CardView fbAdCard5;
    public ImageView logoImage1, loaderImage,logoImage2,logoImage3,logoImage4,logoImage5;
    public ImageView back, more, adCoichImage1,adCoichImage2,adCoichImage3,adCoichImage4,adCoichImage5;
    public String TAG="start_activity";
    /**
     * Static, so these values carry over from one activity instance to the next; this class
     * declares them but never reads or changes them itself.
     */
    public static int bannerPosition1 = 1;
    public static int bannerPosition2 = 1;
    public static int bannerPosition3 = 1;
    public static int bannerPosition4 = 1;
    public static int bannerPosition5 = 1;
    public TextView wrongText;
    /**
     * One AppInfo per "data2" entry, in response order. The entry at index 0 also carries the
     * total entry count.
     */
    public List<AppInfo> bannerApps = new ArrayList<>();
    public BannerAdapterOne adapterOne;
    public BannerAdapterTwo adapterTwo;
    public BannerAdapterThree adapterThree;
    public BannerAdapterFour adapterFour;
    public BannerAdapterFive adapterFive;
    public RecyclerView viewPager1;
    public RecyclerView viewPager2;
    public RecyclerView viewPager3;
    public RecyclerView viewPager4;
    public RecyclerView viewPager5;
    /**
     * Banner image URLs for each slot, copied from the "banner" array of the matching "data2"
     * entry. Each list is the item source of the adapter with the same number.
     */
    public List<String> bannerUrls1 = new ArrayList<>();
    public List<String> bannerUrls2 = new ArrayList<>();
    public List<String> bannerUrls3 = new ArrayList<>();
    public List<String> bannerUrls4 = new ArrayList<>();
    public List<String> bannerUrls5 = new ArrayList<>();

    @Override
    @SuppressLint({"ObsoleteSdkInt"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls must come before setContentView, because the window features are fixed
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start_);
        final SwipeButton swipeButton = (SwipeButton) findViewById(R.id.swipe_btn);
        // The listener receives the activity so it can react to the swipe button's state changes.
        swipeButton.setOnStateChangeListener(new SwipeStateListener(this));

        wrongText=(TextView)findViewById(R.id.wrong);
        loaderImage = findViewById(R.id.loader);
        // The animated loader stays visible until loadAppList hides it at the start of parsing.
        ImageLoader.with(this).load("file:///android_asset/loader.gif").into(loaderImage);
        back = (ImageView) findViewById(R.id.back);
        more = (ImageView) findViewById(R.id.more);

        // Routes the back icon through onBackPressed, so the icon and the system back key take the
        // same network check.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        more.setOnClickListener(new MoreClickListener(this));
        //fb ads
        fbAdCard1 = (CardView) findViewById(R.id.fb_ad1);
        fbAdCard2 = (CardView) findViewById(R.id.fb_ad2);
        fbAdCard3 = (CardView) findViewById(R.id.fb_ad3);
        fbAdCard4 = (CardView) findViewById(R.id.fb_ad4);
        fbAdCard5 = (CardView) findViewById(R.id.fb_ad5);
        nativeAdContainer1 = (NativeAdLayout) findViewById(R.id.native_ad_container);
        nativeAdContainer2 = (NativeAdLayout) findViewById(R.id.native_ad_container2);
        nativeAdContainer3 = (NativeAdLayout) findViewById(R.id.native_ad_container3);
        nativeAdContainer4 = (NativeAdLayout) findViewById(R.id.native_ad_container4);
        nativeAdContainer5 = (NativeAdLayout) findViewById(R.id.native_ad_container5);
        adCard1 = (CardView) findViewById(R.id.ad_1);
        adCard2 = (CardView) findViewById(R.id.ad_2);
        adCard3 = (CardView) findViewById(R.id.ad_3);
        adCard4 = (CardView) findViewById(R.id.ad_4);
        adCard5 = (CardView) findViewById(R.id.ad_5);
        // Field suffixes are slot numbers; view ids are unsuffixed for slot 1 and one less after
        // that, so appNameText2 goes with app_name1 and logoImage2 with logo1. Keep this pairing
        // in step with the index checks in loadAppList.
        appNameText1 = findViewById(R.id.app_name);
        appDescText1 = findViewById(R.id.app_desc);
        logoImage1 = findViewById(R.id.logo);
        viewPager1 = (RecyclerView) findViewById(R.id.viewpager);
        appNameText3 = (TextView) findViewById(R.id.app_name2);
        appDescText3 = (TextView) findViewById(R.id.app_desc2);
        logoImage3 = findViewById(R.id.logo2);
        viewPager3 = (RecyclerView) findViewById(R.id.viewpager2);
        appNameText4 = (TextView) findViewById(R.id.app_name3);
        appDescText4 = (TextView) findViewById(R.id.app_desc3);
        logoImage4 = findViewById(R.id.logo3);
        viewPager4 = (RecyclerView) findViewById(R.id.viewpager3);
        appNameText5 = (TextView) findViewById(R.id.app_name4);
        appDescText5 = (TextView) findViewById(R.id.app_desc4);
        logoImage5 = findViewById(R.id.logo4);
        viewPager5 = (RecyclerView) findViewById(R.id.viewpager4);
        appNameText2 = (TextView) findViewById(R.id.app_name1);
        appDescText2 = (TextView) findViewById(R.id.app_desc1);
        logoImage2 = findViewById(R.id.logo1);
        viewPager2 = (RecyclerView) findViewById(R.id.viewpager1);
        adCoichImage1 = (ImageView) findViewById(R.id.ad_coich_container1);
        adCoichImage2 = (ImageView) findViewById(R.id.ad_coich_container2);
        adCoichImage3 = (ImageView) findViewById(R.id.ad_coich_container3);
        adCoichImage4 = (ImageView) findViewById(R.id.ad_coich_container4);
        adCoichImage5 = (ImageView) findViewById(R.id.ad_coich_container5);


        // Each ad-choice icon gets its own listener instance, all bound to this activity.
        adCoichImage1.setOnClickListener(new PrivacyPolicyClickListener(this));
        adCoichImage2.setOnClickListener(new PrivacyPolicyClickListener(this));
        adCoichImage3.setOnClickListener(new PrivacyPolicyClickListener(this));
        adCoichImage4.setOnClickListener(new PrivacyPolicyClickListener(this));
        adCoichImage5.setOnClickListener(new PrivacyPolicyClickListener(this));

        adapterOne = new BannerAdapterOne();
        adapterTwo = new BannerAdapterTwo();
        adapterThree = new BannerAdapterThree();
        adapterFour = new BannerAdapterFour();
        adapterFive = new BannerAdapterFive();
        // Every RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        viewPager1.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        viewPager2.setLayoutManager(linearLayoutManager2);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        viewPager3.setLayoutManager(linearLayoutManager3);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        viewPager4.setLayoutManager(linearLayoutManager4);
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        viewPager5.setLayoutManager(linearLayoutManager5);
        viewPager1.setAdapter(adapterOne);
        viewPager2.setAdapter(adapterTwo);
        viewPager3.setAdapter(adapterThree);
        viewPager4.setAdapter(adapterFour);
        viewPager5.setAdapter(adapterFive);
        // Nested scrolling is turned off only for strips 1 to 3; strips 4 and 5 keep the default.
        viewPager1.setNestedScrollingEnabled(false);
        viewPager2.setNestedScrollingEnabled(false);
        viewPager3.setNestedScrollingEnabled(false);
        // A separate BannerSnapHelper instance is attached to each strip, so each strip snaps on
        // its own.
        new BannerSnapHelper().attachToRecyclerView(viewPager1);
        new BannerSnapHelper().attachToRecyclerView(viewPager2);
        new BannerSnapHelper().attachToRecyclerView(viewPager3);
        new BannerSnapHelper().attachToRecyclerView(viewPager4);
        new BannerSnapHelper().attachToRecyclerView(viewPager5);
        // A non-null appId is parsed as the response itself. Every list is cleared first, so an
        // earlier load does not leave duplicate entries or banners. Without appId, the data is
        // requested from the server instead.
        if (Application_class.appId != null) {
            bannerApps.clear();
            bannerUrls5.clear();
            bannerUrls4.clear();
            bannerUrls3.clear();
            bannerUrls1.clear();
            bannerUrls2.clear();
            appList.clear();
            loadAppList(Application_class.appId);
        } else
            loadAdsFromServer();

    }

    /**
     * Parses result as a JSON object whose "data2" array drives the five slots and whose "data1"
     * array fills appList. Each "data2" entry at index 0 to 4 writes its name, description and
     * icon into that slot's views and its banner URLs into that slot's list. After every entry,
     * the cards and native ads are set by the total entry count. Any missing key or wrong type
     * throws JSONException, which stops parsing at that point.
     */
    public void loadAppList(String result) {
        try {
            // Hidden before parsing starts, so the loader is gone even when parsing fails.
            loaderImage.setVisibility(View.GONE);
            JSONObject jObj = new JSONObject(result);
            JSONArray arrList = jObj.getJSONArray("data2");

            // Every AppInfo stores the full length of "data2" in count, not its own position.
            for (int i = 0; i < arrList.length(); i++) {
                JSONObject obj = arrList.getJSONObject(i);
                AppInfo appInfo = new AppInfo();
                appInfo.count = arrList.length();
                appInfo.name = obj.getString("app_name");
                appInfo.packageName = obj.getString("package_name");
                appInfo.iconUrl = obj.getString("app_icon");
                String desc = obj.getString("description");

                ImageRequest iconRequest;
                // Only indices 0 to 4 reach the views. Index 1 fills appNameText2, which is bound
                // to app_name1 in onCreate. Entries after index 4 still get an AppInfo in
                // bannerApps, but no views or banner list.
                if (i == 0) {
                    appNameText1.setText(obj.getString("app_name"));
                    appDescText1.setText(desc);
                    iconRequest = ImageLoader.with(this).load(obj.getString("app_icon"));
                    // The placeholder is set before into, so it shows while the icon downloads.
                    // The null second argument passes no callback.
                    iconRequest.placeholder(R.drawable.default_image);
                    iconRequest.into(logoImage1, null);
                } else if (i == 1) {
                    appNameText2.setText(obj.getString("app_name"));
                    appDescText2.setText(desc);
                    iconRequest = ImageLoader.with(this).load(obj.getString("app_icon"));
                    iconRequest.placeholder(R.drawable.default_image);
                    iconRequest.into(logoImage2, null);
                } else if (i == 2) {
                    appNameText3.setText(obj.getString("app_name"));
                    appDescText3.setText(desc);
                    iconRequest = ImageLoader.with(this).load(obj.getString("app_icon"));
                    iconRequest.placeholder(R.drawable.default_image);
                    iconRequest.into(logoImage3, null);
                } else if (i == 3) {
                    appNameText4.setText(obj.getString("app_name"));
                    appDescText4.setText(desc);
                    iconRequest = ImageLoader.with(this).load(obj.getString("app_icon"));
                    iconRequest.placeholder(R.drawable.default_image);
                    iconRequest.into(logoImage4, null);
                } else if (i == 4) {
                    appNameText5.setText(obj.getString("app_name"));
                    appDescText5.setText(desc);
                    iconRequest = ImageLoader.with(this).load(obj.getString("app_icon"));
                    iconRequest.placeholder(R.drawable.default_image);
                    iconRequest.into(logoImage5, null);
                }

                // Each entry must contain a "banner" array. An empty array leaves that slot's
                // strip with no items.
                JSONArray arrList1 = obj.getJSONArray("banner");

                // Example: for entry i = 2 with three banners, bannerUrls3 gets three URLs, and
                // adapterThree then reports three items.
                for (int j = 0; j < arrList1.length(); j++) {
                    JSONObject obj1 = arrList1.getJSONObject(j);
                    String banners = obj1.getString("banner_img");
                    if (i == 0) {
                        bannerUrls1.add(banners);
                    } else if (i == 1) {
                        bannerUrls2.add(banners);
                    } else if (i == 2) {
                        bannerUrls3.add(banners);
                    } else if (i == 3) {
                        bannerUrls4.add(banners);
                    } else if (i == 4) {
                        bannerUrls5.add(banners);
                    }

                }
                // The entry is added before the count check, so bannerApps.get(0) exists from the
                // first pass on.
                bannerApps.add(appInfo);
                // This check runs once per entry, so with three entries the count == 3 branch runs
                // three times. Each run creates new helpers for containers 1 to 3, shows adCard1
                // to adCard3 and hides adCard4 and adCard5. A count above 5 matches no branch, so
                // no native ads are requested and the cards keep their layout visibility.
                if (bannerApps.get(0).count == 0) {
                    adCard1.setVisibility(View.GONE);
                    adCard2.setVisibility(View.GONE);
                    adCard3.setVisibility(View.GONE);
                    adCard4.setVisibility(View.GONE);
                    adCard5.setVisibility(View.GONE);
                    nativeAdHelper1 = new NativeAdBinder(this);
                    nativeAdHelper1.loadAdMobAd(nativeAdContainer1, fbAdCard1);
                } else if (bannerApps.get(0).count == 1) {
                    nativeAdHelper1 = new NativeAdBinder(this);
                    nativeAdHelper1.loadAdMobAd(nativeAdContainer1, fbAdCard1);
                    adCard1.setVisibility(View.VISIBLE);
                    adCard2.setVisibility(View.GONE);
                    adCard3.setVisibility(View.GONE);
                    adCard4.setVisibility(View.GONE);
                    adCard5.setVisibility(View.GONE);
                    // Strip 1 is redrawn from bannerUrls1 here. A strip whose adapter is not
                    // notified keeps showing whatever it had already read from its list.
                    adapterOne.notifyDataSetChanged();

                } else if (bannerApps.get(0).count == 2) {
                    nativeAdHelper1 = new NativeAdBinder(this);
                    nativeAdHelper1.loadAdMobAd(nativeAdContainer1, fbAdCard1);
                    nativeAdHelper3 = new NativeAdBinder(this);
                    nativeAdHelper3.loadAdMobAd(nativeAdContainer2, fbAdCard2);
                    adCard1.setVisibility(View.VISIBLE);
                    adCard2.setVisibility(View.VISIBLE);
                    adCard3.setVisibility(View.GONE);
                    adCard4.setVisibility(View.GONE);
                    adCard5.setVisibility(View.GONE);
                    adapterOne.notifyDataSetChanged();
                    adapterTwo.notifyDataSetChanged();

                } else if (bannerApps.get(0).count == 3) {
                    nativeAdHelper1 = new NativeAdBinder(this);
                    nativeAdHelper1.loadAdMobAd(nativeAdContainer1, fbAdCard1);
                    nativeAdHelper3 = new NativeAdBinder(this);
                    nativeAdHelper3.loadAdMobAd(nativeAdContainer2, fbAdCard2);
                    nativeAdHelper4 = new NativeAdBinder(this);
                    nativeAdHelper4.loadAdMobAd(nativeAdContainer3, fbAdCard3);
                    adCard1.setVisibility(View.VISIBLE);
                    adCard2.setVisibility(View.VISIBLE);
                    adCard3.setVisibility(View.VISIBLE);
                    adCard4.setVisibility(View.GONE);
                    adCard5.setVisibility(View.GONE);
                    adapterOne.notifyDataSetChanged();
                    adapterTwo.notifyDataSetChanged();
                    adapterThree.notifyDataSetChanged();
                } else if (bannerApps.get(0).count == 4) {
                    nativeAdHelper1 = new NativeAdBinder(this);
                    nativeAdHelper1.loadAdMobAd(nativeAdContainer1, fbAdCard1);
                    nativeAdHelper3 = new NativeAdBinder(this);
                    nativeAdHelper3.loadAdMobAd(nativeAdContainer2, fbAdCard2);
                    nativeAdHelper4 = new NativeAdBinder(this);
                    nativeAdHelper4.loadAdMobAd(nativeAdContainer3, fbAdCard3);
                    nativeAdHelper5 = new NativeAdBinder(this);
                    nativeAdHelper5.loadAdMobAd(nativeAdContainer4, fbAdCard4);
                    adCard1.setVisibility(View.VISIBLE);
                    adCard2.setVisibility(View.VISIBLE);
                    adCard3.setVisibility(View.VISIBLE);
                    adCard4.setVisibility(View.VISIBLE);
                    adCard5.setVisibility(View.GONE);
                    adapterOne.notifyDataSetChanged();
                    adapterTwo.notifyDataSetChanged();
                    adapterThree.notifyDataSetChanged();
                    adapterFour.notifyDataSetChanged();
                } else if (bannerApps.get(0).count == 5) {
                    nativeAdHelper1 = new NativeAdBinder(this);
                    nativeAdHelper1.loadAdMobAd(nativeAdContainer1, fbAdCard1);
                    nativeAdHelper3 = new NativeAdBinder(this);
                    nativeAdHelper3.loadAdMobAd(nativeAdContainer2, fbAdCard2);
                    nativeAdHelper4 = new NativeAdBinder(this);
                    nativeAdHelper4.loadAdMobAd(nativeAdContainer3, fbAdCard3);
                    nativeAdHelper5 = new NativeAdBinder(this);
                    nativeAdHelper5.loadAdMobAd(nativeAdContainer4, fbAdCard4);
                    nativeAdHelper2 = new NativeAdBinder(this);
                    nativeAdHelper2.loadAdMobAd(nativeAdContainer5, fbAdCard5);
                    adCard1.setVisibility(View.VISIBLE);
                    adCard2.setVisibility(View.VISIBLE);
                    adCard3.setVisibility(View.VISIBLE);
                    adCard4.setVisibility(View.VISIBLE);
                    adCard5.setVisibility(View.VISIBLE);
                    adapterOne.notifyDataSetChanged();
                    adapterTwo.notifyDataSetChanged();
                    adapterThree.notifyDataSetChanged();
                    adapterFour.notifyDataSetChanged();
                    adapterFive.notifyDataSetChanged();
                }

            }

            // "data1" is read only after "data2" has been fully parsed. If it is missing, the
            // slots are already filled but the card listeners and the delayed task are never set
            // up.
            JSONArray arrList2 = jObj.getJSONArray("data1");

            for (int i = 0; i < arrList2.length(); i++) {
                JSONObject obj = arrList2.getJSONObject(i);
                AppInfo appInfo = new AppInfo();
                // Entries in "data1" leave count at its default, because only "data2" entries set
                // it.
                appInfo.name = obj.getString("app_name");
                appInfo.packageName = obj.getString("package_name");
                appInfo.iconUrl = obj.getString("app_icon");
                String desc = obj.getString("description");
                appList.add(appInfo);

            }

            // All five cards get listeners whatever the count is. The index picks the bannerApps
            // entry whose app the card opens.
            adCard1.setOnClickListener(new OpenAppListener(this, bannerApps, 0));

            adCard2.setOnClickListener(new OpenAppListener(this, bannerApps, 1));

            adCard3.setOnClickListener(new OpenAppListener(this, bannerApps, 2));

            adCard4.setOnClickListener(new OpenAppListener(this, bannerApps, 3));

            adCard5.setOnClickListener(new OpenAppListener(this, bannerApps, 4));

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error", e.getMessage());
            return;
        }

        try {
            // Runs the ad refresh after 4 seconds (TimeUnit.SECONDS.toMillis(4) = 4000 ms). This
            // handler is a local, which the runnable keeps in the handler field.
            Handler handler = new Handler();
            handler.postDelayed(new ApplistBannerScrollTask(this, handler), TimeUnit.SECONDS.toMillis(4));
        } catch (Exception e) {
        }
    }

    /**
     * With an active connection, Back_Activity is started and this activity stays in the back
     * stack. Without a connection, the activity finishes and normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which is why null is
        // checked before isConnected.
        NetworkInfo activeNetworkInfo = conMgr.getActiveNetworkInfo();

        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()){
            startActivity(new Intent(this, Back_Activity.class));
        }
        else {
            finish();
            super.onBackPressed();
        }
    }

    /**
     * Builds a request for the single WRITE_EXTERNAL_STORAGE permission. The callback is assigned
     * to the builder's field directly, so it is in place when build().request() runs.
     */
    public final void requestStoragePermission(PermissionCallback storagePermissionCallback) {
        PermissionRequest.PermissionRequestBuilder builder = new PermissionRequest.PermissionRequestBuilder(this);
        builder.callback = storagePermissionCallback;
        builder.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        builder.build().request();
    }

    /**
     * Static accessors that take the activity as an argument and read or replace one field. Each
     * setter returns the value it stored, so a call can assign and use the value in one
     * expression.
     */
    public static Handler getHandler(ApplistActivity activity) {
        return activity.handler;
    }

    /**
     * The handler stored here is the one onDestroy uses to cancel bannerScrollRunnable.
     */
    public static Handler setHandler(ApplistActivity activity, Handler handler) {
        activity.handler = handler;
        return handler;
    }

    public static ImageView getMore(ApplistActivity activity) {
        return activity.more;
    }

    public static TextView getWrongText(ApplistActivity activity) {
        return activity.wrongText;
    }

    public static CardView getFbAdCard3(ApplistActivity activity) {
        return activity.fbAdCard3;
    }

    public static NativeAdLayout getNativeAdContainer4(ApplistActivity activity) {
        return activity.nativeAdContainer4;
    }

    public static Runnable getBannerScrollRunnable(ApplistActivity activity) {
        return activity.bannerScrollRunnable;
    }

    /**
     * Must be given the same runnable that was posted, or onDestroy's removeCallbacks will not
     * find it.
     */
    public static Runnable setBannerScrollRunnable(ApplistActivity activity, Runnable bannerScrollRunnable) {
        activity.bannerScrollRunnable = bannerScrollRunnable;
        return bannerScrollRunnable;
    }

    public static NativeAdBinder getNativeAdHelper5(ApplistActivity activity) {
        return activity.nativeAdHelper5;
    }

    public static NativeAdBinder setNativeAdHelper5(ApplistActivity activity, NativeAdBinder helper) {
        activity.nativeAdHelper5 = helper;
        return helper;
    }

    /**
     * Static bridge to the instance method of the same name. It takes the activity explicitly.
     */
    public static void requestStoragePermission(ApplistActivity activity, PermissionCallback storagePermissionCallback) {
        activity.requestStoragePermission(storagePermissionCallback);
    }

    public static ImageView getLoaderImage(ApplistActivity activity) {
        return activity.loaderImage;
    }

    public static CardView getFbAdCard4(ApplistActivity activity) {
        return activity.fbAdCard4;
    }

    public static NativeAdLayout getNativeAdContainer5(ApplistActivity activity) {
        return activity.nativeAdContainer5;
    }

    public static NativeAdBinder getNativeAdHelper2(ApplistActivity activity) {
        return activity.nativeAdHelper2;
    }

    public static NativeAdBinder setNativeAdHelper2(ApplistActivity activity, NativeAdBinder helper) {
        activity.nativeAdHelper2 = helper;
        return helper;
    }

    public static CardView getFbAdCard5(ApplistActivity activity) {
        return activity.fbAdCard5;
    }

    public static NativeAdLayout getNativeAdContainer1(ApplistActivity activity) {
        return activity.nativeAdContainer1;
    }

    public static NativeAdBinder getNativeAdHelper1(ApplistActivity activity) {
        return activity.nativeAdHelper1;
    }

    public static NativeAdBinder setNativeAdHelper1(ApplistActivity activity, NativeAdBinder helper) {
        activity.nativeAdHelper1 = helper;
        return helper;
    }

    public static CardView getFbAdCard1(ApplistActivity activity) {
        return activity.fbAdCard1;
    }

    public static NativeAdLayout getNativeAdContainer2(ApplistActivity activity) {
        return activity.nativeAdContainer2;
    }

    public static NativeAdBinder getNativeAdHelper3(ApplistActivity activity) {
        return activity.nativeAdHelper3;
    }

    public static NativeAdBinder setNativeAdHelper3(ApplistActivity activity, NativeAdBinder helper) {
        activity.nativeAdHelper3 = helper;
        return helper;
    }

    public static CardView getFbAdCard2(ApplistActivity activity) {
        return activity.fbAdCard2;
    }

    public static NativeAdLayout getNativeAdContainer3(ApplistActivity activity) {
        return activity.nativeAdContainer3;
    }

    public static NativeAdBinder getNativeAdHelper4(ApplistActivity activity) {
        return activity.nativeAdHelper4;
    }

    public static NativeAdBinder setNativeAdHelper4(ApplistActivity activity, NativeAdBinder helper) {
        activity.nativeAdHelper4 = helper;
        return helper;
    }

    /**
     * Reads the endpoint from the url_ads string resource and logs it. The request is added to the
     * queue held by the Application_class singleton. The response goes to AppListCallback and
     * failures go to AppListErrorListener, and both receive this activity.
     */
    public void loadAdsFromServer() {
        String url = this.getResources().getString(R.string.url_ads);
        Log.e(TAG, "get_applist: "+url );
        Application_class.getInstance().addToRequestQueue(new ConfigRequest(this, 1, url, new AppListCallback(this), new AppListErrorListener(this)));
    }

    /**
     * Strip 1's adapter. It has no data of its own; the item count is the current size of
     * bannerUrls1, so the strip stays empty until loadAppList fills that list and calls
     * notifyDataSetChanged.
     */
    class BannerAdapterOne extends RecyclerView.Adapter {
        public BannerAdapterOne() {
        }

        @Override
        public int getItemCount() {
            return bannerUrls1.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every holder inflates ad_banner_custom without attaching it, and the RecyclerView
            // adds it to the parent itself.
            return new BannerHolderOne(getLayoutInflater().inflate(R.layout.ad_banner_custom, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BannerHolderOne holderOne = (BannerHolderOne) holder;
            // The same URL is loaded twice: once as is into the front image, and once through
            // BlurTransformation into the background image.
            ImageRequest imageRequest = ImageLoader.with(getApplicationContext()).load(bannerUrls1.get(position));
            imageRequest.placeholder(R.drawable.default_image);
            imageRequest.into(holderOne.image, null);
            ImageRequest blurRequest = ImageLoader.with(getApplicationContext()).load(bannerUrls1.get(position));
            blurRequest.placeholder(R.drawable.default_image);
            // BlurTransformation is built with this activity and the value 20 on every bind. The
            // same value is used in all five adapters.
            BlurTransformation blurTransform = new BlurTransformation(ApplistActivity.this, 20);
            blurRequest.requestOptions.transform(blurTransform);
            blurRequest.into(holderOne.blurImage, null);
            // A new listener is created on every bind. A tap on the banner opens the store page of
            // slot 1's app.
            holderOne.itemView.setOnClickListener(new OpenAppListener(ApplistActivity.this, bannerApps, 0));
        }

        /**
         * Holds the sharp front image and the blurred background image of one banner.
         */
        public class BannerHolderOne extends RecyclerView.ViewHolder {
            public ImageView image;
            public ImageView blurImage;
            public BannerHolderOne(View view) {
                super(view);
                // Marked not recyclable, so a holder scrolled out of view is not put in the pool
                // for reuse, and returning positions get a new holder from onCreateViewHolder.
                setIsRecyclable(false);
                image = (ImageView) view.findViewById(R.id.img);
                blurImage = (ImageView) view.findViewById(R.id.blure_img);
            }
        }
    }

    /**
     * Strip 2's adapter. It matches adapter one, but reads bannerUrls2 and opens bannerApps entry
     * 1 on tap.
     */
    class BannerAdapterTwo extends RecyclerView.Adapter {
        public BannerAdapterTwo() {
        }

        @Override
        public int getItemCount() {
            return bannerUrls2.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BannerHolderTwo(getLayoutInflater().inflate(R.layout.ad_banner_custom, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BannerHolderTwo holderTwo = (BannerHolderTwo) holder;
            // The front image and the blurred background come from the same URL, each with the
            // default placeholder.
            ImageRequest imageRequest = ImageLoader.with(getApplicationContext()).load(bannerUrls2.get(position));
            imageRequest.placeholder(R.drawable.default_image);
            imageRequest.into(holderTwo.image, null);
            ImageRequest blurRequest = ImageLoader.with(getApplicationContext()).load(bannerUrls2.get(position));
            blurRequest.placeholder(R.drawable.default_image);
            BlurTransformation blurTransform = new BlurTransformation(ApplistActivity.this, 20);
            blurRequest.requestOptions.transform(blurTransform);
            blurRequest.into(holderTwo.blurImage, null);
            // A new listener is made on every bind; a tap opens the app at bannerApps index 1.
            holderTwo.itemView.setOnClickListener(new OpenAppListener(ApplistActivity.this, bannerApps, 1));
        }

        public class BannerHolderTwo extends RecyclerView.ViewHolder {
            public ImageView image;
            public ImageView blurImage;
            public BannerHolderTwo(View view) {
                super(view);
                setIsRecyclable(false);
                image = (ImageView) view.findViewById(R.id.img);
                blurImage = (ImageView) view.findViewById(R.id.blure_img);
            }
        }
    }

    /**
     * Strip 3's adapter. It reads bannerUrls3 and opens bannerApps entry 2 on tap, otherwise
     * matching adapter one.
     */
    class BannerAdapterThree extends RecyclerView.Adapter {
        public BannerAdapterThree() {
        }

        @Override
        public int getItemCount() {
            return bannerUrls3.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BannerHolderThree(getLayoutInflater().inflate(R.layout.ad_banner_custom, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BannerHolderThree holderThree = (BannerHolderThree) holder;
            ImageRequest imageRequest = ImageLoader.with(getApplicationContext()).load(bannerUrls3.get(position));
            imageRequest.placeholder(R.drawable.default_image);
            imageRequest.into(holderThree.image, null);
            ImageRequest blurRequest = ImageLoader.with(getApplicationContext()).load(bannerUrls3.get(position));
            blurRequest.placeholder(R.drawable.default_image);
            BlurTransformation blurTransform = new BlurTransformation(ApplistActivity.this, 20);
            blurRequest.requestOptions.transform(blurTransform);
            blurRequest.into(holderThree.blurImage, null);
            // A tap opens the app at bannerApps index 2, the same entry as adCard3.
            holderThree.itemView.setOnClickListener(new OpenAppListener(ApplistActivity.this, bannerApps, 2));
        }

        public class BannerHolderThree extends RecyclerView.ViewHolder {
            public ImageView image;
            public ImageView blurImage;
            public BannerHolderThree(View view) {
                super(view);
                // Holders are never reused, so each bind starts both image loads on a new holder.
                setIsRecyclable(false);
                image = (ImageView) view.findViewById(R.id.img);
                blurImage = (ImageView) view.findViewById(R.id.blure_img);
            }
        }
    }

    /**
     * Strip 4's adapter. It reads bannerUrls4 and opens bannerApps entry 3 on tap, otherwise
     * matching adapter one.
     */
    class BannerAdapterFour extends RecyclerView.Adapter {
        public BannerAdapterFour() {
        }

        @Override
        public int getItemCount() {
            return bannerUrls4.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BannerHolderFour(getLayoutInflater().inflate(R.layout.ad_banner_custom, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BannerHolderFour holderFour = (BannerHolderFour) holder;
            ImageRequest imageRequest = ImageLoader.with(getApplicationContext()).load(bannerUrls4.get(position));
            imageRequest.placeholder(R.drawable.default_image);
            imageRequest.into(holderFour.image, null);
            ImageRequest blurRequest = ImageLoader.with(getApplicationContext()).load(bannerUrls4.get(position));
            blurRequest.placeholder(R.drawable.default_image);
            BlurTransformation blurTransform = new BlurTransformation(ApplistActivity.this, 20);
            blurRequest.requestOptions.transform(blurTransform);
            blurRequest.into(holderFour.blurImage, null);
            // A tap opens the app at bannerApps index 3, the same entry as adCard4.
            holderFour.itemView.setOnClickListener(new OpenAppListener(ApplistActivity.this, bannerApps, 3));
        }

        public class BannerHolderFour extends RecyclerView.ViewHolder {
            public ImageView image;
            public ImageView blurImage;
            public BannerHolderFour(View view) {
                super(view);
                setIsRecyclable(false);
                image = (ImageView) view.findViewById(R.id.img);
                blurImage = (ImageView) view.findViewById(R.id.blure_img);
            }
        }
    }

    /**
     * Strip 5's adapter. It reads bannerUrls5 and opens bannerApps entry 4 on tap, otherwise
     * matching adapter one.
     */
    class BannerAdapterFive extends RecyclerView.Adapter {
        public BannerAdapterFive() {
        }

        @Override
        public int getItemCount() {
            return bannerUrls5.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BannerHolderFive(getLayoutInflater().inflate(R.layout.ad_banner_custom, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BannerHolderFive holderFive = (BannerHolderFive) holder;
            ImageRequest imageRequest = ImageLoader.with(getApplicationContext()).load(bannerUrls5.get(position));
            imageRequest.placeholder(R.drawable.default_image);
            imageRequest.into(holderFive.image, null);
            ImageRequest blurRequest = ImageLoader.with(getApplicationContext()).load(bannerUrls5.get(position));
            blurRequest.placeholder(R.drawable.default_image);
            BlurTransformation blurTransform = new BlurTransformation(ApplistActivity.this, 20);
            blurRequest.requestOptions.transform(blurTransform);
            blurRequest.into(holderFive.blurImage, null);
            // A tap opens the app at bannerApps index 4, the same entry as adCard5.
            holderFive.itemView.setOnClickListener(new OpenAppListener(ApplistActivity.this, bannerApps, 4));
        }

        public class BannerHolderFive extends RecyclerView.ViewHolder {
            public ImageView image;
            public ImageView blurImage;
            public BannerHolderFive(View view) {
                super(view);
                setIsRecyclable(false);
                image = (ImageView) view.findViewById(R.id.img);
                blurImage = (ImageView) view.findViewById(R.id.blure_img);
            }
        }
    }

    /**
     * Cancels the pending banner task, frees the card drawing caches, and then lets the base class
     * finish destruction.
     */
    @Override
    public void onDestroy() {
        try {
            // While handler is still null this call throws, and the empty catch absorbs that
            // exception so teardown goes on.
            handler.removeCallbacks(bannerScrollRunnable);
        } catch (Exception e) {

        }

        // Frees any cached drawing bitmap held by each card. The views were bound in onCreate, so
        // these fields are set.
        adCard1.destroyDrawingCache();
        adCard2.destroyDrawingCache();
        adCard3.destroyDrawingCache();
        adCard4.destroyDrawingCache();
        adCard5.destroyDrawingCache();
        // Called last, so the base class finishes destruction only after this activity's own
        // cleanup.
        super.onDestroy();
    }

}
