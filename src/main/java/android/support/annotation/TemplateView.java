/*
 * A vertical LinearLayout that inflates the native ad layout into itself and fills its headline
 * and body text from a NativeAd.
 */
package android.support.annotation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import ca.police.acts.R;

/**
 * A view in the exit dialog that shows a native ad's headline and body.
 */
public class TemplateView extends LinearLayout {
    NativeTemplateStyle styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Passing this view as the root attaches the layout's children directly under it, so
        // findViewById in setNativeAd finds them.
        inflate(context, R.layout.native_template, this);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        ((TextView) findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        ((TextView) findViewById(R.id.ad_body)).setText(nativeAd.getBody());
    }
}
