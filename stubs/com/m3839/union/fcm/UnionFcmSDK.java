/* Stand-in for the HYKB anti-addiction SDK, a sign-in service that no registry here serves: see README. */
package com.m3839.union.fcm;

import android.app.Activity;
import android.text.TextUtils;

/** Signs in a guest made from the game id, answering at once; no sign-in screen is shown. */
public class UnionFcmSDK {
    public static final int CODE_LOGIN_SUCCESS = 100;
    public static final int CODE_PARAM_ERROR = 1001;
    private static UnionFcmUser sUser = null;

    public static void initSDK(Activity activity, UnionFcmParam param, UnionFcmListener listener) {
        if (TextUtils.isEmpty(param.gameId)) {
            sUser = null;
            listener.onFcm(CODE_PARAM_ERROR, "game id is empty");
            return;
        }
        sUser = new UnionFcmUser("guest_" + param.gameId, "游客");
        listener.onFcm(CODE_LOGIN_SUCCESS, "login success");
    }

    /** The signed-in user, or null. */
    public static UnionFcmUser getUser() {
        return sUser;
    }
}
