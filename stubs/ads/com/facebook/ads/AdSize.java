/* Stand-in for the ad SDK, which cannot be had here: it never fills an ad. */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50, BANNER_HEIGHT_90
}
