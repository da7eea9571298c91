package unnamed;

import android.os.Handler;

/**
 * ApplistActivity's banner carousel: each run moves every strip on by one banner (back to the
 * first past the last) and runs again 4 s later. It is kept in the activity's handler and
 * bannerScrollRunnable, so onDestroy stops it.
 */
public class ApplistBannerScrollTask implements Runnable {
    public final ApplistActivity activity;
    public final Handler handler;

    public ApplistBannerScrollTask(ApplistActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        ApplistActivity.setHandler(activity, handler);
        ApplistActivity.setBannerScrollRunnable(activity, this);
    }

    @Override
    public void run() {
        ApplistActivity.bannerPosition1 = BannerScrollTask.advance(activity.viewPager1, activity.bannerUrls1, ApplistActivity.bannerPosition1);
        ApplistActivity.bannerPosition2 = BannerScrollTask.advance(activity.viewPager2, activity.bannerUrls2, ApplistActivity.bannerPosition2);
        ApplistActivity.bannerPosition3 = BannerScrollTask.advance(activity.viewPager3, activity.bannerUrls3, ApplistActivity.bannerPosition3);
        ApplistActivity.bannerPosition4 = BannerScrollTask.advance(activity.viewPager4, activity.bannerUrls4, ApplistActivity.bannerPosition4);
        ApplistActivity.bannerPosition5 = BannerScrollTask.advance(activity.viewPager5, activity.bannerUrls5, ApplistActivity.bannerPosition5);
        handler.postDelayed(this, 4000);
    }
}
