/*
 * Caches a topic row's three text views, kept as the row's tag.
 */
package com.alrilio.sscss.adapters;

import android.widget.TextView;

class TopicHolder {
	final TopicListAdapter adapter;

	TextView topicName, topicId, index;

	TopicHolder(TopicListAdapter adapter) {
		this.adapter = adapter;
	}
}
