package com.alrilio.mcq;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alrilio.mcq.GetterSetter.TopicSummary;

/**
 * Handles taps on the topic list, reading the topic's id and name from the tapped row's text views
 * and routing by the mode held in topic.choice. Preparation opens the question screen for that
 * topic; ChapterwiseTest records the topic's question count and opens the count picker with it.
 */
class TopicClickListener implements AdapterView.OnItemClickListener {
    final Display_Topic topic;
    final String subjectId;

    TopicClickListener(Display_Topic topic, String subjectId) {
        this.topic = topic;
        this.subjectId = subjectId;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Id and name come from the row's views rather than the adapter item, so they are whatever
        // the row displays.
        String topicId = ((TextView) view.findViewById(R.id.tl_tvTopicID)).getText().toString();
        String topicName = ((TextView) view.findViewById(R.id.tl_tvTopicName)).getText().toString();

        // The two checks are exact string matches; any other mode starts nothing.
        if (topic.choice.equals("Preparation")) {
            Intent intent = new Intent(topic, Display_Question.class);
            intent.putExtra("SubjectID", subjectId);
            intent.putExtra("TopicID", topicId);
            intent.putExtra("SubjectName", topic.subjectName);
            topic.startActivity(intent);
        }
        if (topic.choice.equals("ChapterwiseTest")) {
            // The count comes from the adapter item and travels as text, e.g. 42 is sent as "42".
            topic.questionCount = ((TopicSummary) parent.getItemAtPosition(position)).getQuestionCount();
            topic.questionCountText = String.valueOf(topic.questionCount);

            Intent intent = new Intent(topic, Select_NoOf_Question.class);
            intent.putExtra("SubjectID", subjectId);
            intent.putExtra("TopicID", topicId);
            intent.putExtra("QuestionCount", topic.questionCountText);
            intent.putExtra("SubjectName", topic.subjectName);
            intent.putExtra("TopicName", topicName);
            topic.startActivity(intent);
        }
    }
}
