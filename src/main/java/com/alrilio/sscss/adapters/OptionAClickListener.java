/*
 * Handles a click on a test row's first radio button. If the button is checked, only it stays
 * enabled. It then asks the adapter whether this question already has a result, and appends one
 * holding the question id and this button's shown text when needed.
 */
package com.alrilio.sscss.adapters;

import android.content.SharedPreferences;
import android.view.View;

import com.alrilio.mcq.GetterSetter.GetterSetter_For_Result;
import com.alrilio.mcq.GetterSetter.GetterSetter_MST_Question;

class OptionAClickListener implements View.OnClickListener {
	
	final TestQuestionAdapter adapter;
	final TestQuestionViewHolder holder;
	final SharedPreferences.Editor editor;
	
	final int position;

	OptionAClickListener(TestQuestionAdapter adapter,TestQuestionViewHolder holder, int position,
			SharedPreferences.Editor editor) {

		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
		this.editor = editor;

	}

	@Override
	public void onClick(final View v) {
		
		if (holder.optionA.isChecked()) {

			holder.optionA.setEnabled(true);
			holder.optionB.setEnabled(false);
			holder.optionC.setEnabled(false);
			holder.optionD.setEnabled(false);

		}

		adapter.updateAnswerState(position);

		// answerState is set by the call just above, but that call writes nothing when the list is
		// empty, hence the size test.
		if (adapter.results.size() <= 0 || adapter.answerState == 1) {

			adapter.currentResult = new GetterSetter_For_Result();
			adapter.currentResult.setNumber(((GetterSetter_MST_Question) adapter.questions.get(position)).getQuestionId());
			adapter.currentResult.setLabel(holder.optionA.getText().toString());
			adapter.results.add(adapter.currentResult);

		}

		// Choice is stored per page, not per question: on page 2 the keys are OptionA2 to
		// OptionD2, with only A true.
		editor.putBoolean("OptionA" + adapter.page, true);
		editor.putBoolean("OptionB" + adapter.page, false);
		editor.putBoolean("OptionC" + adapter.page, false);
		editor.putBoolean("OptionD" + adapter.page, false);
		editor.commit();
		
	}

}
