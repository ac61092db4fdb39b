/*
 * Shows the interstitial ad once it has loaded, and calls closeScreen on
 * Iterstistial_Add_Preparation when the user closes the ad.
 */
package com.alrilio.mcq;

import com.google.android.gms.ads.AdListener;

class PreparationAdListener extends AdListener {
    final Iterstistial_Add_Preparation preparationAdd;

    PreparationAdListener(Iterstistial_Add_Preparation preparationAdd) {
        this.preparationAdd = preparationAdd;
    }

    @Override
    public void onAdClosed() {
        preparationAdd.closeScreen();
    }

    @Override
    public void onAdLoaded() {
        if (preparationAdd.interstitialAd.isLoaded()) {
            preparationAdd.interstitialAd.show();
        }
    }
}
