/*
 * Runs a timed test with one question per page, in the mode named by the Choice extra. A chapter
 * test uses a user-entered count, the whole-subject mock uses 50, and a model paper counts its
 * questions in the database. onCreate sets the count and title, starts the countdown, and wipes
 * the default preferences that hold per-page option selections. It then fetches the questions and
 * shows the first one. calculateResult compares the shared results list with the questions to fill
 * the three counters.
 */
package com.alrilio.mcq;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.Display;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alrilio.mcq.GetterSetter.GetterSetter_For_Result;
import com.alrilio.mcq.GetterSetter.GetterSetter_MST_Question;
import com.alrilio.sscss.adapters.TestQuestionAdapter;
import com.alrilio.mcq.database.McqDatabase;

import java.util.ArrayList;

public class Display_Question_Test extends Activity {

	// AlertDialog
	AlertDialog.Builder dialogBuilder;

	// DisplayMetrics
	int screenWidth, screenHeight;

	// ArrayList
	ArrayList questions, results;

	// CountDownTimer
	CountDownTimer timer;

	// Views
	Button nextButton, previousButton, finishButton;
	ListView questionList;
	TextView timerView;

	// RadioGroup
	RadioGroup optionGroup;

	// RadioButtons
	RadioButton optionA, optionB, optionC, optionD;

	// Database
	McqDatabase database;

	// Activity
	Activity activity;

	// Variables
	public int pageNumber = 1;
	/**
	 * secondsPerQuestion sets the time budget. questionTotal is the count the not-attempted figure
	 * is taken from.
	 */
	int questionCount, topicId, timeLimit,
			secondsPerQuestion = 72, subjectId, questionTotal;

	// Strings
	String choice, topicName, subjectName;

	// Variables for Result
	int correctCount = 0, wrongCount = 0, notAttemptedCount = 0, modelPaperId;

	// Calculate Result
	void calculateResult() {
		// Each result is matched to the question whose id equals its number. The first match
		// counts as correct when the label equals the stored answer, otherwise as wrong, and then
		// the inner loop stops. A result with no matching question counts as neither.
		for (int i = 0; i < results.size(); i++) {
			for (int j = 0; j < questions.size(); j++) {
				if (((GetterSetter_For_Result) results.get(i)).getNumber() == ((GetterSetter_MST_Question) questions
						.get(j)).getQuestionId()) {

					if (((GetterSetter_For_Result) results.get(i)).getLabel()
							.equals(((GetterSetter_MST_Question) questions
									.get(j)).getAnswer())) {

						correctCount++;
						break;
					} else {

						wrongCount++;
						break;
					}
				}
			}
		}
		// Whatever was not scored counts as not attempted: with 20 questions, 12 correct and 5
		// wrong, 3 are not attempted. The counters start at zero from their initializers and are
		// only added to here.
		notAttemptedCount = questionTotal - (correctCount + wrongCount);
	}

	// Quit Test Dialog
	void showExitDialog(String message) {
		dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setMessage(message);
		// Cancelable, so back or an outside touch closes the dialog without calling either
		// listener.
		dialogBuilder.setCancelable(true);
		dialogBuilder.setPositiveButton("Yes",
				new TestQuitConfirmListener(this));
		dialogBuilder.setNegativeButton("No", new TestCancelListener(this));
		dialogBuilder.create().show();
	}

	// onBackPressed
	@Override
	public void onBackPressed() {
		// Back never leaves directly; quitting goes through the Yes listener.
		showExitDialog("Do you want to quit test?");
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
			setContentView(R.layout.activity_small_display_question_test);

		} else {
			setContentView(R.layout.activity_display_question_test);
		}
		// Ad
		AdView ad = (AdView) findViewById(R.id.dqt_adView);
		// Load adView
		AdRequest adRequest = new AdRequest.Builder().build();
		ad.loadAd(adRequest);

		// Activity
		activity = this;

		// Database
		database = new McqDatabase(this);

		// Get Intents
		choice = getIntent().getExtras().getString("Choice");

		subjectName = getIntent().getExtras().getString("SubjectName");
		topicName = getIntent().getExtras().getString("TopicName");

