package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's load error (minified name). The stand-in's loads never fail.
 */
public class l extends a_2 {
    public l(String message) {
        super(message);
    }
}
