/*
 * Click handler for a test row's second radio button. When the button is checked, the other three
 * are disabled. The adapter's answerState decides whether a result with the question id and this
 * button's text is appended to the shared results list.
 */
package com.alrilio.sscss.adapters;

import android.content.SharedPreferences;
import android.view.View;

import com.alrilio.mcq.GetterSetter.GetterSetter_For_Result;
import com.alrilio.mcq.GetterSetter.GetterSetter_MST_Question;

class OptionBClickListener implements View.OnClickListener {
	
	final TestQuestionAdapter adapter;
	final SharedPreferences.Editor editor;
	final TestQuestionViewHolder holder;
	final int position;

	OptionBClickListener(TestQuestionAdapter adapter,TestQuestionViewHolder holder, int position,
			SharedPreferences.Editor editor) {
		
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
		this.editor = editor;
		
	}

	public void onClick(View v) {
		
		if (holder.optionB.isChecked()) {

			holder.optionA.setEnabled(false);
			holder.optionB.setEnabled(true);
			holder.optionC.setEnabled(false);
			holder.optionD.setEnabled(false);

		}

		adapter.updateAnswerState(position);

		// An empty list always gets a result; otherwise answerState must be 1, meaning no stored
		// result carries this question's id.
		if (adapter.results.size() <= 0 || adapter.answerState == 1) {

			adapter.currentResult = new GetterSetter_For_Result();
			adapter.currentResult.setNumber(((GetterSetter_MST_Question) adapter.questions.get(position)).getQuestionId());
			adapter.currentResult.setLabel(holder.optionB.getText().toString());
			adapter.results.add(adapter.currentResult);

		}

		// Keys end in the page number, so every row on one page shares one saved choice; here B is
		// true and the rest false.
		editor.putBoolean("OptionB" + adapter.page, true);
		editor.putBoolean("OptionA" + adapter.page, false);
		editor.putBoolean("OptionC" + adapter.page, false);
		editor.putBoolean("OptionD" + adapter.page, false);
		editor.commit();

	}

}
