package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the native-ad template view. It applies the style's main background; the blank
 * ads of the ad stand-in have nothing more to show.
 */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackground(styles.mainBackground);
    }

    /**
     * Empty here; the real view shows the ad's assets.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
