/*
 * Dialog button handler that cancels the dialog it belongs to and leaves the Choice activity open.
 */
package com.alrilio.mcq;

import android.content.DialogInterface;

class ChoiceCancelDialogListener implements DialogInterface.OnClickListener {
    final Choice choice;

    ChoiceCancelDialogListener(Choice choice) {
        this.choice = choice;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
