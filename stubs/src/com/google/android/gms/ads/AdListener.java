// Stand-in for the Google Mobile Ads listener (not served; there is no ad network here).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
