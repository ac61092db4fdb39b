/*
 * Opens the result-history screen from Choice when the view is clicked, passing no extras.
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.view.View;

class ResultHistoryOpener implements View.OnClickListener {
    final Choice choice;

    ResultHistoryOpener(Choice choice) {
        this.choice = choice;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(choice, Show_Result_History.class);
        choice.startActivity(intent);
    }
}
