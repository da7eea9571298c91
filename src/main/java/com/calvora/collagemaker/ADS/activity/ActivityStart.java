/*
 * Builds a full-screen start screen that promotes up to six apps, each in its own card with a
 * name, a description, an icon, a horizontal carousel of banner images and a native ad slot.
 * onCreate binds the views and gives each carousel its own adapter, layout manager and snap
 * helper. It then either parses the JSON already held in Application_class.appId or posts
 * LoadAppsTask on handler to run after 500 ms. populateFromJson reads the "data2" array into
 * loadedApps and the six banner URL lists that the adapters read on each bind, shows one card per
 * entry up to six, starts the native ad loads, then reads "data1" into the static apps list and
 * schedules BannerScrollTask after 4 seconds.
 */
package com.calvora.collagemaker.ADS.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.calvora.collagemaker.ADS.utils.Application_class;
import com.wang.avi.AVLoadingIndicatorView;

import financial.photoeditor.allapps.myapps.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInfo;
import unnamed.BackClickListener;
import unnamed.BannerScrollTask;
import unnamed.BannerSnapHelper;
import unnamed.BaseActivity;
import unnamed.BlurTransformation;
import unnamed.ImageLoader;
import unnamed.ImageRequest;
import unnamed.LoadAppsTask;
import unnamed.NativeAdBinder;
import unnamed.OpenAppListener;
import unnamed.OpenApplistClickListener;
import unnamed.PermissionCallback;
import unnamed.PermissionRequest;
import unnamed.PrivacyPolicyClickListener;
import unnamed.SwipeButtonListener;

/**
 * The numbered fields form six parallel slots: slot N uses the fields ending in N and shows entry
 * N-1 of the "data2" array.
 */
public class ActivityStart extends BaseActivity {

    /**
     * Entries of "data2" in array order, including any past the sixth; OpenAppListener gets this
     * list with an index from 0 to 5, so index 0 means the app shown in slot 1.
     */
    public List<AppInfo> loadedApps = new ArrayList();
    /**
     * Banner image URLs of data2 entry 0; BannerAdapter1 takes its item count and each bound URL
     * from this list, and bannerUrls2 to bannerUrls6 hold entries 1 to 5 the same way.
     */
    public List<String> bannerUrls1 = new ArrayList();
    public List<String> bannerUrls2 = new ArrayList();
    public List<String> bannerUrls3 = new ArrayList();
    public List<String> bannerUrls4 = new ArrayList();
    public List<String> bannerUrls5 = new ArrayList();
    public List<String> bannerUrls6 = new ArrayList();
    /**
     * Native ad containers, each passed with the fbAdCard of the same number to
     * NativeAdBinder.loadAdMobAd.
     */
    public NativeAdLayout nativeAdContainer1;
    public NativeAdLayout nativeAdContainer2;
    public NativeAdLayout nativeAdContainer3;
    public NativeAdLayout nativeAdContainer4;
    public NativeAdLayout nativeAdContainer5;
    public NativeAdLayout nativeAdContainer6;
    /**
     * Replaced by a new NativeAdBinder on every pass of the data2 loop whose switch case reaches
     * it, so only the binder from the last pass stays referenced here.
     */
    public NativeAdBinder adLoader1;
    public NativeAdBinder adLoader2;
    public NativeAdBinder adLoader3;
    public NativeAdBinder adLoader4;
    public NativeAdBinder adLoader5;
    public NativeAdBinder adLoader6;
    public ImageView appLogo1;
    public ImageView appLogo2;
    public ImageView appLogo3;
    public ImageView appLogo4;
    public ImageView appLogo5;
    public ImageView appLogo6;
    public RecyclerView bannerList1;
    public RecyclerView bannerList2;
    public RecyclerView bannerList3;
    public RecyclerView bannerList4;
    public RecyclerView bannerList5;
    public RecyclerView bannerList6;
    public BannerAdapter1 bannerAdapter1;
    public BannerAdapter2 bannerAdapter2;
    public BannerAdapter3 bannerAdapter3;
    public BannerAdapter4 bannerAdapter4;
    public BannerAdapter5 bannerAdapter5;
    public BannerAdapter6 bannerAdapter6;
    /**
     * Card wired to SwipeButtonListener; set to GONE when panelMode is 3.
     */
    public RelativeLayout swipeButtonCard;
    /**
     * Outer card of each slot; populateFromJson sets its visibility from the entry count and gives
     * it an OpenAppListener, and onDestroy releases its drawing cache.
     */
    public CardView adCard1;
    public CardView adCard2;
    public CardView adCard3;
    public CardView adCard4;
    public CardView adCard5;
    public CardView adCard6;
    /**
     * Name and description text of each slot, filled from the matching data2 entry; from slot 2
     * on, the view ids carry a suffix one lower than these field names.
     */
    public TextView appName1;
    public TextView appDesc1;
    public TextView appName2;
    public TextView appDesc2;
    public TextView appName3;
    public TextView appDesc3;
    public TextView appName4;
    public TextView appDesc4;
    public TextView appName5;
    public TextView appDesc5;
    public TextView appName6;
    public TextView appDesc6;
    /**
     * Entries of the "data1" array. Being static, the list outlives any one activity instance,
     * which is why onCreate clears it before parsing again.
     */
    public static List<AppInfo> apps = new ArrayList();
    /**
     * Created in onCreate on the main thread; it runs loadRunnable after 500 ms when no JSON is
     * available yet, and onDestroy removes that task.
     */
    public Handler handler;
    public Runnable loadRunnable;
    /**
     * Card passed to NativeAdBinder.loadAdMobAd together with the nativeAdContainer of the same
     * number.
     */
    public CardView fbAdCard1;
    public CardView fbAdCard2;
    public CardView fbAdCard3;
    public CardView fbAdCard4;
    public CardView fbAdCard5;
    public CardView fbAdCard6;
    /**
     * Image views, one per slot, whose taps all go to a PrivacyPolicyClickListener.
     */
    public ImageView adBannerImage1;
    public ImageView adBannerImage2;
    public ImageView adBannerImage3;
    public ImageView adBannerImage4;
    public ImageView adBannerImage5;
    public ImageView adBannerImage6;
    /**
     * Visible while the data is missing; populateFromJson hides it before parsing.
     */
    public AVLoadingIndicatorView loadingIndicator;
    /**
     * onDestroy removes bannerScrollRunnable from this handler; it may still be null at that
     * point.
     */
    public Handler bannerScrollHandler;
    public Runnable bannerScrollRunnable;
    /**
     * 2 by default; onCreate sets 3 only when the intent extra "panel" equals 3, and mode 3 hides
     * swipeButtonCard.
     */
    public int panelMode = 2;

