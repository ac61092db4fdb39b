/*
 * Shows the developer contact screen: an ad banner, a message box, mail actions and image links to
 * other apps. onCreate binds the views and gives each control its own listener constructed with
 * this activity. showMessage offers a cancelable OK dialog.
 */
package com.alrilio.mcq;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Developer extends Activity {

	// Views
	Button sendMailButton;
	EditText messageEdit;
	TextView emailAddressView;

	// ImageViews
	ImageView gujaratiAppView, englishAppView, scienceAppView,
			computerAppView;

	// Activity
	Activity activity;

	// Dialog
	AlertDialog.Builder dialogBuilder;

	// String
	String messageText;
	String[] recipients = { "contact@mail.example" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_developer);
		// activity must be set before showMessage can run, because the dialog builder is created
		// from it.
		activity = this;
		// Ad Load
		AdView ad = (AdView) findViewById(R.id.dvlpr_adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		ad.loadAd(adRequest);

		getActionBar().setTitle("Developed By");

		// Views
		sendMailButton = (Button) findViewById(R.id.dvlpr_btnSendMail);
		messageEdit = (EditText) findViewById(R.id.dvlpr_etMsg);
		emailAddressView = (TextView) findViewById(R.id.dvlpr_tvEmailAddress);

		gujaratiAppView = (ImageView) findViewById(R.id.dvlpr_ivGujaratiApp);
		englishAppView = (ImageView) findViewById(R.id.dvlpr_ivENGLISHApp);
		scienceAppView = (ImageView) findViewById(R.id.dvlpr_ivScienceApp);
		computerAppView = (ImageView) findViewById(R.id.dvlpr_ivComputerApp);

		// Listeners
		sendMailButton.setOnClickListener(new SendMailOpener(this));

		emailAddressView.setOnClickListener(new SendMailOpenerAlt(this));
		
		gujaratiAppView.setOnClickListener(new GujaratiAppLinkListener(this));

		computerAppView.setOnClickListener(new ComputerAppLinkListener(this));

		englishAppView.setOnClickListener(new EnglishAppLinkListener(this));

		scienceAppView.setOnClickListener(new ScienceAppLinkListener(this));

	} // onCreate

	/**
	 * Builds a new builder on every call and stores it in dialogBuilder. Back or an outside touch
	 * also dismisses the dialog.
	 */
	void showMessage(String message) {
		dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setMessage(message);
		dialogBuilder.setCancelable(true);
		dialogBuilder.setPositiveButton("OK", new DialogCancelListener(this));
		dialogBuilder.create().show();

	}
}
