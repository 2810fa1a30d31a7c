/* Stand-in for the ad SDK, which cannot be had here: it never fills an ad. */
package com.ironsource.mediationsdk;

public enum ISBannerSize {
    BANNER
}
