/* Stand-in for GroMore, which no registry here serves: see README. */
package com.bytedance.msdk.api.v2.ad.banner;

/** Turns a native ad into a banner view; the stand-in serves no native ads, so it never calls it. */
public interface GMNativeToBannerListener {
}
