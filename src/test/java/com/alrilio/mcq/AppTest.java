/*
 * Base for the screen tests: before the first test of a class it starts one McqServiceStandIn on
 * the port of the app's configured url, and it stops that service after the class. home() launches
 * Choice from its launcher intent and waits in settle() for the start-up AsyncTasks to end. next()
 * and open() turn the last intent an activity started into a live activity, so tests chain screen
 * after screen. The other helpers click, type, read text, rows and dialogs, and idle the main
 * looper wherever a click's effects must be visible before assertions.
 */
package com.alrilio.mcq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;

import mcqservice.McqServiceStandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Runs the app from its launcher intent against the web service stand-in, at the url the app is given. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static so it is shared by every test of a class; null means no service is running yet.
     */
    static McqServiceStandIn service;

    @Before
    public void startService() throws IOException {
        // The @Before hook runs before every test, but this check starts the service only once
        // until stopService clears the field.
        if (service == null) {
            service = McqServiceStandIn.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.url)).getPort());
        }
    }

    @AfterClass
    public static void stopService() {
        service.stop();
        // Clearing the field makes the next test class start a fresh service.
        service = null;
    }

    /** The home screen as the launcher opens it, once its start-up tasks have ended. */
    static Choice home() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alrilio.mcq");
        // setup() runs create, start and resume, and settle() then lets the background work those
        // callbacks started finish and post back.
        Choice choice = Robolectric.buildActivity(Choice.class, launcher).setup().get();
        settle();
        return choice;
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks every network as disconnected, so code that checks connectivity behaves as offline
        // for the rest of the test.
        for (NetworkInfo network : cm.getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
    }

    /** Lets the main looper and the AsyncTask threads run until both are idle. */
    static void settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // The 20 second cap keeps a task that never ends from hanging the run; when it is reached
        // the loop just stops and does not fail.
        long end = System.currentTimeMillis() + 20000;
        // Each pass idles the main looper and then sleeps 20 ms so pool threads can progress and
        // post results; the loop repeats while any task is active or queued or the looper still
        // has work.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty() || !shadowOf(Looper.getMainLooper()).isIdle())
                && System.currentTimeMillis() < end);
    }

    /** Starts the screen that the given one asked for, from the very intent it sent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the intent the activity actually sent, checks it targets the expected class, then
        // builds the activity from it so its extras reach the new screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        return next(from, screen);
    }

    static void click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // Idling runs whatever the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int viewId, String text) {
        ((EditText) activity.findViewById(viewId)).setText(text);
    }

    static String text(View parent, int viewId) {
        return ((TextView) parent.findViewById(viewId)).getText().toString();
    }

    static String screenText(Activity activity, int viewId) {
        return text(activity.getWindow().getDecorView(), viewId);
    }

    static View row(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // Makes the ListView lay out its rows so getChildAt can return one; position counts
        // laid-out rows from the top.
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    static void clickRow(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(position);
    }

    static AlertDialog dialog(String message) {
        // Only the newest dialog is checked, and its message must match character for character.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    static void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int color(int colorId) {
        // Resolves a color resource to the int that getCurrentTextColor returns, so the two can be
        // compared.
        return RuntimeEnvironment.getApplication().getResources().getColor(colorId);
    }
}
