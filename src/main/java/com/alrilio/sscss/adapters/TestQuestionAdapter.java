/*
 * Shows a page of test questions as rows of four radio buttons and collects the user's picks into
 * the caller's results list. getView fills each row and applies the saved selection given to the
 * constructor. It then attaches new option A to D click listeners holding the row's position, its
 * holder and a preferences editor. Each listener calls updateAnswerState, which leaves its verdict
 * in the answerState field, and then reads that field to decide whether to append a result, so the
 * call must come first.
 */
package com.alrilio.sscss.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alrilio.mcq.GetterSetter.GetterSetter_For_Result;
import com.alrilio.mcq.GetterSetter.GetterSetter_MST_Question;
import com.alrilio.mcq.R;

import java.util.ArrayList;

public class TestQuestionAdapter extends BaseAdapter {

	/**
	 * answerState is written by updateAnswerState and read straight after by the click listeners;
	 * viewCount goes up once per getView call.
	 */
	int page, totalQuestions, answerState, viewCount;

	Activity activity;

	public ArrayList questions, results;
	boolean optionASelected, optionBSelected, optionCSelected, optionDSelected;
	/**
	 * Most recent result built by a listener; it is the same object that listener appends to
	 * results.
	 */
	GetterSetter_For_Result currentResult;

	/**
	 * optionASelected to optionDSelected are one saved selection, applied to every row. results is
	 * the caller's list, which the listeners append to. totalQuestions is shown in each row's label.
	 */
	public TestQuestionAdapter(Activity activity, ArrayList questions, int page, boolean optionASelected, boolean optionBSelected, boolean optionCSelected, boolean optionDSelected, ArrayList results, int totalQuestions) {

		this.activity = activity;
		this.questions = questions;
		this.results = results;
		this.page = page;
		this.optionASelected = optionASelected;
		this.optionBSelected = optionBSelected;
		this.optionCSelected = optionCSelected;
		this.optionDSelected = optionDSelected;
		this.totalQuestions = totalQuestions;

	}

	//--answerState becomes 0 if the question already has a result, otherwise 1
	void updateAnswerState(final int position) {

		// For an empty list nothing is written, so answerState keeps whatever value it had; the
		// listeners cover this case with their own size test.
		if (results.size() > 0) {

			// Linear scan: the first match sets 0 and stops, and each miss sets 1. For stored ids
			// 4 and 7 and question id 7, the value goes to 1 and then to 0.
			for (int i = 0; i < results.size(); i++) {

				// Ids are compared with ==, taking getQuestionId from the question and getNumber
				// from each result.
				if (((GetterSetter_MST_Question) questions.get(position)).getQuestionId() == ((GetterSetter_For_Result) results.get(i)).getNumber()) {

					answerState = 0;
					break;

				} else {

					answerState = 1;

				}

			}

		}

	}

	@Override
	public int getCount() {

		return questions.size();

	}

	@Override
	public Object getItem(int position) {

		return questions.get(position);

	}

	@Override
	public long getItemId(int position) {

		return 0;

	}

	@Override
	@SuppressLint("InflateParams") 
	public View getView(final int position, View convertView, ViewGroup parent) {

		TestQuestionViewHolder viewHolder;
		LayoutInflater inflater;
		final SharedPreferences.Editor editor;

		inflater = activity.getLayoutInflater();
		// A new editor is taken on every getView call and shared by that row's four listeners,
		// each of which commits its own writes.
		editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();

		// Only a new row is inflated and looked up; a recycled row supplies its holder from the
		// tag.
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.question_test_list, null);
			viewHolder = new TestQuestionViewHolder(this);

			viewHolder.question = (TextView) convertView.findViewById(R.id.qtl_tvQuestion);
			viewHolder.optionA = (RadioButton) convertView.findViewById(R.id.qtl_rbOptionA);
			viewHolder.optionB = (RadioButton) convertView.findViewById(R.id.qtl_rbOptionB);
			viewHolder.optionC = (RadioButton) convertView.findViewById(R.id.qtl_rbOptionC);
			viewHolder.optionD = (RadioButton) convertView.findViewById(R.id.qtl_rbOptionD);
			viewHolder.index = (TextView) convertView.findViewById(R.id.qtl_tvIndex);
			viewHolder.label = (TextView) convertView.findViewById(R.id.qtl_tvLbl);

			convertView.setTag(viewHolder);

		} else {

			viewHolder = (TestQuestionViewHolder) convertView.getTag();

		}

		viewHolder.question.setText(Html.fromHtml(((GetterSetter_MST_Question) questions.get(position)).getQuestion()));
		// Options are filled crosswise: button A shows option C, B shows D, C shows B and D shows
		// A. Listeners store the button's displayed text, so a saved label is option text, not a
		// letter.
		viewHolder.optionA.setText(Html.fromHtml(((GetterSetter_MST_Question) questions.get(position)).getOptionC()));
		viewHolder.optionB.setText(Html.fromHtml(((GetterSetter_MST_Question) questions.get(position)).getOptionD()));
		viewHolder.optionC.setText(Html.fromHtml(((GetterSetter_MST_Question) questions.get(position)).getOptionB()));
		viewHolder.optionD.setText(Html.fromHtml(((GetterSetter_MST_Question) questions.get(position)).getOptionA()));
		viewHolder.index.setText(((GetterSetter_MST_Question) questions.get(position)).getQuestionNumber() + ". ");
		// Label shows the question number over the total, so question 3 of 25 reads "3/25".
		viewHolder.label.setText(((GetterSetter_MST_Question) questions.get(position)).getQuestionNumber() + "/" + totalQuestions);

		viewCount++;

		//--Apply the preselected option and disable the others
		if (optionASelected) {

			// The four flags apply to every row alike. Each set flag checks its button and
			// disables the other three. The blocks run in the order A, B, D, C, so when two flags
			// are set, the later block disables the button the earlier one checked.
			viewHolder.optionA.setChecked(true);
			viewHolder.optionB.setEnabled(false);
			viewHolder.optionC.setEnabled(false);
			viewHolder.optionD.setEnabled(false);

		}
		if (optionBSelected) {

			viewHolder.optionB.setChecked(true);
			viewHolder.optionA.setEnabled(false);
			viewHolder.optionC.setEnabled(false);
			viewHolder.optionD.setEnabled(false);

		}
		if (optionDSelected) {

			viewHolder.optionD.setChecked(true);
			viewHolder.optionB.setEnabled(false);
			viewHolder.optionC.setEnabled(false);
			viewHolder.optionA.setEnabled(false);

		}
		if (optionCSelected) {

			viewHolder.optionC.setChecked(true);
			viewHolder.optionB.setEnabled(false);
			viewHolder.optionA.setEnabled(false);
			viewHolder.optionD.setEnabled(false);

		}

		//--Attaching 'answer-selection' events to RadioButtons
		viewHolder.optionA.setOnClickListener(new OptionAClickListener(this, viewHolder, position, editor));
		// New listeners replace the ones from the row's last use, so a recycled row's clicks refer
		// to its current position and holder.
		viewHolder.optionB.setOnClickListener(new OptionBClickListener(this, viewHolder, position, editor));
		viewHolder.optionC.setOnClickListener(new OptionCClickListener(this, viewHolder, position, editor));
		viewHolder.optionD.setOnClickListener(new OptionDClickListener(this, viewHolder, position, editor));

		return convertView;

	}

}
