/*
 * Dialog button handler for the question-count screen that only cancels the dialog, leaving
 * Select_NoOf_Question open.
 */
package com.alrilio.mcq;

import android.content.DialogInterface;

class SelectQuestionCancelListener implements DialogInterface.OnClickListener {
    final Select_NoOf_Question selectActivity;

    SelectQuestionCancelListener(Select_NoOf_Question selectActivity) {
        this.selectActivity = selectActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
