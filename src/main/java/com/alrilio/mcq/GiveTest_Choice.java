/*
 * Screen where the user picks a chapter-wise test or a complete-syllabus test for one subject. It
 * loads a banner ad, reads the subject ID and name from the launching intent and titles the action
 * bar with the name. The text and the image of each choice get their own click listener object,
 * each built with this activity.
 */
package com.alrilio.mcq;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GiveTest_Choice extends Activity {
	String subjectId, subjectName;
	ImageView chapterTestImage, completeSyllabusImage;
	TextView chapterTestName, completeSyllabusName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_giventest_choice);
		
		AdView giveTestChoiceAd = (AdView)  findViewById(R.id.gtc_adView);
		AdRequest adRequest = new  AdRequest.Builder().build();
		giveTestChoiceAd.loadAd(adRequest);
		
		// The launching intent must carry extras; getString returns null for a missing key, so a
		// missing name shows as "null Test ".
		subjectId = getIntent().getExtras().getString("SubjectID");
		subjectName = getIntent().getExtras().getString("SubjectName");
		getActionBar().setTitle(subjectName + " Test ");
				
		chapterTestName = (TextView) findViewById(R.id.gtc_tvChapterTestName);
		completeSyllabusName = (TextView) findViewById(R.id.gtc_tvCompleteSyllabusName);
		chapterTestImage = (ImageView) findViewById(R.id.gtc_ivChapterTestImage);
		completeSyllabusImage = (ImageView) findViewById(R.id.gtc_ivCompleteSyllabusImage);
		
		chapterTestName
				.setOnClickListener(new ChapterwiseTestOpener(this));
		chapterTestImage
				.setOnClickListener(new ChapterwiseTestOpenerAlt(this));
		completeSyllabusName
		.setOnClickListener(new CompleteSyllabusTestOpener(this));
		completeSyllabusImage
		.setOnClickListener(new CompleteSyllabusTestOpenerAlt(this));
		
		
	}
}
