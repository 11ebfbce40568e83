package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request (minified name); it carries nothing.
 */
public class f {

    /**
     * Builder of a request.
     */
    public static class a_2 {
        public f c() {
            return new f();
        }
    }
}
