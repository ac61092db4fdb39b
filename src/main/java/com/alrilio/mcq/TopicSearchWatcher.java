package com.alrilio.mcq;

import android.text.Editable;
import android.text.TextWatcher;

import com.alrilio.mcq.GetterSetter.TopicSummary;
import com.alrilio.sscss.adapters.TopicListAdapter;

import java.util.ArrayList;

class TopicSearchWatcher implements TextWatcher {
    final Display_Topic topic;

    TopicSearchWatcher(Display_Topic topic) {
        this.topic = topic;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        int textLength = charSequence.length();
        ArrayList<TopicSummary> pendingList = new ArrayList<>();
        for (TopicSummary topicName : (ArrayList<TopicSummary>) topic.topics) {
            if (topicName.getTopicName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                pendingList.add(topicName);
            }
        }
        topic.topicList.setAdapter(new TopicListAdapter(topic.activity, pendingList, topic.choice));
    }
}
