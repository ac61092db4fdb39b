/*
 * Starts a test over the whole syllabus for the current subject, going straight to
 * Display_Question_Test without topic or question-count selection.
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.view.View;

class CompleteSyllabusTestOpener implements View.OnClickListener {
    final GiveTest_Choice choice;

    CompleteSyllabusTestOpener(GiveTest_Choice choice) {
        this.choice = choice;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(choice, Display_Question_Test.class);
        intent.putExtra("SubjectID", choice.subjectId);
        intent.putExtra("SubjectName", choice.subjectName);
        // The same label fills both Choice and TopicName, so the test screen receives the whole
        // syllabus as its topic.
        intent.putExtra("Choice", "Complete Syllabus");
        intent.putExtra("TopicName", "Complete Syllabus");
        choice.startActivity(intent);
    }
}
