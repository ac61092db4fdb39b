/*
 * Dialog button handler that cancels its dialog, with the Choice activity kept open behind it.
 */
package com.alrilio.mcq;

import android.content.DialogInterface;

class ChoiceDismissDialogListener implements DialogInterface.OnClickListener {
    final Choice choice;

    ChoiceDismissDialogListener(Choice choice) {
        this.choice = choice;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
