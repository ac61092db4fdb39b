/*
 * Click handler that asks the system to open a market details page for one fixed package id.
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class EnglishAppLinkListener implements View.OnClickListener {
    final Developer developer;

    EnglishAppLinkListener(Developer developer) {
        this.developer = developer;
    }

    @Override
    public void onClick(View view) {

        Uri uri = Uri.parse("market://details?id=com.example.sscenglish");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // The held Developer activity is the context that starts the view intent.
        developer.startActivity(goToMarket);
    }
}
