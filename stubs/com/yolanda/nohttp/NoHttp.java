/* Stand-in for NoHttp, which no registry here serves: see README. Only initialize, the one member
 * the project calls. */
package com.yolanda.nohttp;

import android.content.Context;

public class NoHttp {
    private static Context sContext = null;

    /** Keeps the application context for the requests to come. */
    public static void initialize(Context context) {
        // Only stores the context, unlike NoHttp, which also sets up its request configuration.
        sContext = context.getApplicationContext();
    }
}
