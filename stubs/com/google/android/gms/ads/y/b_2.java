package com.google.android.gms.ads.y;

/**
 * Stand-in for the ad SDK's start-up status (minified name); it carries nothing.
 */
public class b_2 {
}
