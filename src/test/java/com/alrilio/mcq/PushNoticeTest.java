/*
 * Simulates GCM push messages: push() broadcasts a RECEIVE intent, checks that the receiver hands
 * it on to GCMNotificationIntentService, runs that service's handler, and returns the one
 * notification posted under id 1. The tests check a message's text and title, that
 * AppState.enabled is set when a notice is posted and cleared by the next home screen, which also
 * cancels the notice, and that send errors and deleted messages get prefixed texts.
 */
package com.alrilio.mcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alrilio.mcq.GetterSetter.AppState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushNoticeTest extends AppTest {

    /** Sends a GCM intent as the push service would and runs the service the receiver hands it to. */
    static Notification push(Intent message) {
        Application app = RuntimeEnvironment.getApplication();
        // The action is set on the caller's intent, whose extras carry the payload.
        app.sendBroadcast(message.setAction("com.google.android.c2dm.intent.RECEIVE"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent handedOn = shadowOf(app).getNextStartedService();
        assertEquals(GCMNotificationIntentService.class.getName(), handedOn.getComponent().getClassName());
        // Calling onHandleIntent directly runs the service's work at once on the test thread.
        Robolectric.buildIntentService(GCMNotificationIntentService.class, handedOn).create().get()
                .onHandleIntent(handedOn);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // In the second test the second push still finds one notification, so each notice replaces
        // the previous one under id 1.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getNotification(1);
    }

    @Test
    public void messageIsPostedAndTheNextHomeScreenCancelsIt() {
        Notification notice = push(new Intent().putExtra("message", "New model paper is out"));
        assertEquals("New model paper is out", shadowOf(notice).getContentText());
        assertEquals("SSC Social Science", shadowOf(notice).getContentTitle());
        // Posting a notice sets the enabled flag.
        assertTrue(AppState.getInstance().enabled);

        home();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        assertFalse(AppState.getInstance().enabled);
    }

    @Test
    public void sendErrorsAndDeletedMessagesAreNoticedToo() {
        Notification error = push(new Intent().putExtra("message_type", "send_error").putExtra("error", "TIMEOUT"));
        // Only the prefix is checked; the rest of the text is not.
        assertTrue(shadowOf(error).getContentText().toString().startsWith("Send error: "));
        Notification deleted = push(new Intent().putExtra("message_type", "deleted_messages").putExtra("total_deleted", "3"));
        assertTrue(shadowOf(deleted).getContentText().toString().startsWith("Deleted messages on server: "));
    }
}
