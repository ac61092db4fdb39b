/*
 * Validates the question count typed on the Select_NoOf_Question screen and, when it lies between
 * 10 and the topic's maximum, starts a chapter-wise test and closes the selection screen.
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.view.View;

class SelectQuestionCountClickListener implements View.OnClickListener {
    final Select_NoOf_Question selectActivity;
    /**
     * Upper bound as decimal text, parsed on every click.
     */
    final String maxQuestions;
    final String subjectId;
    final String topicId;

    SelectQuestionCountClickListener(Select_NoOf_Question selectActivity, String maxQuestions,
                                     String subjectId, String topicId) {
        this.selectActivity = selectActivity;
        this.maxQuestions = maxQuestions;
        this.subjectId = subjectId;
        this.topicId = topicId;
    }

    @Override
    public void onClick(View view) {

        // The raw text is saved before validation, so questionCount holds the last entry even when
        // it is rejected.
        selectActivity.questionCount = selectActivity.questionsInput.getText().toString();

        // Checks run in order: empty, below 10, above maxQuestions; with maxQuestions 50, 9 is
        // rejected, 10 and 50 pass, 51 is rejected, and text that is not an integer makes parseInt
        // throw NumberFormatException.
        if (selectActivity.questionsInput.getText().toString().length() == 0) {
            selectActivity.showMessage("Enter Number of Questions");
        } else if (Integer.parseInt(selectActivity.questionsInput.getText().toString()) < 10) {
            selectActivity.showMessage("Question Number should be more than 10");
        } else if (Integer.parseInt(selectActivity.questionsInput.getText().toString()) > Integer.parseInt(maxQuestions)) {
            selectActivity.showMessage("Question Number should not be more than " + maxQuestions);
        } else {
            Intent intent = new Intent(selectActivity, Display_Question_Test.class);
            intent.putExtra("QueNo_Entered", selectActivity.questionCount);
            intent.putExtra("SubjectID", subjectId);
            intent.putExtra("TopicID", topicId);
            intent.putExtra("Choice", "ChapterwiseTest");
            intent.putExtra("SubjectName", selectActivity.subjectName);
            intent.putExtra("TopicName", selectActivity.topicName);
            selectActivity.startActivity(intent);
            // Finishing here removes the selection screen, so going back from the test skips it.
            selectActivity.finish();
        }
    }
}
