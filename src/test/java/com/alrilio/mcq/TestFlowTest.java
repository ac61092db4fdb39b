/*
 * Drives the mock-test screens end to end: home, GiveTest_Choice and Display_Topic lead to
 * Select_NoOf_Question, which checks the typed count, then to Display_Question_Test, which shows
 * one question at a time under a countdown. Finishing, or running out of time, scores the answers,
 * saves a StudentResult and goes through Interstitial_Add to Display_Result. Quitting saves
 * nothing. chapterTopic and chapterTest walk the path, page and shown read the single visible
 * question, and option finds an option view by its text. The complete syllabus test, model papers
 * and the question's parcel round trip are covered as well.
 */
package com.alrilio.mcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alrilio.mcq.GetterSetter.GetterSetter_MST_Question;
import com.alrilio.mcq.GetterSetter.StudentResult;
import com.alrilio.mcq.database.McqDatabase;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;

public class TestFlowTest extends AppTest {
    /**
     * Radio buttons on the test row and text views on the result row, both in A to D order, so an
     * index means the same option in both.
     */
    static final int[] TEST_OPTIONS = {R.id.qtl_rbOptionA, R.id.qtl_rbOptionB, R.id.qtl_rbOptionC, R.id.qtl_rbOptionD};
    static final int[] RESULT_OPTIONS = {R.id.rl_tvOptionA, R.id.rl_tvOptionB, R.id.rl_tvOptionC, R.id.rl_tvOptionD};

    static Select_NoOf_Question chapterTopic(int position) {
        GiveTest_Choice giveTest = open(home(), R.id.c_tvMockTestName, GiveTest_Choice.class);
        Display_Topic topics = open(giveTest, R.id.gtc_tvChapterTestName, Display_Topic.class);
        // position is the 0-based topic row: 0 is History and 1 is Geography.
        clickRow(topics, R.id.dt_lvTopic, position);
        return next(topics, Select_NoOf_Question.class);
    }

    static Display_Question_Test chapterTest(int position, String count) {
        Select_NoOf_Question select = chapterTopic(position);
        // The count is typed as text, the way a user enters it.
        type(select, R.id.snq_etQuestions, count);
        click(select, R.id.snq_btnStart);
        return next(select, Display_Question_Test.class);
    }

    static View page(Display_Question_Test test) {
        return row(test, R.id.dqt_lvQuestion, 0);
    }

    static GetterSetter_MST_Question shown(Display_Question_Test test) {
        ListView list = test.findViewById(R.id.dqt_lvQuestion);
        // The test list holds exactly one item, the current question.
        assertEquals(1, list.getAdapter().getCount());
        return (GetterSetter_MST_Question) list.getAdapter().getItem(0);
    }

    /** The first of the given views whose text equals (or, with same false, differs from) the text. */
    static TextView option(View row, int[] ids, String text, boolean same) {
        for (int id : ids) {
            TextView view = row.findViewById(id);
            // With same true this finds the option showing the text; with same false it finds the
            // first option that differs, which tests use to pick a wrong answer.
            if (view.getText().toString().equals(text) == same) {
                return view;
            }
        }
        // When no option fits, the test fails here.
        throw new AssertionError("no option for " + text);
    }

