// Stand-in for AdMob's AdView (obfuscated as BannerAdView): a banner that loads at once and shows
// a plain test creative, a coloured box with the words "Test Ad". The load is reported to its
// listener on the main thread, so a listener set just after loadAd still hears it.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class BannerAdView extends View {
    /** Set by a test to make every later loadAd fail to fill. */
    public static boolean noFill = false;

    public BannerAdSize adSize;
    public String adUnitId;
    public AdListener adListener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(BannerAdRequest adRequest) {
        final boolean fills = !noFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (fills) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(3);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
                resolveSize((int) (adSize.height * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(255, 193, 7));
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getHeight() / 2f);
        canvas.drawText("Test Ad", getWidth() / 2f, getHeight() * 0.68f, paint);
    }
}
