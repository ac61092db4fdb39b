/*
 * Checks Show_Result_History: rows list results newest first with index, topic, date and time,
 * score and total; the score is green above half the marks and red otherwise, and the row
 * background depends on the topic. The menu item with id action_search asks before deleting every
 * result, and with no results a dialog sends the user back.
 */
package com.alrilio.mcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.alrilio.mcq.database.McqDatabase;

import org.junit.Test;

public class ResultHistoryTest extends AppTest {

    @Test
    public void historyListsNewestFirstColouredAndDeletesAllOnRequest() {
        Choice choice = home();
        // Results are saved through the home screen's helper before the history screen opens, so
        // it reads them on creation.
        choice.helper.saveStudentResult(1, "History", "01 Jan,2026", "10:00 AM", 20, 10);
        choice.helper.saveStudentResult(2, "Complete Syllabus", "02 Jan,2026", "11:00 AM", 50, 26);
        Show_Result_History history = open(choice, R.id.c_tvResultHistoryName, Show_Result_History.class);

        View newest = row(history, R.id.srh_lvResultHistory, 0);
        // The result saved second is listed first.
        assertEquals("1. ", text(newest, R.id.rh_tvIndex));
        assertEquals("Complete Syllabus", text(newest, R.id.rh_tvTopicName));
        assertEquals("02 Jan,2026 | 11:00 AM", text(newest, R.id.rh_tvDateTime));
        // 26 of 50 is more than half, so the score is green.
        assertEquals("26", text(newest, R.id.rh_tvResult));
        assertEquals("/50", text(newest, R.id.rh_tvTotalMarks));
        assertEquals(color(R.color.Green), ((TextView) newest.findViewById(R.id.rh_tvResult)).getCurrentTextColor());
        // A Complete Syllabus row gets its own background, and other topics get
        // ActionBarTextColor.
        assertEquals(color(R.color.CompleteSyllabusColor), ((ColorDrawable) newest.getBackground()).getColor());

        // Half the marks or fewer is a fail.
        View older = row(history, R.id.srh_lvResultHistory, 1);
        assertEquals("History", text(older, R.id.rh_tvTopicName));
        // 10 of 20 is exactly half, so the score is red.
        assertEquals(color(R.color.Red), ((TextView) older.findViewById(R.id.rh_tvResult)).getCurrentTextColor());
        assertEquals(color(R.color.ActionBarTextColor), ((ColorDrawable) older.getBackground()).getColor());

        // The delete prompt sits behind the menu item whose id is action_search.
        shadowOf(history).clickMenuItem(R.id.action_search);
        answer(dialog("Do you want to delete results?"), AlertDialog.BUTTON_NEGATIVE);
        // A fresh McqDatabase reads what is stored, showing that the negative answer deleted
        // nothing.
        assertEquals(2, new McqDatabase(history).getStudentResults().size());
        shadowOf(history).clickMenuItem(R.id.action_search);
        answer(dialog("Do you want to delete results?"), AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, new McqDatabase(history).getStudentResults().size());
    }

    @Test
    public void noResultsAsksForATestFirst() {
        Show_Result_History history = open(home(), R.id.c_ivResultHistoryImage, Show_Result_History.class);
        answer(dialog("Please give test to view result."), AlertDialog.BUTTON_POSITIVE);
        // Confirming the dialog finishes the screen.
        assertTrue(history.isFinishing());
    }
}