    public ImageView backButton;
    public ImageView moreButton;
    /**
     * Static, so shared by all instances and kept across activity re-creation; each starts at 1.
     */
    public static int bannerPosition1 = 1;
    public static int bannerPosition2 = 1;
    public static int bannerPosition3 = 1;
    public static int bannerPosition4 = 1;
    public static int bannerPosition5 = 1;
    public static int bannerPosition6 = 1;

    /**
     * Static accessor for start's handler; like the other static helpers here it dereferences
     * start, so a null start throws NullPointerException.
     */
    public static Handler getHandler(ActivityStart start) {
        return start.handler;
    }

    /**
     * Static accessor for start's more button, the view wired to OpenApplistClickListener.
     */
    public static ImageView getMoreButton(ActivityStart start) {
        return start.moreButton;
    }

    /**
     * Static accessor for the pending load task, the same object onDestroy removes from handler.
     */
    public static Runnable getLoadRunnable(ActivityStart start) {
        return start.loadRunnable;
    }

    /**
     * Static bridge to the instance method requestStoragePermission, forwarding callback
     * unchanged.
     */
    public static void startPermissionRequest(ActivityStart start, PermissionCallback callback) {
        start.requestStoragePermission(callback);
    }


    /**
     * Adapter for bannerList1. getItemCount reads bannerUrls1 on every call, so the list shows
     * nothing until populateFromJson adds URLs and calls notifyDataSetChanged on this adapter.
     */
    public class BannerAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public class BannerHolder1 extends RecyclerView.ViewHolder {
            public ImageView blurImage;
            public ImageView image;

            /**
             * Looks up img and blure_img in the inflated ad_banner view once, so each bind reuses
             * the references.
             */
            public BannerHolder1(View view) {
                super(view);
                // A holder marked not recyclable is not returned to RecyclerView's pool for reuse
                // at another position.
                setIsRecyclable(false);
                this.image = (ImageView) view.findViewById(R.id.img);
                this.blurImage = (ImageView) view.findViewById(R.id.blure_img);
            }
        }

        @Override
        public int getItemCount() {
            return bannerUrls1.size();
        }

        /**
         * Inflates ad_banner with the parent only for layout params and attachToRoot false,
         * because RecyclerView adds the item view itself; the view type i is not used.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new BannerHolder1(getLayoutInflater().inflate(R.layout.ad_banner, viewGroup, false));
        }

        /**
         * The same URL is loaded twice: once unchanged into image, and once through
         * BlurTransformation into blurImage. A tap on the banner opens the store page of slot 1's
         * app.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            // The cast holds because onCreateViewHolder here returns only BannerHolder1.
            BannerHolder1 vh = (BannerHolder1) holder;
            ImageRequest load = ImageLoader.with(ActivityStart.this).load(bannerUrls1.get(i));
            load.placeholder(R.drawable.imgdflt);
            load.intoWithCallback(vh.image, null);

            // A separate request for the same URL, since it carries the extra blur option that the
            // first must not get.
            ImageRequest load2 = ImageLoader.with(ActivityStart.this).load(bannerUrls1.get(i));
            load2.placeholder(R.drawable.imgdflt);
            // The transform is added to this request's options only, so the image loaded into
            // vh.image stays sharp.
            load2.requestOptions.transform(new BlurTransformation(ActivityStart.this, 20));
            load2.intoWithCallback(vh.blurImage, null);

            // Index 0 ties every banner in this list to loadedApps.get(0), whichever position i is
            // being bound.
            vh.itemView.setOnClickListener(new OpenAppListener(ActivityStart.this, loadedApps, 0));
        }
    }

    /**
     * Same design as BannerAdapter1, but it reads bannerUrls2 and its taps open loadedApps index
     * 1, the app in slot 2.
     */
    public class BannerAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public class BannerHolder2 extends RecyclerView.ViewHolder {
            public ImageView blurImage;
            public ImageView image;

            public BannerHolder2(View view) {
                super(view);
                setIsRecyclable(false);
                this.image = (ImageView) view.findViewById(R.id.img);
                this.blurImage = (ImageView) view.findViewById(R.id.blure_img);
            }
        }

