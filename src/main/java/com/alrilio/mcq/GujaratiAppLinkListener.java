/*
 * Click handler that asks the system to open a market details page for one fixed package id.
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class GujaratiAppLinkListener implements View.OnClickListener {
    final Developer developer;

    GujaratiAppLinkListener(Developer developer) {
        this.developer = developer;
    }

    @Override
    public void onClick(View view) {

        Uri uri = Uri.parse("market://details?id=com.example.sscgujarati");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // The view intent is launched through the Developer activity given at construction.
        developer.startActivity(goToMarket);
    }
}
