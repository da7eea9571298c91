package unnamed;

import android.os.Handler;

/**
 * ApplistActivity's banner carousel: each run moves every strip on by one banner (back to the
 * first past the last) and runs again 4 s later. It is kept in the activity's handler and
 * adRunnable, so onDestroy stops it.
 */
public class AdRefreshRunnable implements Runnable {
    public final ApplistActivity activity;
    public final Handler handler;

    public AdRefreshRunnable(ApplistActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        ApplistActivity.setHandler(activity, handler);
        ApplistActivity.setAdRunnable(activity, this);
    }

    @Override
    public void run() {
        ApplistActivity.fbAdOneCount = HideDelayTask.advance(activity.viewPager1, activity.bannerUrls1, ApplistActivity.fbAdOneCount);
        ApplistActivity.fbAdTwoCount = HideDelayTask.advance(activity.viewPager2, activity.bannerUrls2, ApplistActivity.fbAdTwoCount);
        ApplistActivity.fbAdThreeCount = HideDelayTask.advance(activity.viewPager3, activity.bannerUrls3, ApplistActivity.fbAdThreeCount);
        ApplistActivity.fbAdFourCount = HideDelayTask.advance(activity.viewPager4, activity.bannerUrls4, ApplistActivity.fbAdFourCount);
        ApplistActivity.fbAdFiveCount = HideDelayTask.advance(activity.viewPager5, activity.bannerUrls5, ApplistActivity.fbAdFiveCount);
        handler.postDelayed(this, 4000);
    }
}
