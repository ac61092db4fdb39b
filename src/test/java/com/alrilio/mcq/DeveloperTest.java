/*
 * Tests the Developer screen: Send Mail refuses a blank message and otherwise hands a send intent
 * to a chooser, tapping the email address opens the same kind of chooser, and four app images each
 * open a market page. mailChooser unpacks the chooser, checks the send intent and its address, and
 * checks that the screen finishes.
 */
package com.alrilio.mcq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class DeveloperTest extends AppTest {

    static Intent mailChooser(Developer developer) {
        Intent chooser = shadowOf(developer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser intent as its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"contact@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Offering the mail ends the Developer screen.
        assertTrue(developer.isFinishing());
        return mail;
    }

    @Test
    public void sendMailNeedsAMessageThenOffersItToAMailApp() {
        Developer developer = open(home(), R.id.c_tvDeveloperName, Developer.class);
        // Three spaces count as an empty message: a dialog appears and the screen stays open.
        type(developer, R.id.dvlpr_etMsg, "   ");
        click(developer, R.id.dvlpr_btnSendMail);
        dialog("Enter message");
        assertFalse(developer.isFinishing());

        type(developer, R.id.dvlpr_etMsg, "Please add more maps");
        click(developer, R.id.dvlpr_btnSendMail);
        assertEquals("Please add more maps", mailChooser(developer).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void addressOpensMailAndAppImagesOpenTheirMarketPages() {
        Developer developer = open(home(), R.id.c_ivDevelpoerImage, Developer.class);
        int[] images = {R.id.dvlpr_ivGujaratiApp, R.id.dvlpr_ivENGLISHApp, R.id.dvlpr_ivScienceApp, R.id.dvlpr_ivComputerApp};
        String[] apps = {"sscgujarati", "sscenglish", "sscscience", "ssccomputer"};
        // images and apps are paired by index, so the first image must open
        // com.example.sscgujarati.
        for (int i = 0; i < images.length; i++) {
            click(developer, images[i]);
            Intent market = shadowOf(developer).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=com.example." + apps[i], market.getData().toString());
        }
        assertEquals("contact@mail.example", screenText(developer, R.id.dvlpr_tvEmailAddress));
        click(developer, R.id.dvlpr_tvEmailAddress);
        mailChooser(developer);
    }
}
