/*
 * Screen that starts loading a full-screen ad, with a PreparationAdListener attached, and then
 * finishes itself from onCreate through closeScreen. The back key also ends it through
 * closeScreen.
 */
package com.alrilio.mcq;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Iterstistial_Add_Preparation extends Activity {
	Activity activity;
	 InterstitialAd interstitialAd;
	 
	 public void closeScreen()
	 {
		 finish();
	 }
	 
	
	 @Override 
	 public void onBackPressed() {
		  closeScreen();
		  finish();
		}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interstitial_add_preparation);
		activity=this;
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new PreparationAdListener(this));
		// Finishing here closes the screen right after the load request is sent.
		closeScreen();
		
	}

	
}
