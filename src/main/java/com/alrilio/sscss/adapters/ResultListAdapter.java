/*
 * Renders the review list shown after a quiz. Each row shows a question, its four options and a
 * message line, with the correct option in green and a wrongly chosen option in red. getView looks
 * up the row's question id in the results list to decide whether it was answered correctly,
 * wrongly or not at all. It records that outcome in the shared answerState field before it picks
 * colours. Rows are recycled through ViewHolder tags, so each highlighting block sets colour and
 * weight on all four options. When results is empty, each row also writes fixed summary values
 * into the five TextViews passed to the constructor.
 */
package com.alrilio.sscss.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrilio.mcq.GetterSetter.GetterSetter_For_Result;
import com.alrilio.mcq.GetterSetter.GetterSetter_MST_Question;
import com.alrilio.mcq.R;

import java.util.ArrayList;

public class ResultListAdapter extends BaseAdapter{

	/**
	 * Used only to get the LayoutInflater that builds new rows in getView.
	 */
	Activity activity;
	/**
	 * Raw lists. getView casts every questions element to GetterSetter_MST_Question and every
	 * results element to GetterSetter_For_Result, so an element of any other type fails with a
	 * ClassCastException only when its row is drawn.
	 */
	public ArrayList questions, results;
	/**
	 * Assigned only in the empty-results branch of getView. There questionCount becomes
	 * questions.size() and the other two are reset to 0 on every row drawn.
	 */
	public int questionCount, correctCount, wrongCount;
	/**
	 * Overwritten on every getView call, so between calls they hold the values from the most
	 * recently drawn row, not from any particular position. userAnswer is set only when a matching
	 * result is found, so it can keep a label from an earlier row.
	 */
	public String userAnswer, correctAnswer;

	// 1 = answered correctly, 0 = answered wrongly, 2 = not attempted
	public int answerState = 0;

	/**
	 * Leaves questions, results and every view null. getCount and getView dereference them, so
	 * they must be assigned before the adapter is attached to a list.
	 */
	public ResultListAdapter(){

	}

	/**
	 * The five TextViews are summary widgets outside the list rows. They are written only when
	 * results is empty.
	 */
	public ResultListAdapter(Activity activity, ArrayList questions, ArrayList results, 
			TextView total, TextView correct, TextView wrong, TextView notAttempted, TextView question){
		
		this.activity = activity;
		this.questions = questions;
		this.results = results;

		this.totalView = total;
		this.wrongView = wrong;
		this.correctView = correct;
		this.notAttemptedView = notAttempted;
		this.questionCountView = question;
	}

	/**
	 * Summary widgets shared by all rows, not part of any row layout.
	 */
	public TextView totalView,correctView,wrongView,notAttemptedView,questionCountView;

	/**
	 * One row per question. The size of results plays no part, so unanswered questions still get
	 * rows.
	 */
	@Override
	public int getCount() {
		return questions.size();
	}

	@Override
	public Object getItem(int position) {
		return questions.get(position);
	}

	/**
	 * Every position reports id 0, so ids cannot distinguish rows.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Builds or reuses a row, fills it from questions.get(position), then colours the options
	 * according to the matching entry in results. Because of the null parent passed to inflate,
	 * the row's root layout parameters come from the list rather than from the layout file, which
	 * is what the lint suppression covers.
	 */
	@SuppressLint("InflateParams") @Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater layoutInflater = activity.getLayoutInflater();
		ViewHolder holder;

		// A null convertView means no row is available for reuse. A new row is inflated and its
		// seven TextViews are looked up once and stored in a holder.
		if(convertView == null){
			convertView = layoutInflater.inflate(R.layout.result_list, null);
			holder = new ViewHolder(this);

			holder.questionView = (TextView)convertView.findViewById(R.id.rl_tvQuestion);
			holder.optionAView = (TextView)convertView.findViewById(R.id.rl_tvOptionA);
			holder.optionBView = (TextView)convertView.findViewById(R.id.rl_tvOptionB);
			holder.optionCView = (TextView)convertView.findViewById(R.id.rl_tvOptionC);
			holder.optionDView = (TextView)convertView.findViewById(R.id.rl_tvOptionD);

			holder.indexView = (TextView)convertView.findViewById(R.id.rl_tvIndex);
			holder.messageView = (TextView)convertView.findViewById(R.id.rl_tvMsg);

			// Keeping the holder on the row lets later reuses of the same row skip the
			// findViewById lookups through getTag.
			convertView.setTag(holder);
		}
		else
			holder = (ViewHolder) convertView.getTag();

