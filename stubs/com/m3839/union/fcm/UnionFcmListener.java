/* Stand-in for the HYKB anti-addiction SDK, a sign-in service that no registry here serves: see README. */
package com.m3839.union.fcm;

public interface UnionFcmListener {
    /** Code 100: the user is signed in and may play; any other code is an error, with msg. */
    void onFcm(int code, String msg);
}
