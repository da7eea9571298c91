/*
 * Turns a JSON app-list response into the ApplistActivity's state and screen. onResponse first
 * clears the owner's banner lists and the shared static appList. It then reads "data2" into up to
 * five header cards, each with a name, description, icon, banner image URLs and a native ad slot.
 * Next it reads "data1" into appList and wires click listeners on the five cards. Only when all of
 * that parses does it schedule a banner scroll task on a new Handler; a JSONException logs,
 * returns and leaves whatever was already added in place.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import financial.photoeditor.allapps.myapps.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListCallback implements CallbackHub.Callback {

    /**
     * Activity whose public fields and static accessors this callback writes; its views are
     * changed directly, so onResponse must be delivered on the thread that owns them.
     */
    public final ApplistActivity owner;

    public AppListCallback(ApplistActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object data) {
        // The response must be a String; this cast sits before the try block, so any other type
        // throws ClassCastException out of onResponse.
        String response = (String) data;
        try {
            // Clearing every list first makes a second response replace the earlier one rather
            // than append to it; appList is static, so this clear reaches every holder of that
            // list.
            owner.bannerApps.clear();
            owner.bannerUrls5.clear();
            owner.bannerUrls4.clear();
            owner.bannerUrls3.clear();
            owner.bannerUrls1.clear();
            owner.bannerUrls2.clear();
            ApplistActivity.appList.clear();
            JSONObject jsonObject = new JSONObject(response);
            // getJSONArray throws when "data2" is missing or is not an array, which ends the pass
            // before any card is filled.
            JSONArray jsonArray = jsonObject.getJSONArray("data2");


            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                AppInfo pojo = new AppInfo();
                // Every entry stores the full array length, for example 7 for a seven-entry array;
                // the switch below reads it back from entry 0 only.
                pojo.setCount(jsonArray.length());
                // getString throws on an absent key, so a single incomplete entry aborts the whole
                // response at that point.
                String app_name = item.getString("app_name");
                pojo.setName(app_name);
                String package_name = item.getString("package_name");
                pojo.setPackageName(package_name);
                String app_icon = item.getString("app_icon");
                pojo.setIconUrl(app_icon);
                String description = item.getString("description");
                pojo.setDescription(description);
                // Entries 0 to 4 fill header slots 1 to 5; later entries get no header slot but
                // are still added to bannerApps.
                if (i == 0) {

                    owner.appNameText1.setText(app_name);
                    owner.appDescText1.setText(description);
                    // default_image is set as the request's placeholder before the request is
                    // bound to the slot's logo view.
                    ImageRequest request = ImageLoader.with(owner).load(app_icon);
                    request.placeholder(R.drawable.default_image);
                    request.into(owner.logoImage1);
                } else if (i == 1) {
                    owner.appNameText2.setText(app_name);
                    owner.appDescText2.setText(description);
                    ImageRequest request = ImageLoader.with(owner).load(app_icon);
                    request.placeholder(R.drawable.default_image);
                    request.into(owner.logoImage2);
                } else if (i == 2) {
                    owner.appNameText3.setText(app_name);
                    owner.appDescText3.setText(description);
                    ImageRequest request = ImageLoader.with(owner).load(app_icon);
                    request.placeholder(R.drawable.default_image);
                    request.into(owner.logoImage3);
                } else if (i == 3) {
                    owner.appNameText4.setText(app_name);
                    owner.appDescText4.setText(description);
                    ImageRequest request = ImageLoader.with(owner).load(app_icon);
                    request.placeholder(R.drawable.default_image);
                    request.into(owner.logoImage4);
                } else if (i == 4) {
                    owner.appNameText5.setText(app_name);
                    owner.appDescText5.setText(description);
                    ImageRequest request = ImageLoader.with(owner).load(app_icon);
                    request.placeholder(R.drawable.default_image);
                    request.into(owner.logoImage5);

                }
                // Each entry needs a "banner" array. Its URLs go to the list that matches the
                // entry index, so entry 2's banners go to bannerUrls3; banners of entries past
                // index 4 are read and dropped.
                JSONArray array = item.getJSONArray("banner");
                for (int j = 0; j < array.length(); j++) {
                    JSONObject objec = array.getJSONObject(j);
                    String banner_img = objec.getString("banner_img");
                    if (i == 0) {
                        owner.bannerUrls1.add(banner_img);
                    }
                    if (i == 1) {
                        owner.bannerUrls2.add(banner_img);
                    }
                    if (i == 2) {
                        owner.bannerUrls3.add(banner_img);
                    }
                    if (i == 3) {
                        owner.bannerUrls4.add(banner_img);
                    }
                    if (i == 4) {
                        owner.bannerUrls5.add(banner_img);
                    }

                }
                // The entry is added after its banners are read, so on the first pass get(0) below
                // already exists.
                owner.bannerApps.add(pojo);

                // The count comes from entry 0 and is the same on every pass, so the switch
                // repeats on each iteration and creates new NativeAdBinder instances each time. A
                // count above 5 takes case 5, since there are five cards.
                int number = Math.min(owner.bannerApps.get(0).getCount(), 5);
                switch (number) {
                    case 0:
                        owner.adCard1.setVisibility(View.GONE);
                        owner.adCard2.setVisibility(View.GONE);
                        owner.adCard3.setVisibility(View.GONE);
                        owner.adCard4.setVisibility(View.GONE);
                        owner.adCard5.setVisibility(View.GONE);
                        ApplistActivity.setNativeAdHelper1(owner, new NativeAdBinder(owner));
                        ApplistActivity.getNativeAdHelper1(owner).loadAdMobAd(ApplistActivity.getNativeAdContainer1(owner), ApplistActivity.getFbAdCard1(owner));
                        break;
                    case 1:
                        ApplistActivity.setNativeAdHelper1(owner, new NativeAdBinder(owner));
                        ApplistActivity.getNativeAdHelper1(owner).loadAdMobAd(ApplistActivity.getNativeAdContainer1(owner), ApplistActivity.getFbAdCard1(owner));
                        owner.adCard1.setVisibility(View.VISIBLE);
                        owner.adCard2.setVisibility(View.GONE);
                        owner.adCard3.setVisibility(View.GONE);
                        owner.adCard4.setVisibility(View.GONE);
                        owner.adCard5.setVisibility(View.GONE);
                        // The switch runs on every pass, so only the last pass notifies the
                        // adapters with every banner list filled.
                        owner.adapterOne.notifyDataSetChanged();
                        break;
                    case 2:
                        ApplistActivity.setNativeAdHelper1(owner, new NativeAdBinder(owner));
                        ApplistActivity.getNativeAdHelper1(owner).loadAdMobAd(ApplistActivity.getNativeAdContainer1(owner), ApplistActivity.getFbAdCard1(owner));
                        // Card 2 uses helper 3, card 3 helper 4, card 4 helper 5 and card 5 helper
                        // 2, while the container and fbAdCard numbers always match the card
                        // number.
                        ApplistActivity.setNativeAdHelper3(owner, new NativeAdBinder(owner));
                        ApplistActivity.getNativeAdHelper3(owner).loadAdMobAd(ApplistActivity.getNativeAdContainer2(owner), ApplistActivity.getFbAdCard2(owner));
                        owner.adCard1.setVisibility(View.VISIBLE);
                        owner.adCard2.setVisibility(View.VISIBLE);
                        owner.adCard3.setVisibility(View.GONE);
                        owner.adCard4.setVisibility(View.GONE);
                        owner.adCard5.setVisibility(View.GONE);
                        owner.adapterOne.notifyDataSetChanged();
                        owner.adapterTwo.notifyDataSetChanged();
                        break;
                    // With three entries, number is min(3, 5) = 3. Cards 1 to 3 get ads and are
                    // shown, cards 4 and 5 are GONE, and adapters one to three are refreshed.
                    case 3:
                        ApplistActivity.setNativeAdHelper1(owner, new NativeAdBinder(owner));
                        ApplistActivity.getNativeAdHelper1(owner).loadAdMobAd(ApplistActivity.getNativeAdContainer1(owner), ApplistActivity.getFbAdCard1(owner));
                        ApplistActivity.setNativeAdHelper3(owner, new NativeAdBinder(owner));
                        ApplistActivity.getNativeAdHelper3(owner).loadAdMobAd(ApplistActivity.getNativeAdContainer2(owner), ApplistActivity.getFbAdCard2(owner));
                        ApplistActivity.setNativeAdHelper4(owner, new NativeAdBinder(owner));
                        ApplistActivity.getNativeAdHelper4(owner).loadAdMobAd(ApplistActivity.getNativeAdContainer3(owner), ApplistActivity.getFbAdCard3(owner));
                        owner.adCard1.setVisibility(View.VISIBLE);
                        owner.adCard2.setVisibility(View.VISIBLE);
                        owner.adCard3.setVisibility(View.VISIBLE);
                        owner.adCard4.setVisibility(View.GONE);
                        owner.adCard5.setVisibility(View.GONE);
                        owner.adapterOne.notifyDataSetChanged();
                        owner.adapterTwo.notifyDataSetChanged();
                        owner.adapterThree.notifyDataSetChanged();
                        break;
                    case 4:
                        ApplistActivity.setNativeAdHelper1(owner, new NativeAdBinder(owner));
                        ApplistActivity.getNativeAdHelper1(owner).loadAdMobAd(ApplistActivity.getNativeAdContainer1(owner), ApplistActivity.getFbAdCard1(owner));
                        ApplistActivity.setNativeAdHelper3(owner, new NativeAdBinder(owner));
                        ApplistActivity.getNativeAdHelper3(owner).loadAdMobAd(ApplistActivity.getNativeAdContainer2(owner), ApplistActivity.getFbAdCard2(owner));
                        ApplistActivity.setNativeAdHelper4(owner, new NativeAdBinder(owner));
                        ApplistActivity.getNativeAdHelper4(owner).loadAdMobAd(ApplistActivity.getNativeAdContainer3(owner), ApplistActivity.getFbAdCard3(owner));
                        ApplistActivity.setNativeAdHelper5(owner, new NativeAdBinder(owner));
                        ApplistActivity.getNativeAdHelper5(owner).loadAdMobAd(ApplistActivity.getNativeAdContainer4(owner), ApplistActivity.getFbAdCard4(owner));
                        owner.adCard1.setVisibility(View.VISIBLE);
                        owner.adCard2.setVisibility(View.VISIBLE);
                        owner.adCard3.setVisibility(View.VISIBLE);
                        owner.adCard4.setVisibility(View.VISIBLE);
                        owner.adCard5.setVisibility(View.GONE);
                        owner.adapterOne.notifyDataSetChanged();
                        owner.adapterTwo.notifyDataSetChanged();
                        owner.adapterThree.notifyDataSetChanged();
                        owner.adapterFour.notifyDataSetChanged();
                        break;
                    case 5:
                        ApplistActivity.setNativeAdHelper1(owner, new NativeAdBinder(owner));
                        ApplistActivity.getNativeAdHelper1(owner).loadAdMobAd(ApplistActivity.getNativeAdContainer1(owner), ApplistActivity.getFbAdCard1(owner));
                        ApplistActivity.setNativeAdHelper3(owner, new NativeAdBinder(owner));
                        ApplistActivity.getNativeAdHelper3(owner).loadAdMobAd(ApplistActivity.getNativeAdContainer2(owner), ApplistActivity.getFbAdCard2(owner));
                        ApplistActivity.setNativeAdHelper4(owner, new NativeAdBinder(owner));
                        ApplistActivity.getNativeAdHelper4(owner).loadAdMobAd(ApplistActivity.getNativeAdContainer3(owner), ApplistActivity.getFbAdCard3(owner));
                        ApplistActivity.setNativeAdHelper5(owner, new NativeAdBinder(owner));
                        ApplistActivity.getNativeAdHelper5(owner).loadAdMobAd(ApplistActivity.getNativeAdContainer4(owner), ApplistActivity.getFbAdCard4(owner));
                        ApplistActivity.setNativeAdHelper2(owner, new NativeAdBinder(owner));
                        ApplistActivity.getNativeAdHelper2(owner).loadAdMobAd(ApplistActivity.getNativeAdContainer5(owner), ApplistActivity.getFbAdCard5(owner));
                        owner.adCard1.setVisibility(View.VISIBLE);
                        owner.adCard2.setVisibility(View.VISIBLE);
                        owner.adCard3.setVisibility(View.VISIBLE);
                        owner.adCard4.setVisibility(View.VISIBLE);
                        owner.adCard5.setVisibility(View.VISIBLE);
                        owner.adapterOne.notifyDataSetChanged();
                        owner.adapterTwo.notifyDataSetChanged();
                        owner.adapterThree.notifyDataSetChanged();
                        owner.adapterFour.notifyDataSetChanged();
                        owner.adapterFive.notifyDataSetChanged();
                        break;
                }


            }
            // The loader is hidden once "data2" is fully parsed and before "data1" is read, so a
            // failure in "data1" still leaves it hidden.
            ApplistActivity.getLoaderImage(owner).setVisibility(View.GONE);
            // Entries in "data1" need the same four string keys as "data2" entries; they go to
            // appList without a count or banners.
            JSONArray jsonArrays = jsonObject.getJSONArray("data1");
            for (int i = 0; i < jsonArrays.length(); i++) {
                JSONObject item = jsonArrays.getJSONObject(i);
                AppInfo pojo = new AppInfo();
                String app_name = item.getString("app_name");
                pojo.setName(app_name);
                String package_name = item.getString("package_name");
                pojo.setPackageName(package_name);
                String app_icon = item.getString("app_icon");
                pojo.setIconUrl(app_icon);
                String description = item.getString("description");
                pojo.setDescription(description);
                ApplistActivity.appList.add(pojo);

            }


            // Listeners are tied to fixed indices 0 to 4 of bannerApps whatever its size, and they
            // are set only when both arrays parse.
            owner.adCard1.setOnClickListener(new OpenAppListener(owner, owner.bannerApps, 0));
            owner.adCard2.setOnClickListener(new OpenAppListener(owner, owner.bannerApps, 1));
            owner.adCard3.setOnClickListener(new OpenAppListener(owner, owner.bannerApps, 2));
            owner.adCard4.setOnClickListener(new OpenAppListener(owner, owner.bannerApps, 3));
            owner.adCard5.setOnClickListener(new OpenAppListener(owner, owner.bannerApps, 4));
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error", e.getMessage());
            return;
        }
        try {
            // new Handler() binds to the calling thread's Looper and throws if that thread has
            // none; the catch then only hides the loader. Each response stores a fresh handler and
            // runnable in the owner.
            ApplistActivity.setHandler(owner, new Handler());
            ApplistActivity.setBannerScrollRunnable(owner, new ApplistBannerScrollTask(owner, ApplistActivity.getHandler(owner)));
            // The first banner scroll step runs 4000 ms after the response is handled.
            ApplistActivity.getHandler(owner).postDelayed(ApplistActivity.getBannerScrollRunnable(owner), 4000);
        } catch (Exception e) {
            ApplistActivity.getLoaderImage(owner).setVisibility(View.GONE);
        }
    }

}
