/*
 * Opens the topic list for the current subject in chapter-wise test mode when the bound view is
 * clicked, passing the subject id and name that GiveTest_Choice holds at that moment.
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.view.View;

class ChapterwiseTestOpener implements View.OnClickListener {
    final GiveTest_Choice choice;

    ChapterwiseTestOpener(GiveTest_Choice choice) {
        this.choice = choice;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(choice, Display_Topic.class);
        intent.putExtra("SubjectID", choice.subjectId);
        intent.putExtra("SubjectName", choice.subjectName);
        intent.putExtra("Choice", "ChapterwiseTest");
        choice.startActivity(intent);
    }
}
