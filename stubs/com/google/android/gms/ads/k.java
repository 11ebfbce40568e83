package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's full-screen callback (minified name).
 */
public interface k {
    /** The ad was dismissed. */
    void a();

    /** The ad failed to show. */
    void b(a_2 adError);

    /** The ad was shown. */
    void d();
}
