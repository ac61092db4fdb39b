/*
 * Dialog button handler that cancels its dialog and then finishes the Choice activity, closing
 * that screen.
 */
package com.alrilio.mcq;

import android.content.DialogInterface;

class ChoiceExitDialogListener implements DialogInterface.OnClickListener {
    final Choice choice;

    ChoiceExitDialogListener(Choice choice) {
        this.choice = choice;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        choice.finish();
    }
}
