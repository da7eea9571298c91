package unnamed;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.calvora.collagemaker.ADS.activity.ActivityStart;

import java.util.List;

/**
 * ActivityStart's banner carousel: each run moves every strip on by one banner (back to the first
 * past the last) and runs again 4 s later. It is kept in hideHandler and hideRunnable, so
 * onDestroy stops it.
 */
public class HideDelayTask implements Runnable {
    public final ActivityStart activity;
    public final Handler handler;

    public HideDelayTask(ActivityStart activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        activity.hideHandler = handler;
        activity.hideRunnable = this;
    }

    @Override
    public void run() {
        ActivityStart.counterC = advance(activity.bannerList1, activity.bannerUrls1, ActivityStart.counterC);
        ActivityStart.counterD = advance(activity.bannerList2, activity.bannerUrls2, ActivityStart.counterD);
        ActivityStart.counterE = advance(activity.bannerList3, activity.bannerUrls3, ActivityStart.counterE);
        ActivityStart.counterF = advance(activity.bannerList4, activity.bannerUrls4, ActivityStart.counterF);
        ActivityStart.counterG = advance(activity.bannerList5, activity.bannerUrls5, ActivityStart.counterG);
        ActivityStart.counterH = advance(activity.bannerList6, activity.bannerUrls6, ActivityStart.counterH);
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
