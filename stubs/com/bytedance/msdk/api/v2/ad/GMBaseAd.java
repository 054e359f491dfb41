/* Stand-in for GroMore, which no registry here serves: see README. Not a class of GroMore's: what
 * the stand-in's ads share. A load is answered on the main looper and fails before
 * GMMediationAdSdk.initialize or for an empty ad unit id; a loaded ad is ready until it is shown
 * or destroyed, and showing an ad that is not ready fails. */
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.Map;
import java.util.function.Consumer;

public abstract class GMBaseAd {
    public static final int ERROR_NOT_INITIALIZED = 1;
    public static final int ERROR_EMPTY_AD_UNIT_ID = 2;
    public static final int ERROR_NOT_READY = 3;
    protected final Activity mActivity;
    protected final String mAdUnitId;
    private boolean mReady = false;

    protected GMBaseAd(Activity activity, String adUnitId) {
        mActivity = activity;
        mAdUnitId = adUnitId;
    }

    protected void load(final Runnable onLoad, final Consumer<AdError> onFail) {
        // No ad network is asked in this stub: the answer rests only on initialization and the id,
        // unlike a real load.
        main().post(() -> {
            if (!GMMediationAdSdk.isInitialized()) {
                onFail.accept(new AdError(ERROR_NOT_INITIALIZED, "GMMediationAdSdk is not initialized"));
            } else if (TextUtils.isEmpty(mAdUnitId)) {
                onFail.accept(new AdError(ERROR_EMPTY_AD_UNIT_ID, "ad unit id is empty"));
            } else {
                mReady = true;
                onLoad.run();
            }
        });
    }

    /** Uses the ad up for one show; when it is not ready, reports why to onFail and answers false. */
    protected boolean take(Consumer<AdError> onFail) {
        if (!mReady) {
            onFail.accept(new AdError(ERROR_NOT_READY, "ad is not ready"));
            return false;
        }
        mReady = false;
        return true;
    }

    protected static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    /** The verified reward that a shown ad hands its listener, with the given custom data. */
    protected static RewardItem reward(final Map<String, Object> customData) {
        return new RewardItem() {
            @Override
            public Map<String, Object> getCustomData() {
                return customData;
            }

            @Override
            public boolean rewardVerify() {
                return true;
            }
        };
    }

    /** The plain view that a banner or splash ad shows. */
    protected static TextView placeholder(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(20);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setMinHeight(150);
        return view;
    }

    public boolean isReady() {
        return mReady;
    }

    public void destroy() {
        mReady = false;
    }
}