    @Test
    public void chapterTestRunsFromTopicToSavedColouredResult() {
        Select_NoOf_Question select = chapterTopic(1);
        // The limit of 12 is Geography's question count.
        assertEquals("Number of Questions should not be more then 12", screenText(select, R.id.snq_tvMsg));
        click(select, R.id.snq_btnStart);
        dialog("Enter Number of Questions");
        type(select, R.id.snq_etQuestions, "9");
        click(select, R.id.snq_btnStart);
        // Checked in order: an empty field, then 9 rejected, 13 rejected, 10 accepted, so this
        // topic allows 10 to 12.
        dialog("Question Number should be more than 10");
        type(select, R.id.snq_etQuestions, "13");
        click(select, R.id.snq_btnStart);
        dialog("Question Number should not be more than 12");
        type(select, R.id.snq_etQuestions, "10");
        click(select, R.id.snq_btnStart);
        // Starting the test finishes the selection screen.
        assertTrue(select.isFinishing());
        Display_Question_Test test = next(select, Display_Question_Test.class);
        // Row 1 of the topic list is chapter 2.
        assertEquals("Chapter-2 [Geography]", test.getActionBar().getTitle());

        // Question 1 answered right, question 2 wrong, the other eight left.
        GetterSetter_MST_Question first = shown(test);
        assertEquals("1/10", text(page(test), R.id.qtl_tvLbl));
        option(page(test), TEST_OPTIONS, first.getAnswer(), true).performClick();
        click(test, R.id.dqt_btnNext);
        GetterSetter_MST_Question second = shown(test);
        assertEquals("2/10", text(page(test), R.id.qtl_tvLbl));
        // The wrong answer's text is picked here and then clicked by searching for that same text.
        String wrong = option(page(test), TEST_OPTIONS, second.getAnswer(), false).getText().toString();
        option(page(test), TEST_OPTIONS, wrong, true).performClick();
        click(test, R.id.dqt_btnPrevious);
        assertEquals(first.getQuestion(), shown(test).getQuestion());
        for (int id : TEST_OPTIONS) {
            TextView view = page(test).findViewById(id);
            boolean chosen = view.getText().toString().equals(first.getAnswer());
            // After an answer only the chosen option stays checked and enabled, so a question
            // cannot be answered twice.
            assertEquals(chosen, ((android.widget.RadioButton) view).isChecked());
            assertEquals(chosen, view.isEnabled());
        }

        click(test, R.id.dqt_btnFinish);
        assertTrue(test.isFinishing());
        Interstitial_Add ad = next(test, Interstitial_Add.class);
        // The ad screen starts the result screen without any further input.
        Display_Result result = next(ad, Display_Result.class);
        // An ad closed after the result screen opened opens no second one.
        new InterstitialAdListener(ad).onAdClosed();
        assertNull(shadowOf(ad).getNextStartedActivity());
        assertEquals("1", screenText(result, R.id.dr_tvCorrectValue));
        assertEquals("1", screenText(result, R.id.dr_tvIncorrectValue));
        // 1 right, 1 wrong and 8 untouched out of 10.
        assertEquals("8", screenText(result, R.id.dr_tvNotAttemptedValue));
        assertEquals("10", screenText(result, R.id.dr_tvTotalMarks));
        // 1 of 10 is shown red.
        assertEquals(color(R.color.Red), ((TextView) result.findViewById(R.id.dr_tvCorrectResult)).getCurrentTextColor());

        View right = row(result, R.id.dr_lvResult, 0);
        // On a correct row the chosen option is green and the message is a single space.
        assertEquals(color(R.color.Green), option(right, RESULT_OPTIONS, first.getAnswer(), true).getCurrentTextColor());
        assertEquals(" ", text(right, R.id.rl_tvMsg));
        View missed = row(result, R.id.dr_lvResult, 1);
        assertEquals(color(R.color.Red), option(missed, RESULT_OPTIONS, wrong, true).getCurrentTextColor());
        // On a wrong row the chosen option is red and the correct one is green.
        assertEquals(color(R.color.Green), option(missed, RESULT_OPTIONS, second.getAnswer(), true).getCurrentTextColor());
        assertEquals("Not Attempted", text(row(result, R.id.dr_lvResult, 2), R.id.rl_tvMsg));

        ArrayList saved = new McqDatabase(result).getStudentResults();
        assertEquals(1, saved.size());
        StudentResult row = (StudentResult) saved.get(0);
        assertEquals("Geography", row.getTopicName());
        assertEquals(10, row.getTotalMarks());
        // Attempted marks is 1, the correct answers, not the 2 questions answered.
        assertEquals(1, row.getAttemptedMarks());
    }

    @Test
    public void searchedTopicKeepsItsOwnQuestionCount() {
        GiveTest_Choice giveTest = open(home(), R.id.c_tvMockTestName, GiveTest_Choice.class);
        Display_Topic topics = open(giveTest, R.id.gtc_ivChapterTestImage, Display_Topic.class);
        type(topics, R.id.dt_etSearch, "econ");
        clickRow(topics, R.id.dt_lvTopic, 0);
        Intent intent = shadowOf(topics).getNextStartedActivity();
        assertEquals("Economics", intent.getStringExtra("TopicName"));
        // After the search Economics is row 0, and the extras carry its own count as the string
        // 12, not the 22 of the unfiltered first row.
        assertEquals("12", intent.getStringExtra("QuestionCount"));
    }

