package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for the native-ad template's style (minified name): its main background.
 */
public class a_2 {
    final ColorDrawable mainBackground;

    private a_2(ColorDrawable mainBackground) {
        this.mainBackground = mainBackground;
    }

    /**
     * Builder of a style.
     */
    public static class a_3 {
        private ColorDrawable mainBackground;

        public a_3 b(ColorDrawable mainBackground) {
            this.mainBackground = mainBackground;
            return this;
        }

        public a_2 a() {
            return new a_2(mainBackground);
        }
    }
}
