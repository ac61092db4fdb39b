/*
 * Shows the interstitial ad once it has loaded, and calls openResult on Interstitial_Add when the
 * user closes the ad.
 */
package com.alrilio.mcq;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final Interstitial_Add interstitialAdd;

    InterstitialAdListener(Interstitial_Add interstitialAdd) {
        this.interstitialAdd = interstitialAdd;
    }

    @Override
    public void onAdClosed() {
        interstitialAdd.openResult();
    }

    @Override
    public void onAdLoaded() {
        if (interstitialAdd.interstitialAd.isLoaded()) {
            interstitialAdd.interstitialAd.show();
        }
    }
}
