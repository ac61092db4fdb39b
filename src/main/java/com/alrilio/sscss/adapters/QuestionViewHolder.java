/*
 * Holds the six text views of one question row; PagedQuestionAdapter caches it in the row's tag.
 */
package com.alrilio.sscss.adapters;

import android.widget.TextView;

class QuestionViewHolder {

	final PagedQuestionAdapter adapter;

	TextView question, optionA, optionB, optionC, optionD, index;

	QuestionViewHolder(PagedQuestionAdapter adapter) {

		this.adapter = adapter;

	}

}
