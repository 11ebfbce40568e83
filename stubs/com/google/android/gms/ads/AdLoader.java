package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ad SDK's native-ad loader. A load delivers one blank ad.
 */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * Loads one ad and hands it to the listener later on the main thread.
     */
    public void loadAd(AdRequest request) {
        // Always succeeds with a blank ad here; the real loader fetches over the network and can
        // fail.
        MobileAds.post(() -> listener.onNativeAdLoaded(new NativeAd()));
    }

    /**
     * Builder of a loader for one ad unit.
     */
    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
