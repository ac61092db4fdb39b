/*
 * Relay screen between a finished test and its result. It unpacks the question list, answer list
 * and counts from its intent, starts loading a full-screen ad with an InterstitialAdListener, and
 * calls openResult at once. openResult repacks the same data for Display_Result and finishes this
 * activity, so the back key and the listener lead to the same screen.
 */
package com.alrilio.mcq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Interstitial_Add extends Activity {
	Activity activity;
	 InterstitialAd interstitialAd;
	 ArrayList results, questionArray;
	 String correctAnswer, totalQuestion, incorrectAnswer, notAttemptedAnswer,topicName;
	
	 public void openResult()
	 {
		 // The result screen opens once: a later call, from the ad being closed, does nothing.
		 if (isFinishing()) {
			 return;
		 }
		 // The counts travel on as strings, converted in onCreate; the two lists are passed
		 // through as they came.
		 Intent intent = new Intent(this, Display_Result.class);
			
			intent.putParcelableArrayListExtra("QuestionArray", questionArray);
			intent.putParcelableArrayListExtra("ResultArray", results);
			intent.putExtra("TotalQuestion", totalQuestion);
			intent.putExtra("CorrectAnswer", correctAnswer);
			intent.putExtra("IncorrectAnswer", incorrectAnswer);
			intent.putExtra("NotattemptedAnswer", notAttemptedAnswer);
			intent.putExtra("TopicName", topicName);
			
			startActivity(intent);
			finish();
	 }

	 @Override 
	 public void onBackPressed() {
		  openResult();
		}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interstitial_add);
		activity=this;
		questionArray = getIntent().getParcelableArrayListExtra("QuestionArray");
		results = getIntent().getParcelableArrayListExtra("ResultArray");
		// getInt gives 0 for a missing key, so an absent count shows as "0".
		totalQuestion = String.valueOf(getIntent().getExtras().getInt("TotalQuestion"));
		correctAnswer = String.valueOf(getIntent().getExtras().getInt("CorrectAnswer"));
		incorrectAnswer = String.valueOf(getIntent().getExtras().getInt("IncorrectAnswer"));
		notAttemptedAnswer = String.valueOf(getIntent().getExtras().getInt("NotattemptedAnswer"));
		topicName = getIntent().getExtras().getString("TopicName");
	   
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		// Called before the ad can finish loading, so the result opens without waiting for the ad.
		openResult();
			
		
	}

	
}
