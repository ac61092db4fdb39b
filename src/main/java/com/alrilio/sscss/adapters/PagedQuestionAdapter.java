/*
 * Shows a page of questions as read-only rows, with each row's correct option drawn bold and
 * green. getView reuses a recycled row and its QuestionViewHolder when one is offered; otherwise
 * it inflates question_list and caches the six text views. It renders the question and options
 * from HTML and shows the question number stored on the item. It then resets every option's style
 * before comparing the answer string with each option's displayed text. The page number given to
 * the constructor sets the start of a counter that getView advances on every call.
 */
package com.alrilio.sscss.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrilio.mcq.GetterSetter.GetterSetter_MST_Question;
import com.alrilio.mcq.R;

import java.util.ArrayList;

public class PagedQuestionAdapter extends BaseAdapter {

	/**
	 * questionNumber goes up on every getView call, including repeat calls for rows scrolled back
	 * into view, so it counts calls rather than rows.
	 */
	int page, questionNumber,count=0;
	Activity activity;

	/**
	 * Raw list: getView casts each element to GetterSetter_MST_Question, so an element of any
	 * other type fails there with a ClassCastException.
	 */
	public ArrayList questions;

	/**
	 * Counter start is 10 times the page minus 9, so page 1 starts at 1, page 3 at 21 and page 0
	 * at -9.
	 */
	public PagedQuestionAdapter(Activity activity, ArrayList questions, int page) {

		this.activity = activity;
		this.questions = questions;
		this.page = page;

		//--adjust starting point of question-count 
		questionNumber = (10 * page) - 9;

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

		// Every row reports id 0. BaseAdapter does not declare stable ids by default, so the list
		// view does not key rows by this value.
		return 0;

	}

	/**
	 * The row is fully rewritten on every call, because a recycled view still holds another
	 * position's text and styling.
	 */
	@Override
	@SuppressLint("InflateParams") 
	public View getView(int position, View convertView, ViewGroup parent) {

		QuestionViewHolder viewHolder;
		LayoutInflater inflater;
		String answer;

		inflater = activity.getLayoutInflater();

		// Views are looked up only for a newly inflated row. The holder is stored as the tag so
		// that later reuses can read it back with a cast.
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.question_list, null);
			viewHolder = new QuestionViewHolder(this);

			viewHolder.question = (TextView) convertView.findViewById(R.id.ql_tvQuestion);
			viewHolder.optionA = (TextView) convertView.findViewById(R.id.ql_tvOptionA);
			viewHolder.optionB = (TextView) convertView.findViewById(R.id.ql_tvOptionB);
			viewHolder.optionC = (TextView) convertView.findViewById(R.id.ql_tvOptionC);
			viewHolder.optionD = (TextView) convertView.findViewById(R.id.ql_tvOptionD);
			viewHolder.index = (TextView) convertView.findViewById(R.id.ql_tvIndex);

