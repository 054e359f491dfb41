/*
 * Launches MainActivity the way Robolectric would, answers the privacy dialog, and judges the
 * channel only by what it leaves behind: log lines under a tag, views, started intents and saved
 * preferences. A second start within one test sees the preferences the first left, which is how
 * the tests tell whether the dialog is asked again. The static helpers are shared with
 * HykbAdsTest, so changing what they return or which dialog they find changes both classes.
 */
package com.drasanix.games.bclg3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasanix.sdk.base.RdSdkHelper;
import com.drasanix.sdk.impl.AdKeyDefine;
import com.drasanix.sdk.impl.RdSdkImpl_HYKB;
import com.drasanix.sdk.utils.SPUtil;
import com.m3839.union.fcm.UnionFcmSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The HYKB channel as MainActivity starts it: the privacy check, its link, login, links and the
 * lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling runs work posted to the main thread during setup before tests inspect the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static Dialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while showing and only if it has btn_enter, so an ad tip
        // or a dismissed privacy dialog yields null.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_enter) != null ? dialog : null;
    }

    /** Starts MainActivity and presses Enter in the privacy dialog. */
    static MainActivity startAccepted() {
        MainActivity activity = start().get();
        privacyDialog().findViewById(R.id.btn_enter).performClick();
        // Idle so work posted by the Enter click, including the SDK's onInit, has run before the
        // caller continues.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static List<String> results() {
        List<String> messages = new ArrayList<>();
        // Messages in logging order, so assertions can compare whole sequences.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Throws IndexOutOfBoundsException when the tag has no logs yet, since index -1 is read.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void firstStartShowsTheDialogWithTheLinkInBlue() {
        MainActivity activity = start().get();
        Dialog dialog = privacyDialog();
        TextView tips = dialog.findViewById(R.id.tv_privacy_tips);
        Spanned text = (Spanned) tips.getText();
        String key = activity.getString(R.string.privacy_tips_key2);
        ForegroundColorSpan[] colors = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // The first colour span must be blue and cover exactly the privacy_tips_key2 text, located
        // with indexOf.
        assertEquals(activity.getColor(R.color.colorBlue), colors[0].getForegroundColor());
        assertEquals(text.toString().indexOf(key), text.getSpanStart(colors[0]));
        assertEquals(key.length(), text.getSpanEnd(colors[0]) - text.getSpanStart(colors[0]));
        // No result is reported until a button is pressed.
        assertTrue(results().isEmpty());
    }

    @Test
    public void enterInitsTheSdkAndLaterStartsSkipTheDialog() {
        MainActivity activity = startAccepted();
        assertNull(privacyDialog());
        assertEquals(List.of("onCheckPrivacyResult: enter"), results());
        // onInit ran: the banner container is scaled down
        assertEquals(0.4f, activity.findViewById(R.id.banner_container).getScaleX(), 0f);

        // Reset so privacyDialog cannot find the first activity's closed dialog; the second start
        // logs enter with no click because acceptance was saved.
        ShadowDialog.reset();
        start();
        assertNull(privacyDialog());
        assertEquals(List.of("onCheckPrivacyResult: enter", "onCheckPrivacyResult: enter"), results());
    }

    @Test
    public void exitFinishesAndTheNextStartAsksAgain() {
        MainActivity activity = start().get();
        privacyDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(List.of("onCheckPrivacyResult: exit"), results());
        // Scale stays 1 because exiting never runs onInit.
        assertEquals(1f, activity.findViewById(R.id.banner_container).getScaleX(), 0f);

        ShadowDialog.reset();
        start();
        assertNotNull(privacyDialog());
    }

    @Test
    public void aNewVersionCodeAsksAgainAfterAcceptance() {
        MainActivity activity = startAccepted();
        // 0L is a Long, so SPUtil stores it with putLong; a saved code that differs from the
        // installed one makes the next start ask again.
        SPUtil.put(activity, "sp_version_code", 0L);
        ShadowDialog.reset();
        start();
        assertNotNull(privacyDialog());
    }

    @Test
    public void thePolicyLinkOpensThePolicyUrl() {
        MainActivity activity = start().get();
        TextView tips = privacyDialog().findViewById(R.id.tv_privacy_tips);
        Spanned text = (Spanned) tips.getText();
        // Clicking the first clickable span must start an ACTION_VIEW intent for the policy page.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(tips);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.studio.example/privacy.html", intent.getDataString());
    }

    @Test
    public void loginLogsTheUserAndAnEmptyGameIdOnlyLogs() {
        startAccepted();
        RdSdkHelper.getSdk().doLoginSdk();
        // Login logs the UnionFcmSDK user's string form under the channel's tag.
        assertEquals(UnionFcmSDK.getUser().toString(), lastLog("RdSdkImpl_HYKB"));

        String appId = AdKeyDefine.HYKB_APP_ID;
        // Blanking the game id must leave UnionFcmSDK without a user and log no user object; the
        // finally restores the shared static.
        AdKeyDefine.HYKB_APP_ID = "";
        try {
            RdSdkHelper.getSdk().doLoginSdk();
        } finally {
            AdKeyDefine.HYKB_APP_ID = appId;
        }
        assertNull(UnionFcmSDK.getUser());
        assertFalse(lastLog("RdSdkImpl_HYKB").contains("UnionFcmUser"));
    }

    @Test
    public void moreGamesAndQQGroupOpenTheirUris() {
        MainActivity activity = startAccepted();
        RdSdkImpl_HYKB sdk = (RdSdkImpl_HYKB) RdSdkHelper.getSdk();
        assertEquals("china_hykb", sdk.doGetChannel());
        sdk.doMoreGames();
        assertEquals("https://www.studio.example", shadowOf(activity).getNextStartedActivity().getDataString());
        sdk.doJoinQQGroup("mqqopensdkapi://bizAgent/qm/qr?url=group");
        // The QQ group key reaches the intent's data unchanged.
        assertEquals("mqqopensdkapi://bizAgent/qm/qr?url=group", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void destroyingTheActivityDestroysTheAds() {
        ActivityController<MainActivity> controller = start();
        privacyDialog().findViewById(R.id.btn_enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RdSdkHelper.getSdk().doShowBanner(true);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = controller.get().findViewById(R.id.banner_container);
        assertEquals(1, container.getChildCount());

        // Destroy must empty the banner container; pause and stop come first to follow the real
        // lifecycle order.
        controller.pause().stop().destroy();
        assertEquals(0, container.getChildCount());
    }
}
