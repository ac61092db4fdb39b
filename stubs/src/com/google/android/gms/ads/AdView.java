// Stand-in for the Google Mobile Ads banner view (not served; there is no ad network here):
// a plain grey strip that a layout can inflate. loadAd does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE0E0E0);
    }

    public void loadAd(AdRequest request) {
    }
}
