/*
 * Dialog button handler for the result-history screen that only cancels the dialog, keeping the
 * screen and its stored results.
 */
package com.alrilio.mcq;

import android.content.DialogInterface;

class HistoryCancelDialogListener implements DialogInterface.OnClickListener {
    final Show_Result_History history;

    HistoryCancelDialogListener(Show_Result_History history) {
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
