/*
 * Holds one test row's three text views and its four option radio buttons; TestQuestionAdapter
 * fills them and the click listeners read and enable or disable the buttons through it.
 */
package com.alrilio.sscss.adapters;

import android.widget.RadioButton;
import android.widget.TextView;

class TestQuestionViewHolder {

	final TestQuestionAdapter adapter;

	TextView question, label, index;
	RadioButton optionA, optionB, optionC, optionD;

	TestQuestionViewHolder(TestQuestionAdapter adapter) {

		this.adapter = adapter;

	}

}
