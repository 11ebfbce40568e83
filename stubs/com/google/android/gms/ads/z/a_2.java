package com.google.android.gms.ads.z;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.n;

/**
 * Stand-in for the ad SDK's interstitial (minified name). A load always succeeds with a blank ad;
 * showing it reports shown, then dismissed, later on the main thread.
 */
public class a_2 {
    private k callback;

    /**
     * Loads an interstitial and hands it to the callback later on the main thread.
     */
    public static void a(Context context, String adUnitId, f request, final b_2 loadCallback) {
        n.post(() -> loadCallback.b(new a_2()));
    }

    /**
     * Sets the full-screen callback; the one set last hears of the show.
     */
    public void b(k callback) {
        this.callback = callback;
    }

    /**
     * Shows the ad.
     */
    public void d(Activity activity) {
        n.post(() -> {
            if (callback != null) {
                callback.d();
                callback.a();
            }
        });
    }
}
