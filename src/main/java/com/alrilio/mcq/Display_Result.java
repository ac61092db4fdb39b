/*
 * Shows a finished test's score and a per-question review. Counts and totals arrive as string
 * extras, and the question and answer lists arrive as parcelable lists. The numbers fill the
 * summary views, and the correct count is colored against half the total. ResultListAdapter
 * receives both lists together with the summary views.
 */
package com.alrilio.mcq;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alrilio.sscss.adapters.ResultListAdapter;

import java.util.ArrayList;

public class Display_Result extends Activity {

	// ArrayLists
	ArrayList questionArray, resultArray;

	// ResultListAdapter
	ResultListAdapter resultAdapter = new ResultListAdapter();

	// strings get from intent
	String topicName, correctAnswer, incorrectAnswer, notAttemptedAnswer, totalQuestions;

	// Views
	ListView resultList;
	TextView notAttemptedView, correctView, incorrectView, correctResultView, totalMarksView;

	// Activity
	Activity activity;

	// variables
	int correctCountValue, totalCount;

	@Override
	public void onBackPressed() {
		// Back only finishes this screen.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_display_result);
		// Ad
		AdView ad = (AdView) findViewById(R.id.dr_adView);
		// Load adView
		AdRequest adRequest = new AdRequest.Builder().build();
		ad.loadAd(adRequest);

		// Activity
		activity = this;

		// Get Intent
		topicName = getIntent().getExtras().getString("TopicName");

		// Title
		getActionBar().setTitle("Result - " + topicName);

		// Views
		resultList = (ListView) findViewById(R.id.dr_lvResult);
		notAttemptedView = (TextView) findViewById(R.id.dr_tvNotAttemptedValue);
		correctView = (TextView) findViewById(R.id.dr_tvCorrectValue);
		incorrectView = (TextView) findViewById(R.id.dr_tvIncorrectValue);
		correctResultView = (TextView) findViewById(R.id.dr_tvCorrectResult);
		totalMarksView = (TextView) findViewById(R.id.dr_tvTotalMarks);

		// ArrayLists
		questionArray = new ArrayList();
		resultArray = new ArrayList();

		// Get Intent
		questionArray = getIntent().getParcelableArrayListExtra("QuestionArray");
		resultArray = getIntent().getParcelableArrayListExtra("ResultArray");
		// These extras must hold integer strings, because the correct and total values are parsed
		// below. parseInt throws on null or non-numeric text.
		totalQuestions = getIntent().getExtras().getString("TotalQuestion");
		correctAnswer = getIntent().getExtras().getString("CorrectAnswer");
		incorrectAnswer = getIntent().getExtras().getString("IncorrectAnswer");
		notAttemptedAnswer = getIntent().getExtras().getString("NotattemptedAnswer");

		correctView.setText(correctAnswer);
		incorrectView.setText(incorrectAnswer);
		notAttemptedView.setText(notAttemptedAnswer);
		// The correct count appears twice: once in the breakdown and once as the score shown
		// beside totalMarksView.
		correctResultView.setText(correctAnswer);
		totalMarksView.setText(totalQuestions);
		correctCountValue = Integer.parseInt(correctAnswer);
		totalCount = Integer.parseInt(totalQuestions);

		// Text Color
		if (correctCountValue <= totalCount / 2) {
			correctResultView.setTextColor(correctResultView.getContext().getResources()
					.getColor(R.color.Red));
		} else {
			correctResultView.setTextColor(correctResultView.getContext().getResources()
					.getColor(R.color.Green));
		}
		// set adapter for Result ListView
		resultList.setAdapter(new ResultListAdapter(activity, questionArray, resultArray, notAttemptedView,
				correctView, incorrectView, correctResultView, totalMarksView));
	}

}
