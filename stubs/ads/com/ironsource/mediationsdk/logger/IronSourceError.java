/* Stand-in for the ad SDK, which cannot be had here: it never fills an ad. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
