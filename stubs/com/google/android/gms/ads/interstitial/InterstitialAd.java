package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for the ad SDK's interstitial. A load always succeeds with a blank ad; showing it
 * reports shown, then dismissed, later on the main thread.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    /**
     * Loads an interstitial and hands it to the callback later on the main thread.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback loadCallback) {
        MobileAds.post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    /**
     * Sets the full-screen callback; the one set last hears of the show.
     */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the ad.
     */
    public void show(Activity activity) {
        // Reports shown, then dismissed, in one main-looper task and shows nothing; the real ad
        // waits for the user to close it.
        MobileAds.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