    @Test
    public void completeSyllabusIsAFiftyQuestionHourLongTest() {
        GiveTest_Choice giveTest = open(home(), R.id.c_ivMockTestImage, GiveTest_Choice.class);
        // The image opens the test too; the label is opened next and that screen is checked.
        open(giveTest, R.id.gtc_ivCompleteSyllabusImage, Display_Question_Test.class);
        Display_Question_Test test = open(giveTest, R.id.gtc_tvCompleteSyllabusName, Display_Question_Test.class);
        assertEquals("Social Science Mock Test", test.getActionBar().getTitle());
        assertEquals(50, test.questions.size());
        assertEquals("1/50", text(page(test), R.id.qtl_tvLbl));

        // At 3599 seconds the test still runs, and at 3601 it has ended, so the limit is one hour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3599));
        assertFalse(test.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(test.isFinishing());
        StudentResult saved = (StudentResult) new McqDatabase(test).getStudentResults().get(0);
        assertEquals("Complete Syllabus", saved.getTopicName());
        // Time-up saves the result under Complete Syllabus with 50 marks.
        assertEquals(50, saved.getTotalMarks());
    }

    @Test
    public void modelPaperOpensItsTest() {
        Display_ModelPaper papers = open(home(), R.id.c_tvModelPaper, Display_ModelPaper.class);
        ListView list = papers.findViewById(R.id.dmp_lvModelPaper);
        assertEquals(2, list.getAdapter().getCount());
        // The title joins the paper's name with a year in parentheses.
        assertEquals("Model Paper 1 (2024)", text(row(papers, R.id.dmp_lvModelPaper, 0), R.id.mpl_tvModelPaperTitle));
        clickRow(papers, R.id.dmp_lvModelPaper, 1);
        Display_Question_Test test = next(papers, Display_Question_Test.class);
        assertEquals("Model Paper 2 (2025)", test.getActionBar().getTitle());
        // Paper 2 shows all of its 11 questions.
        assertEquals(11, test.questions.size());
        assertEquals("1/11", text(page(test), R.id.qtl_tvLbl));
    }

    @Test
    public void noModelPapersIsSaid() {
        // Offline, no papers are fetched, so the paper list is empty and says so.
        offline();
        open(home(), R.id.c_ivModelPaper, Display_ModelPaper.class);
        dialog("Model Papers will be available soon.");
    }

    @Test
    public void clockCountsDownAndTimeUpScoresSavesAndShowsTheResult() {
        Display_Question_Test test = chapterTest(0, "10");
        // 3725000 ms is 1 h 2 min 5 s, shown as 01:02:05.
        test.timer.onTick(3725000);
        assertEquals("01:02:05", screenText(test, R.id.textView1));
        option(page(test), TEST_OPTIONS, shown(test).getAnswer(), true).performClick();

        // At 719 seconds the test still runs and shows under ten seconds left; two seconds later
        // time is up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(719));
        assertFalse(test.isFinishing());
        assertEquals("00:00:0", screenText(test, R.id.textView1).substring(0, 7));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(test.isFinishing());
        Intent result = shadowOf(test).getNextStartedActivity();
        assertEquals(Interstitial_Add.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("CorrectAnswer", -1));
        // One question answered right, so the extras carry 1 correct and 9 not attempted.
        assertEquals(9, result.getIntExtra("NotattemptedAnswer", -1));
        StudentResult saved = (StudentResult) new McqDatabase(test).getStudentResults().get(0);
        assertEquals("History", saved.getTopicName());
        assertEquals(1, saved.getAttemptedMarks());
    }

    @Test
    public void quittingAsksAndSavesNothing() {
        Display_Question_Test test = chapterTest(3, "12");
        test.onBackPressed();
        answer(dialog("Do you want to quit test?"), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(test.isFinishing());

        test.onBackPressed();
        answer(dialog("Do you want to quit test?"), AlertDialog.BUTTON_POSITIVE);
        assertTrue(test.isFinishing());
        // An hour later still no screen is started and nothing is saved, so quitting leaves no
        // timer to finish the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertNull(shadowOf(test).getNextStartedActivity());
        assertEquals(0, new McqDatabase(test).getStudentResults().size());
    }

    @Test
    public void questionSurvivesTheParcelToTheResultScreen() {
        GetterSetter_MST_Question question = (GetterSetter_MST_Question) new McqDatabase(home())
                .getRandomQuestions(1, 2, 1).get(0);
        // The question is written into a parcel and read back through CREATOR, and every field
        // must come back equal.
        Parcel parcel = Parcel.obtain();
        question.writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed because reading starts where writing stopped.
        parcel.setDataPosition(0);
        GetterSetter_MST_Question copy = (GetterSetter_MST_Question) GetterSetter_MST_Question.CREATOR.createFromParcel(parcel);
        assertEquals(question.getQuestionNumber(), copy.getQuestionNumber());
        assertEquals(question.getQuestionId(), copy.getQuestionId());
        assertEquals(question.getQuestion(), copy.getQuestion());
        assertEquals(question.getOptionA(), copy.getOptionA());
        assertEquals(question.getOptionB(), copy.getOptionB());
        assertEquals(question.getOptionC(), copy.getOptionC());
        assertEquals(question.getOptionD(), copy.getOptionD());
        assertEquals(question.getAnswer(), copy.getAnswer());
    }
}
