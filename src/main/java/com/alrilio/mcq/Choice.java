/*
 * Serves as the home menu for one fixed subject. It first checks the platform version and screen
 * width, then loads the layout and an ad banner, clears a pending notification flagged in the
 * shared AppState, and reads the web-service names from string resources. It also makes sure a
 * messaging registration id exists: getRegistrationId loads it from private preferences or starts
 * a background registration, and storeRegId saves it and uploads it while uploaded is false. It
 * then opens the local question database, starts a model-paper check when a network is connected,
 * and wires each menu text and image to its opener.
 */
package com.alrilio.mcq;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.alrilio.mcq.GetterSetter.AppState;
import com.alrilio.mcq.database.McqDatabase;

import java.util.ArrayList;

import org.json.JSONObject;

public class Choice extends Activity {

	// Activity
	Activity activity;

	// Views
	TextView preparationNameView, mockTestNameView, resultHistoryNameView,
			developerNameView, suggestTextView, modelPaperNameView;

	// ImageViews
	ImageView preparationImageView, mockTestImageView, resultHistoryImageView,
			developerImageView, suggestImageView, modelPaperImageView;

	// DisplayMetrics
	int screenWidth, screenHeight;

	// Database
	McqDatabase helper;
	SQLiteDatabase db = null;

	// Dialog
	AlertDialog.Builder dialogBuilder;

	// AppState
	AppState appState = AppState.getInstance();

	// Strings
	String subjectId, subjectName;
	String responseText = "", appVersionResponse = "", shareRegIdResponse = "";

	// Variables
	int appVersion, latestAppVersion;
	int attemptCount = 0;

	// Lists
	ArrayList queryList;