		// The text is set before the colour checks below, because those checks compare each
		// option's displayed text with correctAnswer.
		holder.questionView.setText(((GetterSetter_MST_Question)questions.get(position)).getQuestion());
		holder.optionAView.setText(((GetterSetter_MST_Question)questions.get(position)).getOptionA());
		holder.optionBView.setText(((GetterSetter_MST_Question)questions.get(position)).getOptionB());
		holder.optionCView.setText(((GetterSetter_MST_Question)questions.get(position)).getOptionC());
		holder.optionDView.setText(((GetterSetter_MST_Question)questions.get(position)).getOptionD());
		// A question number of 4 is shown as "4. ".
		holder.indexView.setText(((GetterSetter_MST_Question)questions.get(position)).getQuestionNumber() + ". ");
		// The stored answer is compared with the option text itself, not with a letter. An option
		// is treated as correct only when its text equals this string exactly.
		correctAnswer = ((GetterSetter_MST_Question)questions.get(position)).getAnswer();
		
		// The question id is the only key linking a question to its entry in results.
		int number = ((GetterSetter_MST_Question)questions.get(position)).getQuestionId();
		
		// With no results at all, every row takes the else branch and is shown as not attempted
		// along with the summary counts. Otherwise the outcome comes from the loop below.
		if (results.size()!=0) {
			// Scans results in order until an entry's number equals the question id. With results
			// numbered [3, 7] and id 7, index 0 sets state 2, then index 1 matches, sets 1 or 0
			// and breaks. With id 5, both entries miss and the state stays 2.
			for(int i=0; i < results.size(); i++)
			{
				if ( ((GetterSetter_For_Result)results.get(i)).getNumber() ==  number)
				{
					// The result's label is the text the user picked. It is compared with the
					// answer text by equals, so case or spacing differences count as wrong.
					userAnswer =((GetterSetter_For_Result)results.get(i)).getLabel(); 

					if (userAnswer.equals(correctAnswer)) 
						answerState = 1;
					else 
						answerState = 0;
					break;
				}
				else 
					answerState = 2;
			}

			// Correct answer: only the correct option is green and bold. The check goes through
			// options A to D in order and stops at the first whose text equals the answer.
			if (answerState==1) {
				// The other three options are set back to black and normal in every block, because
				// a recycled row may still carry red or green from the question it showed before.
				if (holder.optionAView.getText().toString().equals(correctAnswer)) {
					holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Green));
					holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Black));
					holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Black));
					holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Black));

					holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
					holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
					holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
					holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

					// A single space rather than an empty string clears any "Not Attempted" text
					// left on a recycled row.
					holder.messageView.setText(" ");
				} else 
					if(holder.optionBView.getText().toString().equals(correctAnswer)) {
						holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Green));
						holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Black));
						holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Black));
						holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Black));

						holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
						holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
						holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
						holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

						holder.messageView.setText(" ");
					} else
						if(holder.optionCView.getText().toString().equals(correctAnswer)) {
							holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Green));
							holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Black));
							holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Black));
							holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Black));

							holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
							holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
							holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
							holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

							holder.messageView.setText(" ");
						} else
							if(holder.optionDView.getText().toString().equals(correctAnswer)) {
								holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Green));
								holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Black));
								holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Black));
								holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Black));

								holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
								holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
								holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
								holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

								holder.messageView.setText(" ");
							}
			}
			// Not attempted: the correct option is still shown in green and bold so the user can
			// see the right answer, and the message line says so.
			if (answerState==2) {
				if (holder.optionAView.getText().toString().equals(correctAnswer)) {
					holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Green));
					holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Black));
					holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Black));
					holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Black));

					holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
					holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
					holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
					holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

					holder.messageView.setText("Not Attempted");
				} else 
					if(holder.optionBView.getText().toString().equals(correctAnswer)) {
						holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Green));
						holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Black));
						holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Black));
						holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Black));

						holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
						holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
						holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
						holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

						holder.messageView.setText("Not Attempted");
					} else
						if(holder.optionCView.getText().toString().equals(correctAnswer)) {
							holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Green));
							holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Black));
							holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Black));
							holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Black));

							holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
							holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
							holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
							holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

							holder.messageView.setText("Not Attempted");
						} else
							if(holder.optionDView.getText().toString().equals(correctAnswer)) {
								holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Green));
								holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Black));
								holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Black));
								holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Black));

								holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
								holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
								holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
								holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

								holder.messageView.setText("Not Attempted");
							}
			}
			// Wrong answer: the outer chain finds which option holds the user's pick and the inner
			// chain finds the correct one. State 0 means the two texts differ, so each inner chain
			// checks only the other three options. Both options are bold, and the fourth and fifth
			// options stay black and normal.
			if (answerState==0) {
				// wrong answer in red, correct answer in green
				if (holder.optionAView.getText().toString().equals(userAnswer)) {
					// Example: user picked A and B is correct, so A becomes red, B green, and C
					// and D black.
					if (holder.optionBView.getText().toString().equals(correctAnswer)) {
						holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Red));
						holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Green));
						holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Black));
						holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Black));

						holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
						holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
						holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
						holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

						holder.messageView.setText(" ");
					} else
						if (holder.optionCView.getText().toString().equals(correctAnswer)) {
							holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Red));
							holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Black));
							holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Green));
							holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Black));

							holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
							holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
							holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
							holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

							holder.messageView.setText(" ");
						} else
							if (holder.optionDView.getText().toString().equals(correctAnswer)) {
								holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Red));
								holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Black));
								holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Black));
								holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Green));

								holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
								holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
								holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
								holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

								holder.messageView.setText(" ");
							}
				} else
					if (holder.optionBView.getText().toString().equals(userAnswer)) {
						if (holder.optionAView.getText().toString().equals(correctAnswer)) {
							holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Red));
							holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Black));
							holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Black));
							holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Green));

							holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
							holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
							holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
							holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

							holder.messageView.setText(" ");
						} else
							if (holder.optionCView.getText().toString().equals(correctAnswer)) {
								holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Red));
								holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Green));
								holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Black));
								holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Black));

								holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
								holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
								holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
								holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

								holder.messageView.setText(" ");
							} else
								if (holder.optionDView.getText().toString().equals(correctAnswer)) {
									holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Red));
									holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Black));
									holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Green));
									holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Black));

									holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
									holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
									holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
									holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

									holder.messageView.setText(" ");
								}
					} else
						if (holder.optionCView.getText().toString().equals(userAnswer)) {
							if (holder.optionAView.getText().toString().equals(correctAnswer)) {
								holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Black));
								holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Red));
								holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Black));
								holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Green));

								holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
								holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
								holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
								holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

								holder.messageView.setText(" ");
							} else
								if (holder.optionBView.getText().toString().equals(correctAnswer)) {
									holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Green));
									holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Red));
									holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Black));
									holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Black));

									holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
									holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
									holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
									holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

									holder.messageView.setText(" ");
								} else
									if (holder.optionDView.getText().toString().equals(correctAnswer)) {
										holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Black));
										holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Red));
										holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Green));
										holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Black));

										holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
										holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
										holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
										holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

										holder.messageView.setText(" ");
									}
						} else
							if (holder.optionDView.getText().toString().equals(userAnswer)) {
								if (holder.optionAView.getText().toString().equals(correctAnswer)) {
									holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Black));
									holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Black));
									holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Red));
									holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Green));

									holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
									holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
									holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
									holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

									holder.messageView.setText(" ");
								} else
									if (holder.optionBView.getText().toString().equals(correctAnswer)) {
										holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Green));
										holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Black));
										holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Red));
										holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Black));

										holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
										holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
										holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
										holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

										holder.messageView.setText(" ");
									} else
										if (holder.optionCView.getText().toString().equals(correctAnswer)) {
											holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Black));
											holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Green));
											holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Red));
											holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Black));

											holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
											holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
											holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
											holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

											holder.messageView.setText(" ");
										}
							}
			}
		}
		else {

			// Runs once for every row drawn while results is empty. It rewrites the same summary
			// values each time: total and question count equal questions.size(), and correct,
			// wrong and not-attempted are all zero.
			questionCount = questions.size();
			correctCount = 0;
			wrongCount = 0;

			totalView.setText(String.valueOf(questionCount));

			notAttemptedView.setText("0");

			questionCountView.setText(String.valueOf(questions.size()));

			correctView.setText("0");
			wrongView.setText("0");

			// With no results, every question is shown as not attempted, with only the correct
			// option highlighted in green and bold.
			if (holder.optionAView.getText().toString().equals(correctAnswer)) {
				holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Green));
				holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Black));
				holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Black));
				holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Black));

				holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
				holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
				holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
				holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

				holder.messageView.setText("Not Attempted");
			} else
				if (holder.optionBView.getText().toString().equals(correctAnswer)) {
					holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Green));
					holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Black));
					holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Black));
					holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Black));

					holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
					holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
					holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
					holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

					holder.messageView.setText("Not Attempted ");
				} else
					if (holder.optionCView.getText().toString().equals(correctAnswer)) {
						holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Green));
						holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Black));
						holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Black));
						holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Black));

						holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
						holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
						holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
						holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

						holder.messageView.setText("Not Attempted ");
					} else
						if (holder.optionDView.getText().toString().equals(correctAnswer)) {
							holder.optionDView.setTextColor(holder.optionDView.getContext().getResources().getColor(R.color.Green));
							holder.optionBView.setTextColor(holder.optionBView.getContext().getResources().getColor(R.color.Black));
							holder.optionCView.setTextColor(holder.optionCView.getContext().getResources().getColor(R.color.Black));
							holder.optionAView.setTextColor(holder.optionAView.getContext().getResources().getColor(R.color.Black));

							holder.optionDView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
							holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
							holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
							holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

							holder.messageView.setText("Not Attempted ");
						}
		}

		// Returns the new or reused row, which now carries its ViewHolder tag for the next reuse.
		return convertView;
	}

}
