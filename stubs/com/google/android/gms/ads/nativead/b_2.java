package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the ad SDK's native ad (minified name); a blank ad that carries nothing.
 */
public class b_2 {

    /**
     * Hears of a loaded native ad.
     */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