        @Override
        public int getItemCount() {
            return bannerUrls2.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new BannerHolder2(getLayoutInflater().inflate(R.layout.ad_banner, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            // Binds bannerUrls2 at position i twice: plain into image and blurred into blurImage.
            BannerHolder2 vh = (BannerHolder2) holder;
            ImageRequest load = ImageLoader.with(ActivityStart.this).load(bannerUrls2.get(i));
            load.placeholder(R.drawable.imgdflt);
            load.intoWithCallback(vh.image, null);

            ImageRequest load2 = ImageLoader.with(ActivityStart.this).load(bannerUrls2.get(i));
            load2.placeholder(R.drawable.imgdflt);
            load2.requestOptions.transform(new BlurTransformation(ActivityStart.this, 20));
            load2.intoWithCallback(vh.blurImage, null);

            vh.itemView.setOnClickListener(new OpenAppListener(ActivityStart.this, loadedApps, 1));
        }
    }

    /**
     * Adapter for bannerList3 over bannerUrls3; its taps open loadedApps index 2.
     */
    public class BannerAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public class BannerHolder3 extends RecyclerView.ViewHolder {
            public ImageView blurImage;
            public ImageView image;

            public BannerHolder3(View view) {
                super(view);
                setIsRecyclable(false);
                this.image = (ImageView) view.findViewById(R.id.img);
                this.blurImage = (ImageView) view.findViewById(R.id.blure_img);
            }
        }

        @Override
        public int getItemCount() {
            return bannerUrls3.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new BannerHolder3(getLayoutInflater().inflate(R.layout.ad_banner, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            BannerHolder3 vh = (BannerHolder3) holder;
            ImageRequest load = ImageLoader.with(ActivityStart.this).load(bannerUrls3.get(i));
            load.placeholder(R.drawable.imgdflt);
            load.intoWithCallback(vh.image, null);

            ImageRequest load2 = ImageLoader.with(ActivityStart.this).load(bannerUrls3.get(i));
            load2.placeholder(R.drawable.imgdflt);
            load2.requestOptions.transform(new BlurTransformation(ActivityStart.this, 20));
            load2.intoWithCallback(vh.blurImage, null);

            // Index 2 matches data2 entry 2, the app whose banners fill bannerUrls3.
            vh.itemView.setOnClickListener(new OpenAppListener(ActivityStart.this, loadedApps, 2));

        }
    }

    /**
     * Adapter for bannerList4 over bannerUrls4; its taps open loadedApps index 3.
     */
    public class BannerAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public class BannerHolder4 extends RecyclerView.ViewHolder {
            public ImageView blurImage;
            public ImageView image;

            public BannerHolder4(View view) {
                super(view);
                setIsRecyclable(false);
                this.image = (ImageView) view.findViewById(R.id.img);
                this.blurImage = (ImageView) view.findViewById(R.id.blure_img);
            }
        }

        @Override
        public int getItemCount() {
            return bannerUrls4.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new BannerHolder4(getLayoutInflater().inflate(R.layout.ad_banner, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            BannerHolder4 vh = (BannerHolder4) holder;
            ImageRequest load = ImageLoader.with(ActivityStart.this).load(bannerUrls4.get(i));
            load.placeholder(R.drawable.imgdflt);
            load.intoWithCallback(vh.image, null);

            ImageRequest load2 = ImageLoader.with(ActivityStart.this).load(bannerUrls4.get(i));
            load2.placeholder(R.drawable.imgdflt);
            load2.requestOptions.transform(new BlurTransformation(ActivityStart.this, 20));
            load2.intoWithCallback(vh.blurImage, null);

            vh.itemView.setOnClickListener(new OpenAppListener(ActivityStart.this, loadedApps, 3));
        }


    }

    /**
     * Adapter for bannerList5 over bannerUrls5; its taps open loadedApps index 4.
     */
    public class BannerAdapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public class BannerHolder5 extends RecyclerView.ViewHolder {
            public ImageView blurImage;
            public ImageView image;

            public BannerHolder5(View view) {
                super(view);
                setIsRecyclable(false);
                this.image = (ImageView) view.findViewById(R.id.img);
                this.blurImage = (ImageView) view.findViewById(R.id.blure_img);
            }
        }

        @Override
        public int getItemCount() {
            return bannerUrls5.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new BannerHolder5(getLayoutInflater().inflate(R.layout.ad_banner, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            BannerHolder5 vh = (BannerHolder5) holder;
            ImageRequest load = ImageLoader.with(ActivityStart.this).load(bannerUrls5.get(i));
            load.placeholder(R.drawable.imgdflt);
            load.intoWithCallback(vh.image, null);

            ImageRequest load2 = ImageLoader.with(ActivityStart.this).load(bannerUrls5.get(i));
            load2.placeholder(R.drawable.imgdflt);
            load2.requestOptions.transform(new BlurTransformation(ActivityStart.this, 20));
            load2.intoWithCallback(vh.blurImage, null);

            vh.itemView.setOnClickListener(new OpenAppListener(ActivityStart.this, loadedApps, 4));
        }
    }

    /**
     * Adapter for bannerList6 over bannerUrls6; its taps open loadedApps index 5, the last slot
     * with views.
     */
    public class BannerAdapter6 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public class BannerHolder6 extends RecyclerView.ViewHolder {
            public ImageView blurImage;
            public ImageView image;

            public BannerHolder6(View view) {
                super(view);
                setIsRecyclable(false);
                this.image = (ImageView) view.findViewById(R.id.img);
                this.blurImage = (ImageView) view.findViewById(R.id.blure_img);
            }
        }

        @Override
        public int getItemCount() {
            return bannerUrls6.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new BannerHolder6(getLayoutInflater().inflate(R.layout.ad_banner, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            BannerHolder6 vh = (BannerHolder6) holder;
            ImageRequest load = ImageLoader.with(ActivityStart.this).load(bannerUrls6.get(i));
            load.placeholder(R.drawable.imgdflt);
            load.intoWithCallback(vh.image, null);

            ImageRequest load2 = ImageLoader.with(ActivityStart.this).load(bannerUrls6.get(i));
            load2.placeholder(R.drawable.imgdflt);
            load2.requestOptions.transform(new BlurTransformation(ActivityStart.this, 20));
            load2.intoWithCallback(vh.blurImage, null);

            vh.itemView.setOnClickListener(new OpenAppListener(ActivityStart.this, loadedApps, 5));
        }


    }


    @Override
    @SuppressLint("ObsoleteSdkInt")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A window feature must be requested before setContentView, so this call must stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Flag and mask are both FLAG_FULLSCREEN, so only that window bit changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
        // A Handler built without arguments binds to the calling thread's looper, here the main
        // thread, so posted tasks run on the UI thread.
        this.handler = new Handler();
        ImageView logo = findViewById(R.id.sstart);
        // Starts shake_animation on the R.id.sstart image as soon as the layout is set.
        logo.startAnimation(new AnimationUtils().loadAnimation(this, R.anim.shake_animation));
        this.swipeButtonCard = (RelativeLayout) findViewById(R.id.swipe_btn_card);
        this.swipeButtonCard.setOnClickListener(new SwipeButtonListener(this));
        this.loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.loader);

        // getIntExtra returns the default 0 when the extra is absent, so only an explicit 3
        // switches the mode.
        if (3 == getIntent().getIntExtra("panel", 0)) {
            panelMode = 3;
        }
        if (panelMode == 3) {
            // GONE, so the swipe button card takes no space in mode 3.
            this.swipeButtonCard.setVisibility(View.GONE);
        }

        backButton = findViewById(R.id.back);
        moreButton = findViewById(R.id.more);

        backButton.setOnClickListener(new BackClickListener(this));
        moreButton.setOnClickListener(new OpenApplistClickListener(this));
        this.fbAdCard1 = (CardView) findViewById(R.id.fb_ad1);
        this.fbAdCard2 = (CardView) findViewById(R.id.fb_ad2);
        this.fbAdCard3 = (CardView) findViewById(R.id.fb_ad3);
        this.fbAdCard4 = (CardView) findViewById(R.id.fb_ad4);
        this.fbAdCard5 = (CardView) findViewById(R.id.fb_ad5);
        this.fbAdCard6 = (CardView) findViewById(R.id.fb_ad6);
        this.nativeAdContainer1 = (NativeAdLayout) findViewById(R.id.native_ad_container);
        this.nativeAdContainer2 = (NativeAdLayout) findViewById(R.id.native_ad_container2);
        this.nativeAdContainer3 = (NativeAdLayout) findViewById(R.id.native_ad_container3);
        this.nativeAdContainer4 = (NativeAdLayout) findViewById(R.id.native_ad_container4);
        this.nativeAdContainer5 = (NativeAdLayout) findViewById(R.id.native_ad_container5);
        this.nativeAdContainer6 = (NativeAdLayout) findViewById(R.id.native_ad_container6);
        this.adCard1 = (CardView) findViewById(R.id.ad_1);
        this.adCard2 = (CardView) findViewById(R.id.ad_2);
        this.adCard3 = (CardView) findViewById(R.id.ad_3);
        this.adCard4 = (CardView) findViewById(R.id.ad_4);
        this.adCard5 = (CardView) findViewById(R.id.ad_5);
        this.adCard6 = (CardView) findViewById(R.id.ad_6);
        this.appName1 = (TextView) findViewById(R.id.app_name);
        this.appDesc1 = (TextView) findViewById(R.id.app_desc);
        this.appLogo1 = (ImageView) findViewById(R.id.logo);
        this.bannerList1 = (RecyclerView) findViewById(R.id.viewpager);
        // Slot 1 uses the unsuffixed ids; from slot 2 on the id suffix is one lower than the field
        // number, so appName3 reads app_name2 and bannerList2 reads viewpager1.
        this.appName3 = (TextView) findViewById(R.id.app_name2);
        this.appDesc3 = (TextView) findViewById(R.id.app_desc2);
        this.appLogo3 = (ImageView) findViewById(R.id.logo2);
        this.bannerList3 = (RecyclerView) findViewById(R.id.viewpager2);
        this.appName4 = (TextView) findViewById(R.id.app_name3);
        this.appDesc4 = (TextView) findViewById(R.id.app_desc3);
        this.appLogo4 = (ImageView) findViewById(R.id.logo3);
        this.bannerList4 = (RecyclerView) findViewById(R.id.viewpager3);
        this.appName5 = (TextView) findViewById(R.id.app_name4);
        this.appDesc5 = (TextView) findViewById(R.id.app_desc4);
        this.appLogo5 = (ImageView) findViewById(R.id.logo4);
        this.bannerList5 = (RecyclerView) findViewById(R.id.viewpager4);
        this.appName6 = (TextView) findViewById(R.id.app_name5);
        this.appDesc6 = (TextView) findViewById(R.id.app_desc5);
        this.appLogo6 = (ImageView) findViewById(R.id.logo5);
        this.bannerList6 = (RecyclerView) findViewById(R.id.viewpager5);
        this.appName2 = (TextView) findViewById(R.id.app_name1);
        this.appDesc2 = (TextView) findViewById(R.id.app_desc1);
        this.appLogo2 = (ImageView) findViewById(R.id.logo1);
        this.bannerList2 = (RecyclerView) findViewById(R.id.viewpager1);
        this.adBannerImage1 = (ImageView) findViewById(R.id.ad_coich_container1);
        this.adBannerImage2 = (ImageView) findViewById(R.id.ad_coich_container2);
        this.adBannerImage3 = (ImageView) findViewById(R.id.ad_coich_container3);
        this.adBannerImage4 = (ImageView) findViewById(R.id.ad_coich_container4);
        this.adBannerImage5 = (ImageView) findViewById(R.id.ad_coich_container5);
        this.adBannerImage6 = (ImageView) findViewById(R.id.ad_coich_container6);
        // Each of the six image views gets its own PrivacyPolicyClickListener instance bound to
        // this activity.
        this.adBannerImage1.setOnClickListener(new PrivacyPolicyClickListener(this));
        this.adBannerImage2.setOnClickListener(new PrivacyPolicyClickListener(this));
        this.adBannerImage3.setOnClickListener(new PrivacyPolicyClickListener(this));
        this.adBannerImage4.setOnClickListener(new PrivacyPolicyClickListener(this));
        this.adBannerImage5.setOnClickListener(new PrivacyPolicyClickListener(this));
        this.adBannerImage6.setOnClickListener(new PrivacyPolicyClickListener(this));
        // Adapters start over empty lists, so each getItemCount returns 0 until populateFromJson
        // fills them.
        this.bannerAdapter1 = new BannerAdapter1();
        this.bannerAdapter2 = new BannerAdapter2();
        this.bannerAdapter3 = new BannerAdapter3();
        this.bannerAdapter4 = new BannerAdapter4();
        this.bannerAdapter5 = new BannerAdapter5();
        this.bannerAdapter6 = new BannerAdapter6();
        // Horizontal, not reversed. Each list gets its own manager, because a
        // LayoutManager can be attached to only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.bannerList1.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.bannerList2.setLayoutManager(linearLayoutManager2);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.bannerList3.setLayoutManager(linearLayoutManager3);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.bannerList4.setLayoutManager(linearLayoutManager4);
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.bannerList5.setLayoutManager(linearLayoutManager5);
        LinearLayoutManager linearLayoutManager6 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.bannerList6.setLayoutManager(linearLayoutManager6);
        this.bannerList1.setAdapter(this.bannerAdapter1);
        this.bannerList2.setAdapter(this.bannerAdapter2);
        this.bannerList3.setAdapter(this.bannerAdapter3);
        this.bannerList4.setAdapter(this.bannerAdapter4);
        this.bannerList5.setAdapter(this.bannerAdapter5);
        this.bannerList6.setAdapter(this.bannerAdapter6);
        // Nested scrolling is turned off for lists 1 to 3 only; lists 4 to 6 keep the RecyclerView
        // default.
        this.bannerList1.setNestedScrollingEnabled(false);
        this.bannerList2.setNestedScrollingEnabled(false);
        this.bannerList3.setNestedScrollingEnabled(false);
        // Each list gets its own BannerSnapHelper, attached after its layout manager and adapter
        // are set.
        new BannerSnapHelper().attachToRecyclerView(this.bannerList1);
        new BannerSnapHelper().attachToRecyclerView(this.bannerList2);
        new BannerSnapHelper().attachToRecyclerView(this.bannerList3);
        new BannerSnapHelper().attachToRecyclerView(this.bannerList4);
        new BannerSnapHelper().attachToRecyclerView(this.bannerList5);
        new BannerSnapHelper().attachToRecyclerView(this.bannerList6);
        // JSON already held in Application_class.appId is parsed at once. A new activity's
        // instance lists start empty anyway, but apps is static and would still hold data1 entries
        // from an earlier instance, so clearing it keeps populateFromJson from adding them twice.
        if (Application_class.appId != null) {
            this.loadedApps.clear();
            this.bannerUrls5.clear();
            this.bannerUrls6.clear();
            this.bannerUrls4.clear();
            this.bannerUrls3.clear();
            this.bannerUrls1.clear();
            this.bannerUrls2.clear();
            apps.clear();
            populateFromJson(Application_class.appId);
            // Returning here skips the delayed task, so loadRunnable stays null on this path.
            return;
        }

        // Data not loaded yet: poll again shortly
        this.loadRunnable = new LoadAppsTask(this);
        // The task waits 500 ms in handler's queue until it runs or onDestroy removes it.
        this.handler.postDelayed(this.loadRunnable, 500);
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE. granted is set as the builder's callback before request()
     * runs.
     */
    public final void requestStoragePermission(PermissionCallback granted) {
        PermissionRequest.PermissionRequestBuilder builder = new PermissionRequest.PermissionRequestBuilder(this);
        builder.callback = granted;
        builder.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        builder.build().request();
    }

    @Override
    public void onDestroy() {
        // bannerScrollHandler may still be null here. The catch lets teardown continue to the
        // drawing caches and super.onDestroy.
        try {
            // Both removals share one try, so if the first throws, the second is skipped as well.
            this.handler.removeCallbacks(this.loadRunnable);
            this.bannerScrollHandler.removeCallbacks(this.bannerScrollRunnable);
        } catch (Exception e) {
        }
        // Releases each card's cached drawing bitmap, if any, before super.onDestroy runs.
        this.adCard1.destroyDrawingCache();
        this.adCard2.destroyDrawingCache();
        this.adCard3.destroyDrawingCache();
        this.adCard4.destroyDrawingCache();
        this.adCard5.destroyDrawingCache();
        this.adCard6.destroyDrawingCache();
        super.onDestroy();
    }

    /**
     * Adds nothing to the base class behavior.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fills the six slots from a JSON string. The views and adapters bound in onCreate must
     * already exist, since each pass writes to them. Any JSONException, from text that is not
     * JSON, a missing key such as "data2", "banner" or "banner_img", or a value of the wrong type,
     * is printed and ends the method; whatever was filled before the failure stays in the lists
     * and views.
     */
    public void populateFromJson(String jsonString) {
        try {
            // Hidden first, so the indicator goes away even when parsing then fails.
            this.loadingIndicator.setVisibility(View.GONE);
            JSONObject root = new JSONObject(jsonString);
            JSONArray fbArray = root.getJSONArray("data2");
            // An empty data2 skips this loop, so the switch never runs and the cards keep the
            // visibility set in the layout.
            for (int i = 0; i < fbArray.length(); i++) {
                JSONObject fbItem = fbArray.getJSONObject(i);
                AppInfo app = new AppInfo();
                // Every entry stores the total length of data2, not its own position; the switch
                // below reads it back from the first entry.
                app.setCount(fbArray.length());
                String name = fbItem.getString("app_name");
                app.setName(name);
                String pkg = fbItem.getString("package_name");
                app.setPackageName(pkg);
                String icon = fbItem.getString("app_icon");
                app.setIconUrl(icon);
                String desc = fbItem.getString("description");
                app.setDescription(desc);
                // The index picks the slot this entry fills: 0 goes to slot 1 and so on up to 5
                // for slot 6. Entries from index 6 on fill no views but are still added to
                // loadedApps.
                if (i == 0) {
                    this.appName1.setText(name);
                    this.appDesc1.setText(desc);
                    ImageRequest load = ImageLoader.with(this).load(icon);
                    load.placeholder(R.drawable.imgdflt);
                    // No callback is used; the placeholder shows until the icon loads.
                    load.into(this.appLogo1);
                } else if (i == 1) {
                    this.appName2.setText(name);
                    this.appDesc2.setText(desc);
                    ImageRequest load2 = ImageLoader.with(this).load(icon);
                    load2.placeholder(R.drawable.imgdflt);
                    load2.into(this.appLogo2);
                } else if (i == 2) {
                    this.appName3.setText(name);
                    this.appDesc3.setText(desc);
                    ImageRequest load3 = ImageLoader.with(this).load(icon);
                    load3.placeholder(R.drawable.imgdflt);
                    load3.into(this.appLogo3);
                } else if (i == 3) {
                    this.appName4.setText(name);
                    this.appDesc4.setText(desc);
                    ImageRequest load4 = ImageLoader.with(this).load(icon);
                    load4.placeholder(R.drawable.imgdflt);
                    load4.into(this.appLogo4);
                } else {
                    if (i == 4) {
                        this.appName5.setText(name);
                        this.appDesc5.setText(desc);
                        ImageRequest load5 = ImageLoader.with(this).load(icon);
                        load5.placeholder(R.drawable.imgdflt);
                        load5.into(this.appLogo5);
                    } else {
                        if (i == 5) {
                            this.appName6.setText(name);
                            this.appDesc6.setText(desc);
                            ImageRequest load6 = ImageLoader.with(this).load(icon);
                            load6.placeholder(R.drawable.imgdflt);
                            load6.into(this.appLogo6);
                        }
                    }
                }
                // Every entry needs a "banner" array, even one past the sixth, or JSONException
                // ends the parse; an empty array leaves that slot's list empty.
                JSONArray bannerImages = fbItem.getJSONArray("banner");
                for (int k = 0; k < bannerImages.length(); k++) {
                    String bannerUrl = bannerImages.getJSONObject(k).getString("banner_img");
                    // Same index mapping as the views: for i = 2 the URLs go to bannerUrls3, shown
                    // by bannerList3 in slot 3.
                    if (i == 0) {
                        this.bannerUrls1.add(bannerUrl);
                    } else if (i == 1) {
                        this.bannerUrls2.add(bannerUrl);
                    } else if (i == 2) {
                        this.bannerUrls3.add(bannerUrl);
                    } else if (i == 3) {
                        this.bannerUrls4.add(bannerUrl);
                    } else if (i == 4) {
                        this.bannerUrls5.add(bannerUrl);
                    } else if (i == 5) {
                        this.bannerUrls6.add(bannerUrl);
                    }
                }
                // Added after its banners are read, so loadedApps.get(0) exists when the switch
                // reads it on the first pass.
                this.loadedApps.add(app);
                // Runs on every pass of the outer loop, after the current entry is added. Every
                // AppInfo carries the same count (the length of data2), so each pass takes the
                // same case and creates its NativeAdBinder instances again. With 3 entries, case 3
                // runs three times. Each pass makes cards 1 to 3 visible, makes cards 4 to 6 gone,
                // and starts three native ad loads. More than six entries take case 6, since there
                // are six cards.
                switch (Math.min(this.loadedApps.get(0).getCount(), 6)) {
                    case 0:
                        this.adCard1.setVisibility(View.GONE);
                        this.adCard2.setVisibility(View.GONE);
                        this.adCard3.setVisibility(View.GONE);
                        this.adCard4.setVisibility(View.GONE);
                        this.adCard5.setVisibility(View.GONE);
                        this.adCard6.setVisibility(View.GONE);

                        this.adLoader1 = new NativeAdBinder(this);
                        this.adLoader1.loadAdMobAd(this.nativeAdContainer1, this.fbAdCard1);
                        break;
                    case 1:
                        this.adLoader1 = new NativeAdBinder(this);
                        this.adLoader1.loadAdMobAd(this.nativeAdContainer1, this.fbAdCard1);
                        // GONE cards take no space in the layout.
                        this.adCard1.setVisibility(View.VISIBLE);
                        this.adCard2.setVisibility(View.GONE);
                        this.adCard3.setVisibility(View.GONE);
                        this.adCard4.setVisibility(View.GONE);
                        this.adCard5.setVisibility(View.GONE);
                        this.adCard6.setVisibility(View.GONE);
                        this.bannerAdapter1.notifyDataSetChanged();
                        break;
                    // Only the adapters of visible slots are notified. With 2 entries, the first
                    // pass notifies bannerAdapter2 while bannerUrls2 is still empty, and the
                    // second pass notifies it again after it is filled, so both carousels end up
                    // current.
                    case 2:
                        this.adLoader1 = new NativeAdBinder(this);
                        this.adLoader1.loadAdMobAd(this.nativeAdContainer1, this.fbAdCard1);
                        this.adLoader2 = new NativeAdBinder(this);
                        this.adLoader2.loadAdMobAd(this.nativeAdContainer2, this.fbAdCard2);
                        this.adCard1.setVisibility(View.VISIBLE);
                        this.adCard2.setVisibility(View.VISIBLE);
                        this.adCard3.setVisibility(View.GONE);
                        this.adCard4.setVisibility(View.GONE);
                        this.adCard5.setVisibility(View.GONE);
                        this.adCard6.setVisibility(View.GONE);
                        this.bannerAdapter1.notifyDataSetChanged();
                        this.bannerAdapter2.notifyDataSetChanged();
                        break;
                    case 3:
                        this.adLoader1 = new NativeAdBinder(this);
                        this.adLoader1.loadAdMobAd(this.nativeAdContainer1, this.fbAdCard1);
                        this.adLoader2 = new NativeAdBinder(this);
                        this.adLoader2.loadAdMobAd(this.nativeAdContainer2, this.fbAdCard2);
                        this.adLoader3 = new NativeAdBinder(this);
                        this.adLoader3.loadAdMobAd(this.nativeAdContainer3, this.fbAdCard3);
                        this.adCard1.setVisibility(View.VISIBLE);
                        this.adCard2.setVisibility(View.VISIBLE);
                        this.adCard3.setVisibility(View.VISIBLE);
                        this.adCard4.setVisibility(View.GONE);
                        this.adCard5.setVisibility(View.GONE);
                        this.adCard6.setVisibility(View.GONE);
                        this.bannerAdapter1.notifyDataSetChanged();
                        this.bannerAdapter2.notifyDataSetChanged();
                        this.bannerAdapter3.notifyDataSetChanged();
                        break;
                    case 4:
                        this.adLoader1 = new NativeAdBinder(this);
                        this.adLoader1.loadAdMobAd(this.nativeAdContainer1, this.fbAdCard1);
                        this.adLoader2 = new NativeAdBinder(this);
                        this.adLoader2.loadAdMobAd(this.nativeAdContainer2, this.fbAdCard2);
                        this.adLoader3 = new NativeAdBinder(this);
                        this.adLoader3.loadAdMobAd(this.nativeAdContainer3, this.fbAdCard3);
                        this.adLoader4 = new NativeAdBinder(this);
                        this.adLoader4.loadAdMobAd(this.nativeAdContainer4, this.fbAdCard4);
                        this.adCard1.setVisibility(View.VISIBLE);
                        this.adCard2.setVisibility(View.VISIBLE);
                        this.adCard3.setVisibility(View.VISIBLE);
                        this.adCard4.setVisibility(View.VISIBLE);
                        this.adCard5.setVisibility(View.GONE);
                        this.adCard6.setVisibility(View.GONE);
                        this.bannerAdapter1.notifyDataSetChanged();
                        this.bannerAdapter2.notifyDataSetChanged();
                        this.bannerAdapter3.notifyDataSetChanged();
                        this.bannerAdapter4.notifyDataSetChanged();
                        break;
                    case 5:
                        this.adLoader1 = new NativeAdBinder(this);
                        this.adLoader1.loadAdMobAd(this.nativeAdContainer1, this.fbAdCard1);
                        this.adLoader2 = new NativeAdBinder(this);
                        this.adLoader2.loadAdMobAd(this.nativeAdContainer2, this.fbAdCard2);
                        this.adLoader3 = new NativeAdBinder(this);
                        this.adLoader3.loadAdMobAd(this.nativeAdContainer3, this.fbAdCard3);
                        this.adLoader4 = new NativeAdBinder(this);
                        this.adLoader4.loadAdMobAd(this.nativeAdContainer4, this.fbAdCard4);
                        this.adLoader5 = new NativeAdBinder(this);
                        this.adLoader5.loadAdMobAd(this.nativeAdContainer5, this.fbAdCard5);
                        this.adCard1.setVisibility(View.VISIBLE);
                        this.adCard2.setVisibility(View.VISIBLE);
                        this.adCard3.setVisibility(View.VISIBLE);
                        this.adCard4.setVisibility(View.VISIBLE);
                        this.adCard5.setVisibility(View.VISIBLE);
                        this.adCard6.setVisibility(View.GONE);
                        this.bannerAdapter1.notifyDataSetChanged();
                        this.bannerAdapter2.notifyDataSetChanged();
                        this.bannerAdapter3.notifyDataSetChanged();
                        this.bannerAdapter4.notifyDataSetChanged();
                        this.bannerAdapter5.notifyDataSetChanged();
                        break;

                    // Every card is VISIBLE and every adapter is notified; with 8 entries this
                    // case runs on all eight passes, starting six ad loads each time.
                    case 6:
                        this.adLoader1 = new NativeAdBinder(this);
                        this.adLoader1.loadAdMobAd(this.nativeAdContainer1, this.fbAdCard1);
                        this.adLoader2 = new NativeAdBinder(this);
                        this.adLoader2.loadAdMobAd(this.nativeAdContainer2, this.fbAdCard2);
                        this.adLoader3 = new NativeAdBinder(this);
                        this.adLoader3.loadAdMobAd(this.nativeAdContainer3, this.fbAdCard3);
                        this.adLoader4 = new NativeAdBinder(this);
                        this.adLoader4.loadAdMobAd(this.nativeAdContainer4, this.fbAdCard4);
                        this.adLoader5 = new NativeAdBinder(this);
                        this.adLoader5.loadAdMobAd(this.nativeAdContainer5, this.fbAdCard5);
                        this.adLoader6 = new NativeAdBinder(this);
                        this.adLoader6.loadAdMobAd(this.nativeAdContainer6, this.fbAdCard6);

                        this.adCard1.setVisibility(View.VISIBLE);
                        this.adCard2.setVisibility(View.VISIBLE);
                        this.adCard3.setVisibility(View.VISIBLE);
                        this.adCard4.setVisibility(View.VISIBLE);
                        this.adCard5.setVisibility(View.VISIBLE);
                        this.adCard6.setVisibility(View.VISIBLE);

                        this.bannerAdapter1.notifyDataSetChanged();
                        this.bannerAdapter2.notifyDataSetChanged();
                        this.bannerAdapter3.notifyDataSetChanged();
                        this.bannerAdapter4.notifyDataSetChanged();
                        this.bannerAdapter5.notifyDataSetChanged();
                        this.bannerAdapter6.notifyDataSetChanged();
                        break;

                    default:
                        break;
                }
            }
            // Read only after the whole data2 loop succeeds; these entries get no count and no
            // banners and go to the static apps list, not to loadedApps.
            JSONArray posArray = root.getJSONArray("data1");
            for (int i2 = 0; i2 < posArray.length(); i2++) {
                JSONObject posItem = posArray.getJSONObject(i2);
                AppInfo app2 = new AppInfo();
                app2.setName(posItem.getString("app_name"));
                app2.setPackageName(posItem.getString("package_name"));
                app2.setIconUrl(posItem.getString("app_icon"));
                app2.setDescription(posItem.getString("description"));
                // apps is not cleared here; onCreate clears it before its own call.
                apps.add(app2);
            }
            // Listeners are set once, after both arrays parse. When data2 has entries, cards past
            // its length are GONE, so taps reach only cards with a matching index in loadedApps.
            this.adCard1.setOnClickListener(new OpenAppListener(this, loadedApps, 0));
            this.adCard2.setOnClickListener(new OpenAppListener(this, loadedApps, 1));
            this.adCard3.setOnClickListener(new OpenAppListener(this, loadedApps, 2));
            this.adCard4.setOnClickListener(new OpenAppListener(this, loadedApps, 3));
            this.adCard5.setOnClickListener(new OpenAppListener(this, loadedApps, 4));
            this.adCard6.setOnClickListener(new OpenAppListener(this, loadedApps, 5));

        } catch (JSONException e) {
            e.printStackTrace();
            // Returning here means BannerScrollTask is never scheduled after a failed parse.
            return;
        }
        try {
            // Reached only when both arrays parsed without a JSONException; any exception while
            // scheduling is dropped.
            Handler delayHandler = new Handler();
            // A new Handler runs BannerScrollTask after 4000 ms (4 seconds) and is passed to the
            // task, which keeps both in bannerScrollHandler and bannerScrollRunnable.
            delayHandler.postDelayed(new BannerScrollTask(this, delayHandler), 4000);
        } catch (Exception e2) {
        }
    }

    @Override
    public void onBackPressed() {
        // finish() is called first, then the back press goes on to the base class.
        finish();
        super.onBackPressed();
    }
}
