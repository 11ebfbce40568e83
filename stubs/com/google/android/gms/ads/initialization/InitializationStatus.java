package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ad SDK's start-up status; it carries nothing.
 */
public class InitializationStatus {
}
