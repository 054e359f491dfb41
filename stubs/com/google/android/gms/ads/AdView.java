/* Stand-in for Google Mobile Ads, which no registry here serves whole: see README. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A banner whose ad unit id comes from the layout's adUnitId attribute. A loaded banner is a
 * plain view.
 */
public class AdView extends FrameLayout {
    private static String TAG = "AdView";
    private String mAdUnitId = null;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("adUnitId".equals(attrs.getAttributeName(i))) {
                mAdUnitId = attrs.getAttributeValue(i);
            }
        }
    }

    public void loadAd(AdRequest adRequest) {
        // A failed load is only logged in this stub; the real AdView tells its AdListener.
        StandInAd.load(mAdUnitId, () -> {
            TextView banner = new TextView(getContext());
            banner.setText("Banner AD");
            banner.setTextColor(Color.WHITE);
            banner.setGravity(Gravity.CENTER);
            banner.setBackgroundColor(Color.rgb(20, 140, 70));
            banner.setMinHeight(150);
            banner.setMinWidth(480);
            removeAllViews();
            addView(banner);
        }, error -> Log.d(TAG, "onAdFailedToLoad: " + error.getMessage()));
    }

    /**
     * Only logs, unlike the real AdView, which pauses the ad.
     */
    public void pause() {
        Log.d(TAG, "pause");
    }

    public void resume() {
        Log.d(TAG, "resume");
    }

    public void destroy() {
        removeAllViews();
        Log.d(TAG, "destroy");
    }
}
