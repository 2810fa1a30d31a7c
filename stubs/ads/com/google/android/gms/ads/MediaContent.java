/* Stand-in for the ad SDK, which cannot be had here: it never fills an ad. */
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
