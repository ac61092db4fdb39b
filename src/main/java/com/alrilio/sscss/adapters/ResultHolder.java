/*
 * Caches a result row's text views so getView skips repeated lookups.
 */
package com.alrilio.sscss.adapters;

import android.widget.TextView;

class ResultHolder {
	final ResultHistoryAdapter adapter;

	TextView topicName, dateTime, result, index, totalMarks;

	ResultHolder(ResultHistoryAdapter adapter) {
		this.adapter = adapter;
	}

}
