/*
 * Lists the model papers stored in McqDatabase, or shows a notice when there are none. The subject
 * id and name are read from the launching intent's extras, which must be present. Item taps go to
 * ModelPaperItemClickListener with this activity.
 */
package com.alrilio.mcq;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alrilio.sscss.adapters.ModelPaperAdapter;
import com.alrilio.mcq.database.McqDatabase;

import java.util.ArrayList;

public class Display_ModelPaper extends Activity {

	// Database
	McqDatabase database;

	// ListView
	ListView paperList;

	// ArrayList
	ArrayList papers;

	// Dialog
	AlertDialog.Builder dialogBuilder;

	// Activity
	Activity activity;

	// String
	String subjectId, subjectName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_display_modelpaper);
		// Declare AdView
		AdView ad = (AdView) findViewById(R.id.dmp_adView);

		// Load adView
		AdRequest adRequest = new AdRequest.Builder().build();
		ad.loadAd(adRequest);

		// Activity
		activity = this;

		// get Intent
		subjectId = getIntent().getExtras().getString("SubjectID");
		subjectName = getIntent().getExtras().getString("SubjectName");

		paperList = (ListView) findViewById(R.id.dmp_lvModelPaper);

		// Database
		database = new McqDatabase(this);

		papers = new ArrayList();
		papers = database.getModelPapers();
		// A list of size 0 leads to the notice instead of an adapter. The click listener below is
		// attached in both cases.
		if (papers.size() <= 0) {
			showMessage("Model Papers will be available soon.");
		} else {
			ModelPaperAdapter adapter = new ModelPaperAdapter(this, papers);
			paperList.setAdapter(adapter);
		}

		paperList.setOnItemClickListener(new ModelPaperItemClickListener(this));

	} // onCreate

	/**
	 * Cancelable dialog whose OK button is handled by ModelPaperCancelListener.
	 */
	void showMessage(String message) {
		dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setMessage(message);
		dialogBuilder.setCancelable(true);
		dialogBuilder.setPositiveButton("OK", new ModelPaperCancelListener(this));
		dialogBuilder.create().show();
	}
}
