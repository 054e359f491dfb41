/*
 * Creates the HYKB channel, has RdSdkHelper bind it to this activity with the activity as its
 * callback, then starts the privacy check. Every lifecycle callback is passed on to the channel,
 * and results and back presses go to it first, reaching the platform only when it does not consume
 * them. The channel answers through the two RdSdkCallback methods, which log under the
 * MainActivity tag; the tests read those lines, so their wording is part of the contract.
 */
package com.drasanix.games.bclg3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.drasanix.sdk.base.RdSdkCallback;
import com.drasanix.sdk.base.RdSdkHelper;
import com.drasanix.sdk.impl.RdSdkImpl_HYKB;

/**
 * The launcher: joins the HYKB channel to this Activity, starts the privacy check and forwards
 * the Activity callbacks to the SDK.
 */
public class MainActivity extends Activity implements RdSdkCallback {
    private static String TAG = "MainActivity";
    private RdSdkImpl_HYKB mSdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSdk = new RdSdkImpl_HYKB();
        // init fills the channel's activity, context, callback and banner view, so it has to come
        // before doCheckPriPolicy.
        RdSdkHelper.init(this, mSdk, this);
        mSdk.doCheckPriPolicy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSdk.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSdk.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSdk.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mSdk.onRestart();
    }

    @Override
    protected void onDestroy() {
        // The channel is torn down before super.onDestroy, while the activity is still intact.
        mSdk.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!mSdk.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (!mSdk.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onViewVideoResult(int result) {
        Log.d(TAG, "onViewVideoResult: " + result);
    }

    @Override
    public void onCheckPrivacyResult(String result) {
        Log.d(TAG, "onCheckPrivacyResult: " + result);
        // Any other result, such as enter, only logs; only exit ends the activity.
        if ("exit".equals(result)) {
            finish();
        }
    }
}
