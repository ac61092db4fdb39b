/*
 * Screen where the user enters how many questions a chapter test should have. It loads a banner
 * ad, reads the subject and topic data from the launching intent and shows the topic's question
 * limit. It hands that limit, with the subject and topic IDs, to a
 * SelectQuestionCountClickListener on the start button. showMessage builds a cancelable dialog
 * with one OK button.
 */
package com.alrilio.mcq;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Select_NoOf_Question extends Activity {
	String subjectId, questionCount, subjectName, topicName;
	Button startButton;
	EditText questionsInput;
	TextView messageView;
	int subjectNumber;
	AlertDialog.Builder dialogBuilder ;
	Activity activity;
	void showMessage(String message)
	  {
		   
		   
		   // A new builder is made on each call, so no earlier message text carries over.
		   dialogBuilder = new AlertDialog.Builder(activity);
		   dialogBuilder.setMessage(message);
		
		   dialogBuilder.setCancelable(true);
		   
		   dialogBuilder.setPositiveButton("OK",new SelectQuestionCancelListener(this));
		   
		
		   dialogBuilder.create().show();
	  }

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_noof_question);
		
		AdView snqAdView = (AdView)  findViewById(R.id.snq_adView);
		AdRequest adRequest = new  AdRequest.Builder().build();
		snqAdView.loadAd(adRequest);
		
		activity = this;
		subjectId = getIntent().getExtras().getString("SubjectID");
		// parseInt throws NumberFormatException when SubjectID is not a plain integer, so that
		// extra must be numeric.
		subjectNumber = Integer.parseInt(subjectId);
		subjectName = getIntent().getExtras().getString("SubjectName");
		topicName = getIntent().getExtras().getString("TopicName");
		getActionBar().setTitle("Chapter Test - "+topicName);
		
		// These two are kept only as locals; the click listener receives them directly.
		String topicId = getIntent().getExtras().getString("TopicID");
		String maxQuestions = getIntent().getExtras().getString("QuestionCount");
		
		messageView = (TextView) findViewById(R.id.snq_tvMsg);
		startButton = (Button) findViewById(R.id.snq_btnStart);
		questionsInput = (EditText) findViewById(R.id.snq_etQuestions);
		// maxQuestions is shown as the upper limit and passed, with the subject and topic IDs, as raw
		// strings to the click listener.
		messageView.setText("Number of Questions should not be more then " + maxQuestions);
		startButton
				.setOnClickListener(new SelectQuestionCountClickListener(this,maxQuestions,subjectId,topicId));
		
	}

}
