package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's full-screen callback.
 */
public interface FullScreenContentCallback {
    /** The ad was dismissed. */
    void onAdDismissedFullScreenContent();

    /** The ad failed to show. */
    void onAdFailedToShowFullScreenContent(AdError adError);

    /** The ad was shown. */
    void onAdShowedFullScreenContent();
}
