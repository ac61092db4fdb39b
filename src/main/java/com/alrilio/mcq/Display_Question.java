/*
 * Shows one chapter's questions in pages of ten, with previous and next buttons. onCreate picks a
 * compact layout for widths from 320 to 539 pixels and loads the chapter's questions. It then
 * computes the page count and fills the first page. The next and previous listeners receive this
 * activity for later paging.
 */
package com.alrilio.mcq;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alrilio.sscss.adapters.PagedQuestionAdapter;
import com.alrilio.mcq.database.McqDatabase;

import java.util.ArrayList;

public class Display_Question extends Activity {

	// DisplayMetrics
	int screenWidth, screenHeight;

	// ArrayList
	ArrayList questions;

	// Views
	Button nextButton, previousButton;
	TextView pageText;
	ListView questionList;

	// Database
	McqDatabase database;

	// Activity
	Activity activity;

	// Variables
	public int pageNumber = 1;
	int pageCount, firstIndex, lastIndex, questionCount;

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Display d = getWindowManager().getDefaultDisplay();
		Point p = new Point();
		d.getSize(p);
		screenWidth = p.x;
		screenHeight = p.y;
		if (screenWidth >= 320 && screenWidth < 540) {
			setContentView(R.layout.activity_small_display_question);

		} else {
			setContentView(R.layout.activity_display_question);
		}

		// Ad
		AdView ad = (AdView) findViewById(R.id.dq_adView);
		// Load adView
		AdRequest adRequest = new AdRequest.Builder().build();
		ad.loadAd(adRequest);

		// Get Intent
		int subjectId = Integer.parseInt(getIntent().getExtras().getString("SubjectID"));

		// Both ids arrive as strings and are parsed. A missing or non-numeric extra throws
		// NumberFormatException.
		int topicId = Integer.parseInt(getIntent().getExtras().getString("TopicID"));
		// Activity
		activity = this;

		// Title
		getActionBar().setTitle("Chapter - " + topicId);

		// Views
		questionList = (ListView) findViewById(R.id.dq_lvQuestion);
		nextButton = (Button) findViewById(R.id.dq_btnNext);
		previousButton = (Button) findViewById(R.id.dq_btnPrevious);
		pageText = (TextView) findViewById(R.id.dq_tvPage);

		// Database
		database = new McqDatabase(this);

		// ArrayList
		questions = new ArrayList();
		questions = database.getQuestionsForTopic(subjectId, topicId);
		questionCount = questions.size();
		// Integer division already truncates, so Math.round changes nothing, and a partial last
		// page adds one. For 23 questions, 23/10 = 2 plus 1 gives 3 pages; 30 questions give
		// exactly 3.
		if (questionCount % 10 == 0) {
			pageCount = Math.round(questionCount / 10);
		} else {
			pageCount = Math.round(questionCount / 10) + 1;
		}

		// Button Change Color
		if (pageNumber == 1) {
			// On the first page, previous is disabled and drawn in the disabled color. Next keeps
			// the action-bar color while it is enabled.
			previousButton.setEnabled(false);
			if (!previousButton.isEnabled()) {
				previousButton.setBackgroundColor(previousButton.getContext()
						.getResources().getColor(R.color.DisabledButton));
			}
			if (!nextButton.isEnabled()) {
				nextButton.setBackgroundColor(previousButton.getContext()
						.getResources().getColor(R.color.DisabledButton));
			}
			if (nextButton.isEnabled()) {
				nextButton.setBackgroundColor(previousButton.getContext()
						.getResources().getColor(R.color.ActionBarBackgroundColor));
			}
			if (previousButton.isEnabled()) {
				previousButton.setBackgroundColor(previousButton.getContext()
						.getResources().getColor(R.color.ActionBarBackgroundColor));
			}

			// Questions of the first page
			firstIndex = (pageNumber * 10) - 9;

			lastIndex = pageNumber * 10;
			ArrayList pageQuestions = new ArrayList();
			if (lastIndex > questionCount) {
				lastIndex = questionCount;

			}
			for (int j = firstIndex - 1; j < lastIndex; j++) {
				pageQuestions.add(questions.get(j));
			}

			PagedQuestionAdapter adapter = new PagedQuestionAdapter(activity, pageQuestions, pageNumber);
			questionList.setAdapter(adapter);

			// Shows the position, for example "1 of 3".
			pageText.setText(pageNumber + " of " + pageCount);

		}

		// Listeners
		nextButton.setOnClickListener(new QuestionNextListener(this));

		previousButton.setOnClickListener(new QuestionPreviousListener(this));

	}

}
