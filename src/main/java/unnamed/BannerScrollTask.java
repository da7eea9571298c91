package unnamed;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.calvora.collagemaker.ADS.activity.ActivityStart;

import java.util.List;

/**
 * ActivityStart's banner carousel: each run moves every strip on by one banner (back to the first
 * past the last) and runs again 4 s later. It is kept in bannerScrollHandler and
 * bannerScrollRunnable, so onDestroy stops it.
 */
public class BannerScrollTask implements Runnable {
    public final ActivityStart activity;
    public final Handler handler;

    public BannerScrollTask(ActivityStart activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        activity.bannerScrollHandler = handler;
        activity.bannerScrollRunnable = this;
    }

    @Override
    public void run() {
        ActivityStart.bannerPosition1 = advance(activity.bannerList1, activity.bannerUrls1, ActivityStart.bannerPosition1);
        ActivityStart.bannerPosition2 = advance(activity.bannerList2, activity.bannerUrls2, ActivityStart.bannerPosition2);
        ActivityStart.bannerPosition3 = advance(activity.bannerList3, activity.bannerUrls3, ActivityStart.bannerPosition3);
        ActivityStart.bannerPosition4 = advance(activity.bannerList4, activity.bannerUrls4, ActivityStart.bannerPosition4);
        ActivityStart.bannerPosition5 = advance(activity.bannerList5, activity.bannerUrls5, ActivityStart.bannerPosition5);
        ActivityStart.bannerPosition6 = advance(activity.bannerList6, activity.bannerUrls6, ActivityStart.bannerPosition6);
        handler.postDelayed(this, 4000);
    }

    /**
     * Scrolls the strip to the banner at counter, or to the first one when counter is past the
     * last, and returns the counter for the next run.
     */
    public static int advance(RecyclerView strip, List<String> banners, int counter) {
        if (counter >= banners.size()) {
            counter = 0;
        }
        strip.smoothScrollToPosition(counter);
        return counter + 1;
    }
}
