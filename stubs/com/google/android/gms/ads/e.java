package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.b_2;

/**
 * Stand-in for the ad SDK's native-ad loader (minified name). A load delivers one blank ad.
 */
public class e {
    private final b_2.c_2 listener;

    private e(b_2.c_2 listener) {
        this.listener = listener;
    }

    /**
     * Loads one ad and hands it to the listener later on the main thread.
     */
    public void a(f request) {
        n.post(() -> listener.a(new b_2()));
    }

    /**
     * Builder of a loader for one ad unit.
     */
    public static class a_2 {
        private b_2.c_2 listener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 c(b_2.c_2 listener) {
            this.listener = listener;
            return this;
        }

        public e a() {
            return new e(listener);
        }
    }
}
