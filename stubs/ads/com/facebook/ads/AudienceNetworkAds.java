/* Stand-in for the ad SDK, which cannot be had here: it never fills an ad. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
