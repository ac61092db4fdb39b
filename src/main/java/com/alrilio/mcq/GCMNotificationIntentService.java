/*
 * Turns an incoming cloud message into a status-bar notification. The wakeful receiver starts this
 * service with the intent. onHandleIntent reads the message type and picks the text.
 * sendNotification posts that text with a tap action that opens Choice, then updates the AppState
 * instance. The wake lock the receiver took is released at the end of every call, whatever the
 * type or extras.
 */
package com.alrilio.mcq;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.alrilio.mcq.GetterSetter.AppState;

public class GCMNotificationIntentService extends IntentService {

	/**
	 * Looked up again for each notification rather than once.
	 */
	private NotificationManager notificationManager;

	AppState appState = AppState.getInstance();

	public GCMNotificationIntentService() {

		super("GcmIntentService");

	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		// The getMessageType() intent parameter must be the intent you received
		// in your BroadcastReceiver.
		String messageType = gcm.getMessageType(intent);

		if (!extras.isEmpty()) { // has effect of unparcelling Bundle
			/**
			 * Filter messages based on message type; other message types are
			 * ignored.
			 */
			if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR
					.equals(messageType)) {
				sendNotification("Send error: " + extras.toString());
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
					.equals(messageType)) {
				sendNotification("Deleted messages on server: "
						+ extras.toString());
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
					.equals(messageType)) {

				// Waits three times five seconds, about 15 seconds in all, before showing a normal
				// message; an interrupt only cuts the current sleep short.
				for (int x = 0; x < 3; x++) {
					try {
						Thread.sleep(5000);
					} catch (InterruptedException e) {
					}

				}

				// Concatenating with "" shows the text "null" when there is no message extra.
				sendNotification("" + extras.get("message"));
				
			}

		}
		// Release the wake lock provided by the WakefulBroadcastReceiver.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	private void sendNotification(String content) {
		notificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		
		
		PendingIntent notificationIntent = PendingIntent
				.getActivity(this, 0,new Intent(this, Choice.class),  0);
		
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				this)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle("SSC Social Science")
				.setStyle( new NotificationCompat.BigTextStyle().bigText( content))
				.setContentText(content);
		mBuilder.setContentIntent(notificationIntent);
		// The fixed ID 1 makes each new notification replace the one still shown.
		notificationManager.notify(1, mBuilder.build());
		
	
		// These are set only after a notification is posted, so they follow the last message
		// shown.
		appState.setEnabled(true);
		appState.setValue(1);

		
	}

}
