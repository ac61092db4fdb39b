/*
 * Checks the Choice home screen: each of five entries opens its screen from either its label or
 * its image, a narrow screen gets only a warning dialog, back asks before exiting, and Suggest
 * shares the app's market link from both its views.
 */
package com.alrilio.mcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

public class HomeScreenTest extends AppTest {

    @Test
    public void launcherOpensChoiceWithItsSixEntriesWired() {
        Choice choice = home();
        assertEquals("Social Science", choice.getActionBar().getTitle());

        // Each pair holds an entry's label and image; both views must start screens[i] at the same
        // index.
        int[][] entries = {
                {R.id.c_tvPreparationName, R.id.c_ivPreparationImage},
                {R.id.c_tvMockTestName, R.id.c_ivMockTestImage},
                {R.id.c_tvResultHistoryName, R.id.c_ivResultHistoryImage},
                {R.id.c_tvDeveloperName, R.id.c_ivDevelpoerImage},
                {R.id.c_tvModelPaper, R.id.c_ivModelPaper}};
        Class<?>[] screens = {Display_Topic.class, GiveTest_Choice.class, Show_Result_History.class,
                Developer.class, Display_ModelPaper.class};
        for (int i = 0; i < entries.length; i++) {
            for (int viewId : entries[i]) {
                choice.findViewById(viewId).performClick();
                // Taking the next started activity removes it, so every click is checked on its
                // own.
                Intent started = shadowOf(choice).getNextStartedActivity();
                assertEquals(screens[i].getName(), started.getComponent().getClassName());
            }
        }
        assertEquals("Preparation", screenText(choice, R.id.c_tvPreparationName));
    }

    @Test
    @Config(qualifiers = "w240dp")
    public void aScreenUnder320PixelsOnlySaysSo() {
        Robolectric.buildActivity(Choice.class).setup();
        dialog("Device resolution isnot appropriate for this App....Use other device ");
    }

    @Test
    public void backAsksBeforeExit() {
        Choice choice = home();

        choice.onBackPressed();
        // The negative button leaves the screen open, and the positive one finishes it.
        answer(dialog("Are you sure to Exit?"), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(choice.isFinishing());

        choice.onBackPressed();
        answer(dialog("Are you sure to Exit?"), AlertDialog.BUTTON_POSITIVE);
        assertTrue(choice.isFinishing());
    }

    @Test
    public void suggestSharesTheMarketLink() {
        Choice choice = home();
        // The label and the image must each produce the same share intent.
        for (int viewId : new int[] {R.id.c_tvSuggest, R.id.c_ivSuggest}) {
            choice.findViewById(viewId).performClick();
            Intent chooser = shadowOf(choice).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("market://details?id=com.alrilio.mcq", share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
