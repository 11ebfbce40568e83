package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's entry point (minified name). Ads are not rebuilt: this stand-in serves
 * blank test ads, and every answer comes later on the main thread, never inside the call.
 */
public class n {

    /**
     * Starts the SDK and tells the listener once it is ready.
     */
    public static void a(Context context, final com.google.android.gms.ads.y.c_2 listener) {
        post(() -> listener.a(new com.google.android.gms.ads.y.b_2()));
    }

    /**
     * Runs the answer later on the main thread.
     */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
