/* Stand-in for the HYKB anti-addiction SDK, a sign-in service that no registry here serves: see README. */
package com.m3839.union.fcm;

public class UnionFcmParam {
    final String gameId;
    final String contact;
    final int orientation;

    private UnionFcmParam(Builder builder) {
        gameId = builder.gameId;
        contact = builder.contact;
        orientation = builder.orientation;
    }

    public static class Builder {
        private String gameId;
        private String contact;
        private int orientation;

        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder setContact(String contact) {
            this.contact = contact;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public UnionFcmParam build() {
            return new UnionFcmParam(this);
        }
    }
}
