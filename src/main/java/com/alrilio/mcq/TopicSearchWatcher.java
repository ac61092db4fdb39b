package com.alrilio.mcq;

import android.text.Editable;
import android.text.TextWatcher;

import com.alrilio.mcq.GetterSetter.TopicSummary;
import com.alrilio.sscss.adapters.TopicListAdapter;

import java.util.ArrayList;

/**
 * Filters the topic list as the search text changes, keeping topics whose names contain the typed
 * text regardless of case and giving the list a new adapter each time.
 */
class TopicSearchWatcher implements TextWatcher {
    final Display_Topic topic;

    TopicSearchWatcher(Display_Topic topic) {
        this.topic = topic;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Filtering always starts from the full topic.topics list, so deleting characters widens
        // the result again, and empty text matches every topic.
        ArrayList<TopicSummary> matchingTopics = new ArrayList<>();
        for (TopicSummary summary : (ArrayList<TopicSummary>) topic.topics) {
            if (summary.getTopicName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                matchingTopics.add(summary);
            }
        }
        topic.topicList.setAdapter(new TopicListAdapter(topic.activity, matchingTopics, topic.choice));
    }
}
