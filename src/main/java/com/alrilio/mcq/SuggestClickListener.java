/*
 * On a click, starts a chooser from the Choice screen that shares the app's store link as plain
 * text, with a fixed subject line.
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.view.View;

class SuggestClickListener implements View.OnClickListener {
    final Choice choice;

    SuggestClickListener(Choice choice) {
        this.choice = choice;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "SSC Social Science");
        intent.putExtra(Intent.EXTRA_TEXT, "market://details?id=" + choice.getPackageName());
        choice.startActivity(Intent.createChooser(intent, "Suggest via..."));
    }
}