	// JSON
	JSONObject responseJson;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Activity
		activity = this;
		// Below API 14 only the message dialog is shown. No layout is set and none of the later
		// setup runs, so every view field stays null.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			showMessage("Required atleast Android 4.0(ICECREAM SANDWICH)....Upgrade your Android Version ");

		} else {
			// DisplayMetrics Algorithm
			Display d = getWindowManager().getDefaultDisplay();
			Point p = new Point();
			d.getSize(p);
			screenWidth = p.x;
			screenHeight = p.y;
			// The width comes from Display.getSize in pixels. A screen narrower than 320, for
			// example 240 pixels wide, gets only the message and no layout.
			if (screenWidth < 320) {
				showMessage("Device resolution isnot appropriate for this App....Use other device ");
			} else {

				setContentView(R.layout.activity_choice);
				// Declare AdView
				AdView ad = (AdView) findViewById(R.id.c_adView);

				// Load adView
				AdRequest adRequest = new AdRequest.Builder().build();
				ad.loadAd(adRequest);

				// GCM
				if (appState.enabled) {
					// Removes the notification whose id AppState holds, then clears the flag on
					// the shared singleton so the cancel is done once per flagged notification.
					NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
					nMgr.cancel(appState.getValue());
					appState.setEnabled(false);
				}

				// Application Version
				final Resources resources = getResources();
				namespace = resources.getString(R.string.namespace);
				// These SOAP names are assigned before the registration and ModelPaperVersionTask
				// calls below, so both receive an activity whose fields are already set.
				url = resources.getString(R.string.url);
				soapAction = resources.getString(R.string.soap_action);
				methodName = resources.getString(R.string.method_name);
				soapActionAppVersion = resources
						.getString(R.string.soap_action_app_version);
				methodNameAppVersion = resources
						.getString(R.string.method_name_app_version);
				soapActionShareRegId = resources
						.getString(R.string.soap_action_share_regid);
				methodNameShareRegId = resources
						.getString(R.string.method_name_share_regid);

				// Register Device for GCM
				if (TextUtils.isEmpty(regId)) {
					// A saved id is returned as is. An empty string means no id is stored yet and
					// a background registration has just been started.
					regId = getRegistrationId();
				}
				// The subject id and name are fixed here and are not read from the intent.
				subjectId = String.valueOf(1);
				subjectName = "Social Science";

				getActionBar().setTitle(subjectName);

				// Database
				helper = new McqDatabase(this);
				appVersion = helper.getAppVersion();

				// Opens the raw database file, creating it if absent. This is separate from the
				// McqDatabase helper used just above for the app version.
				db = openOrCreateDatabase("MCQ3.s3db",
						SQLiteDatabase.CREATE_IF_NECESSARY, null);
				if (isNetworkAvailable()) {

					// Any exception thrown while starting the task is swallowed, so the menu still
					// finishes loading when the start fails.
					try {
						new ModelPaperVersionTask(this).execute();
					} catch (Exception e) {
						// Ignore
					}
				}

				// Views
				preparationNameView = (TextView) findViewById(R.id.c_tvPreparationName);
				mockTestNameView = (TextView) findViewById(R.id.c_tvMockTestName);
				resultHistoryNameView = (TextView) findViewById(R.id.c_tvResultHistoryName);
				developerNameView = (TextView) findViewById(R.id.c_tvDeveloperName);

				// ImageViews
				preparationImageView = (ImageView) findViewById(R.id.c_ivPreparationImage);
				mockTestImageView = (ImageView) findViewById(R.id.c_ivMockTestImage);
				resultHistoryImageView = (ImageView) findViewById(R.id.c_ivResultHistoryImage);
				developerImageView = (ImageView) findViewById(R.id.c_ivDevelpoerImage);

				// Suggest
				suggestTextView = (TextView) findViewById(R.id.c_tvSuggest);
				suggestImageView = (ImageView) findViewById(R.id.c_ivSuggest);

				// Model Paper
				modelPaperNameView = (TextView) findViewById(R.id.c_tvModelPaper);
				modelPaperImageView = (ImageView) findViewById(R.id.c_ivModelPaper);

				// Listeners
				preparationNameView
						.setOnClickListener(new PreparationClickListener(this));
				preparationImageView.setOnClickListener(new PreparationTopicOpener(this));

				mockTestNameView.setOnClickListener(new GiveTestOpener(this));

				mockTestImageView.setOnClickListener(new GiveTestOpenerAlt(this));

				resultHistoryNameView.setOnClickListener(new ResultHistoryOpener(this));

				resultHistoryImageView.setOnClickListener(new ResultHistoryOpenerAlt(this));

				developerNameView.setOnClickListener(new DeveloperOpener(this));

				developerImageView.setOnClickListener(new DeveloperOpenerAlt(this));

				// The text and the image share one listener class here, unlike the other entries,
				// which use a separate Alt listener for the image.
				suggestTextView.setOnClickListener(new SuggestClickListener(this));

				suggestImageView.setOnClickListener(new SuggestClickListener(this));

				modelPaperNameView.setOnClickListener(new ModelPaperClickListener(this));
				modelPaperImageView
						.setOnClickListener(new ModelPaperClickListenerAlt(this));
			}
		}
	} // onCreate

	// Register Device

	String regId;

	// Get Registration Id
	private String loadRegId(Context context) {
		// Reads the private preferences file named after this class. An absent key yields the
		// empty default, and both branches below return the stored string.
		SharedPreferences prefs = getSharedPreferences(
				Choice.class.getSimpleName(), Context.MODE_PRIVATE);
		String registrationId = prefs.getString("regId", "");
		if (registrationId.isEmpty()) {

			return "";
		}
		return registrationId;
	}

	// Store Registration Id
	final void storeRegId(Context context, String id) {
		SharedPreferences prefs = getSharedPreferences(
				Choice.class.getSimpleName(), Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("regId", id);
		// commit writes synchronously, so the id is saved before any upload task starts.
		editor.commit();

		// The upload starts only while uploaded is false, the id is non-empty and a network is
		// connected. In every other case the id is only saved.
		if (!uploaded && !TextUtils.isEmpty(id)) {
			if (isNetworkAvailable()) {
				DeviceRegistrationTask task = new DeviceRegistrationTask(this);
				task.execute();

			}

		}
	}

	// GCM
	GoogleCloudMessaging gcm;
	Context context;

	String namespace,url,soapAction,methodName,soapActionAppVersion,methodNameAppVersion,soapActionShareRegId,methodNameShareRegId;

	// Register Device with GCM in Background
	private void registerInBackground() {

		// Starts RegisterDeviceTask asynchronously, so getRegistrationId returns before
		// registration completes.
		new RegisterDeviceTask(this).execute(null, null, null);

	}

	Boolean uploaded = false;

	/**
	 * Also used by onCreate's early exits, so it depends only on the activity field, which
	 * onCreate sets first.
	 */
	void showMessage(String message) {
		dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setMessage(message);
		dialogBuilder.setCancelable(true);
		dialogBuilder.setPositiveButton("OK", new ChoiceCancelDialogListener(this));

		dialogBuilder.create().show();
	}

	/**
	 * Returns true at the first network reporting CONNECTED. For example, with Wi-Fi disconnected
	 * and mobile connected, the loop returns at the mobile entry. A missing service or a null list
	 * gives false.
	 */
	protected boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo[] netInfoLst = cm.getAllNetworkInfo();

			if (netInfoLst != null) {
				for (int i = 0; i < netInfoLst.length; i++) {
					if (netInfoLst[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
				return false;
			}
		}
		return false;
	}

	public String getRegistrationId() {
		// Stores the loaded id in the regId field. When that id is empty, a background
		// registration starts and the empty string is returned.
		gcm = GoogleCloudMessaging.getInstance(this);
		regId = loadRegId(this.context);

		if (TextUtils.isEmpty(regId)) {

			registerInBackground();

		}
		return regId;
	}

	// Exit Dialog
	void showExitDialog(String message) {
		// Not cancelable, so back and outside touches cannot dismiss it. Only Yes or No closes it.
		dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setMessage(message);
		dialogBuilder.setCancelable(false);
		dialogBuilder.setPositiveButton("Yes", new ChoiceExitDialogListener(this));
		dialogBuilder.setNegativeButton("No", new ChoiceDismissDialogListener(this));
		dialogBuilder.create().show();
	}

	// onBackPressed
	@Override
	public void onBackPressed() {
		// The activity is not finished here. Leaving depends on the dialog's Yes button.
		showExitDialog("Are you sure to Exit?");
	}
}
