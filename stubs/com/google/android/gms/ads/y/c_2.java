package com.google.android.gms.ads.y;

/**
 * Stand-in for the ad SDK's start-up listener (minified name).
 */
public interface c_2 {
    void a(b_2 initializationStatus);
}
