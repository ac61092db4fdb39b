/*
 * Clears the saved student results, then rebuilds the history screen from its layout and requests
 * a fresh banner ad for the new views.
 */
package com.alrilio.mcq;

import android.content.DialogInterface;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

class HistoryReloadDialogListener implements DialogInterface.OnClickListener {
    final Show_Result_History history;

    HistoryReloadDialogListener(Show_Result_History history) {
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        history.resultStore.clearStudentResults();
        // Re-inflating the layout replaces the old views, so the ad view must be looked up again
        // before an ad is loaded into it.
        history.setContentView(R.layout.activity_show_result_history);
        AdView mAdView = (AdView) history.findViewById(R.id.srh_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
