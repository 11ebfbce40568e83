package com.google.android.gms.ads.z;

import com.google.android.gms.ads.l;

/**
 * Stand-in for the ad SDK's interstitial load callback (minified name).
 */
public interface b_2 {
    /** The load failed. */
    void a(l loadAdError);

    /** The ad loaded. */
    void b(a_2 ad);
}
