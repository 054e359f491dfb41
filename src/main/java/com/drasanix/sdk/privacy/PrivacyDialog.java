/*
 * Builds the privacy dialog over an activity with no title bar and no cancel; requestWindowFeature
 * comes before setContentView because the platform refuses window features once content is set.
 */
package com.drasanix.sdk.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.drasanix.games.bclg3.R;

/**
 * 隐私政策弹窗. The layout is set here, so its views can be looked up before show(); only the
 * exit and enter buttons close it.
 */
public class PrivacyDialog extends Dialog {
    public PrivacyDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
    }
}
