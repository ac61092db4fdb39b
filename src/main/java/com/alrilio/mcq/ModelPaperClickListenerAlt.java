/*
 * Same behaviour as ModelPaperClickListener: a click opens Display_ModelPaper with the subject id
 * and name read from Choice at click time.
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.view.View;

class ModelPaperClickListenerAlt implements View.OnClickListener {
    final Choice choice;

    ModelPaperClickListenerAlt(Choice choice) {
        this.choice = choice;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(choice, Display_ModelPaper.class);
        intent.putExtra("SubjectID", choice.subjectId);
        intent.putExtra("SubjectName", choice.subjectName);
        choice.startActivity(intent);
    }
}
