/*
 * Same behaviour as GiveTestOpener: a click opens GiveTest_Choice with the subject id and name
 * read from Choice at click time.
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.view.View;

class GiveTestOpenerAlt implements View.OnClickListener {
    final Choice choice;

    GiveTestOpenerAlt(Choice choice) {
        this.choice = choice;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(choice, GiveTest_Choice.class);
        intent.putExtra("SubjectID", choice.subjectId);
        intent.putExtra("SubjectName", choice.subjectName);
        choice.startActivity(intent);
    }
}
