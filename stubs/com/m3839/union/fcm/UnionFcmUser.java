/* Stand-in for the HYKB anti-addiction SDK, a sign-in service that no registry here serves: see README. */
package com.m3839.union.fcm;

public class UnionFcmUser {
    private final String mUserId;
    private final String mNick;

    UnionFcmUser(String userId, String nick) {
        mUserId = userId;
        mNick = nick;
    }

    @Override
    public String toString() {
        return "UnionFcmUser{userId=" + mUserId + ", nick=" + mNick + "}";
    }
}