			convertView.setTag(viewHolder);

		} else {

			viewHolder = (QuestionViewHolder) convertView.getTag();

		}
		
		// Html.fromHtml turns stored markup into styled text; the options are shown in their
		// stored order A to D.
		viewHolder.question.setText(Html.fromHtml(((GetterSetter_MST_Question) questions.get(position)).getQuestion()));
		viewHolder.optionA.setText(Html.fromHtml(((GetterSetter_MST_Question) questions.get(position)).getOptionA()));
		viewHolder.optionB.setText(Html.fromHtml(((GetterSetter_MST_Question) questions.get(position)).getOptionB()));
		viewHolder.optionC.setText(Html.fromHtml(((GetterSetter_MST_Question) questions.get(position)).getOptionC()));
		viewHolder.optionD.setText(Html.fromHtml(((GetterSetter_MST_Question) questions.get(position)).getOptionD()));
		// Index comes from the item's own question number, not from the counter, so it stays right
		// however often a row is redrawn.
		viewHolder.index.setText(((GetterSetter_MST_Question) questions.get(position)).getQuestionNumber() + ". ");

		// Advances on each call whatever the position; none of the text set above depends on it.
		questionNumber++;

		//--get correct answer and make the option green  
		answer = ((GetterSetter_MST_Question) questions.get(position)).getAnswer();

		// The check compares the rendered text. The stored answer must therefore equal the option
		// after HTML conversion, not its raw markup. All four options start black and normal, so a
		// recycled row keeps no earlier highlight, and each matching block resets the other three.
		// If two options match, the later check decides the highlight.
		for (TextView option : new TextView[] { viewHolder.optionA, viewHolder.optionB, viewHolder.optionC, viewHolder.optionD }) {
			// Reset runs before the four checks, so a row whose answer matches no option shows all
			// four options plain.
			option.setTextColor(option.getContext().getResources().getColor(R.color.Black));
			option.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
		}
		// equals with a null answer returns false, so a null answer leaves every option plain;
		// case or spacing differences also prevent a match.
		if (viewHolder.optionA.getText().toString().equals(answer)) {

			viewHolder.optionA.setTextColor(viewHolder.optionA.getContext().getResources().getColor(R.color.Green));
			viewHolder.optionB.setTextColor(viewHolder.optionB.getContext().getResources().getColor(R.color.Black));
			viewHolder.optionC.setTextColor(viewHolder.optionC.getContext().getResources().getColor(R.color.Black));
			viewHolder.optionD.setTextColor(viewHolder.optionD.getContext().getResources().getColor(R.color.Black));

			viewHolder.optionA.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			viewHolder.optionB.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
			viewHolder.optionC.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
			viewHolder.optionD.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

		}

		// Checks are separate ifs, not else-if, so every option is still tested after an earlier
		// match.
		if (viewHolder.optionB.getText().toString().equals(answer)) {

			viewHolder.optionB.setTextColor(viewHolder.optionB.getContext().getResources().getColor(R.color.Green));
			viewHolder.optionC.setTextColor(viewHolder.optionC.getContext().getResources().getColor(R.color.Black));
			viewHolder.optionD.setTextColor(viewHolder.optionD.getContext().getResources().getColor(R.color.Black));
			viewHolder.optionA.setTextColor(viewHolder.optionA.getContext().getResources().getColor(R.color.Black));

			viewHolder.optionB.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			viewHolder.optionC.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
			viewHolder.optionD.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
			viewHolder.optionA.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

		}

		if (viewHolder.optionC.getText().toString().equals(answer)) {

			viewHolder.optionC.setTextColor(viewHolder.optionC.getContext().getResources().getColor(R.color.Green));
			viewHolder.optionD.setTextColor(viewHolder.optionD.getContext().getResources().getColor(R.color.Black));
			viewHolder.optionA.setTextColor(viewHolder.optionA.getContext().getResources().getColor(R.color.Black));
			viewHolder.optionB.setTextColor(viewHolder.optionB.getContext().getResources().getColor(R.color.Black));

			viewHolder.optionC.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			viewHolder.optionA.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
			viewHolder.optionB.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
			viewHolder.optionD.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

		}

		// D is tested last, so whenever D matches it ends up the only green bold option, whatever
		// matched before.
		if (viewHolder.optionD.getText().toString().equals(answer)) {

			viewHolder.optionD.setTextColor(viewHolder.optionD.getContext().getResources().getColor(R.color.Green));
			viewHolder.optionB.setTextColor(viewHolder.optionB.getContext().getResources().getColor(R.color.Black));
			viewHolder.optionA.setTextColor(viewHolder.optionA.getContext().getResources().getColor(R.color.Black));
			viewHolder.optionC.setTextColor(viewHolder.optionC.getContext().getResources().getColor(R.color.Black));

			viewHolder.optionD.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			viewHolder.optionA.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
			viewHolder.optionB.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
			viewHolder.optionC.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

		}

		// Returns the view it just filled, whether freshly inflated or recycled.
		return convertView;

	}

}
