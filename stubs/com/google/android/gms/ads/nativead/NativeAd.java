package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the ad SDK's native ad; a blank ad that carries nothing.
 */
public class NativeAd {

    /**
     * Hears of a loaded native ad.
     */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
