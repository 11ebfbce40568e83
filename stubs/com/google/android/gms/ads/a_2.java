package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad error (minified name).
 */
public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    /** The error's message. */
    public String c() {
        return message;
    }
}