		// A value matching none of the three modes leaves questionCount at 0, which gives a zero
		// time limit.
		if (choice.equals("ChapterwiseTest")) {
			questionCount = Integer.parseInt(getIntent().getExtras()
					.getString("QueNo_Entered"));
			topicId = Integer.parseInt(getIntent().getExtras().getString(
					"TopicID"));
			subjectId = Integer.parseInt(getIntent().getExtras().getString(
					"SubjectID"));

			// Title
			getActionBar().setTitle("Chapter-" + topicId + " [" + topicName + "]");
		} else if (choice.equals("Complete Syllabus")) {
			// The mock test is fixed at 50 questions, and its database call below takes only the
			// subject id.
			questionCount = 50;
			subjectId = Integer.parseInt(getIntent().getExtras().getString(
					"SubjectID"));
			getActionBar().setTitle(subjectName + " Mock Test");
		} else if (choice.equals("ModelPaper")) {

			subjectId = Integer.parseInt(getIntent().getExtras().getString(
					"SubjectID"));
			modelPaperId = Integer.parseInt(getIntent().getExtras().getString(
					"ModelPaperID"));
			// The count is read from the database, so the timer and the total follow the paper's
			// size.
			questionCount = database.countModelPaperQuestions(modelPaperId);
			getActionBar().setTitle(topicName);

		}
		// The limit is in milliseconds: 72 seconds per question times 1000. For 50 questions that
		// is 3,600,000 ms, one hour.
		timeLimit = secondsPerQuestion * questionCount * 1000;
		// CountDownTimerView
		timerView = (TextView) findViewById(R.id.textView1);

		// CountDownTimer
		timer = new TestCountDownTimer(this, timeLimit, 1000);
		// The timer starts before the preferences are cleared and before the questions are
		// fetched.
		timer.start();

		// ArrayList
		results = new ArrayList();

		// SharedPreference
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(activity);
		// Clears every key in the default preferences. This drops option selections saved by an
		// earlier test, so page 1 starts with nothing selected.
		settings.edit().clear().commit();

		// Views
		questionList = (ListView) findViewById(R.id.dqt_lvQuestion);
		nextButton = (Button) findViewById(R.id.dqt_btnNext);
		previousButton = (Button) findViewById(R.id.dqt_btnPrevious);
		finishButton = (Button) findViewById(R.id.dqt_btnFinish);

		// RadioGroups
		optionGroup = (RadioGroup) findViewById(R.id.qtl_rgOption);

		// RadioButtons
		optionA = (RadioButton) findViewById(R.id.qtl_rbOptionA);
		optionB = (RadioButton) findViewById(R.id.qtl_rbOptionB);
		optionC = (RadioButton) findViewById(R.id.qtl_rbOptionC);
		optionD = (RadioButton) findViewById(R.id.qtl_rbOptionD);

		// ArrayList
		questions = new ArrayList();

		// Get Questions
		if (choice.equals("ChapterwiseTest")) {
			questions = database.getRandomQuestions(subjectId, topicId,
					questionCount);
		} else if (choice.equals("Complete Syllabus")) {
			questions = database.getRandomSubjectQuestions(subjectId);
		} else if (choice.equals("ModelPaper")) {

			questions = database.getRandomModelPaperQuestions(modelPaperId,
					questionCount);
		}
		// The total comes from the requested count, not from how many questions the query
		// returned.
		questionTotal = questionCount;
		if (pageNumber == 1) {

			previousButton.setEnabled(false);
			if (!previousButton.isEnabled()) {
				previousButton.setBackgroundColor(previousButton.getContext()
						.getResources().getColor(R.color.DisabledButton));
			}
			if (!nextButton.isEnabled()) {
				nextButton.setBackgroundColor(nextButton.getContext()
						.getResources().getColor(R.color.DisabledButton));
			}
			if (nextButton.isEnabled()) {
				nextButton.setBackgroundColor(nextButton.getContext()
						.getResources().getColor(R.color.ActionBarBackgroundColor));
			}
			if (previousButton.isEnabled()) {
				previousButton.setBackgroundColor(previousButton.getContext()
						.getResources().getColor(R.color.ActionBarBackgroundColor));
			}

			ArrayList pageQuestions = new ArrayList();

			// Selections are stored per page under keys such as OptionA1. After the clear above,
			// all four read false.
			boolean optionASelected = settings.getBoolean("OptionA" + pageNumber, false);

			boolean optionBSelected = settings.getBoolean("OptionB" + pageNumber, false);

			boolean optionCSelected = settings.getBoolean("OptionC" + pageNumber, false);

			boolean optionDSelected = settings.getBoolean("OptionD" + pageNumber, false);

			// Each page shows one question: page n shows list index n - 1, so at least one
			// question must be returned.
			pageQuestions.add(questions.get(pageNumber - 1));

			// The adapter receives the same results list object that calculateResult later reads.
			TestQuestionAdapter adapter = new TestQuestionAdapter(activity, pageQuestions,
					pageNumber, optionASelected, optionBSelected, optionCSelected, optionDSelected, results, questionTotal);
			questionList.setAdapter(adapter);

		}

		// Listeners
		nextButton.setOnClickListener(new TestNextListener(this, settings));

		previousButton.setOnClickListener(new TestPreviousListener(this,
				settings));

		finishButton.setOnClickListener(new TestSubmitListener(this));

	}

}
