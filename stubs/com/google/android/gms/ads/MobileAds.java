package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the ad SDK's entry point. Ads are not rebuilt: this stand-in serves blank test ads,
 * and every answer comes later on the main thread, never inside the call.
 */
public class MobileAds {

    /**
     * Starts the SDK and tells the listener once it is ready.
     */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        // Starts nothing: it only queues the listener on the main looper with an empty status.
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /**
     * Runs the answer later on the main thread.
     */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
