/*
 * Opens the topic list for the current subject in preparation mode when the view is clicked.
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.view.View;

class PreparationTopicOpener implements View.OnClickListener {
    final Choice choice;

    PreparationTopicOpener(Choice choice) {
        this.choice = choice;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(choice, Display_Topic.class);
        intent.putExtra("SubjectID", choice.subjectId);
        intent.putExtra("SubjectName", choice.subjectName);
        // Matches the Preparation branch of TopicClickListener, which opens a tapped topic's
        // questions directly.
        intent.putExtra("Choice", "Preparation");
        choice.startActivity(intent);
    }
}
