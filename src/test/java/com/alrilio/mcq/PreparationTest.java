/*
 * Follows the Preparation path: Display_Topic lists four topics with their question counts and
 * filters them by typed text, and tapping a topic opens Display_Question, which shows ten
 * questions per page with Previous and Next buttons that follow the page. On each row the option
 * whose text equals the stored answer is green and the others are black. Backing out of the topic
 * list goes through the preparation interstitial.
 */
package com.alrilio.mcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.alrilio.mcq.GetterSetter.GetterSetter_MST_Question;

import org.junit.Test;

public class PreparationTest extends AppTest {

    @Test
    public void preparationListsTopicsThenPagesTheirQuestions() {
        Display_Topic topics = open(home(), R.id.c_tvPreparationName, Display_Topic.class);
        assertEquals("Social Science - Preparation", topics.getActionBar().getTitle());
        ListView topicList = topics.findViewById(R.id.dt_lvTopic);
        assertEquals(4, topicList.getAdapter().getCount());
        // The row label joins the topic name and its question count in parentheses.
        assertEquals("History (22)", text(row(topics, R.id.dt_lvTopic, 0), R.id.tl_tvTopicName));
        assertEquals("Geography (12)", text(row(topics, R.id.dt_lvTopic, 1), R.id.tl_tvTopicName));

        clickRow(topics, R.id.dt_lvTopic, 0);
        Display_Question questions = next(topics, Display_Question.class);
        assertEquals("Chapter - 1", questions.getActionBar().getTitle());
        // 22 questions at ten per page make three pages.
        assertEquals("1 of 3", screenText(questions, R.id.dq_tvPage));
        ListView list = questions.findViewById(R.id.dq_lvQuestion);
        assertEquals(10, list.getAdapter().getCount());
        View first = row(questions, R.id.dq_lvQuestion, 0);
        // The index shows the question's number followed by a dot and a space.
        assertEquals("1. ", text(first, R.id.ql_tvIndex));
        String answer = ((GetterSetter_MST_Question) list.getAdapter().getItem(0)).getAnswer();
        int green = 0;
        for (int option : new int[] {R.id.ql_tvOptionA, R.id.ql_tvOptionB, R.id.ql_tvOptionC, R.id.ql_tvOptionD}) {
            int shown = ((android.widget.TextView) first.findViewById(option)).getCurrentTextColor();
            if (text(first, option).equals(answer)) {
                assertEquals(color(R.color.Green), shown);
                green++;
            } else {
                assertEquals(color(R.color.Black), shown);
            }
        }
        // Exactly one option of the first question matches its answer.
        assertEquals(1, green);
        // A recycled row whose stored answer matches no rendered option keeps no earlier highlight.
        GetterSetter_MST_Question unmatched = (GetterSetter_MST_Question) list.getAdapter().getItem(1);
        // Wrapping the answer in tags leaves no option equal to it, and passing the first row as
        // the convertView makes getView reuse a row that had a green option.
        unmatched.setAnswer("<b>" + unmatched.getAnswer() + "</b>");
        View recycled = list.getAdapter().getView(1, first, list);
        for (int option : new int[] {R.id.ql_tvOptionA, R.id.ql_tvOptionB, R.id.ql_tvOptionC, R.id.ql_tvOptionD}) {
            assertEquals(color(R.color.Black), ((android.widget.TextView) recycled.findViewById(option)).getCurrentTextColor());
        }

        // Back from the topic list goes through the preparation interstitial.
        topics.onBackPressed();
        assertTrue(topics.isFinishing());
        // The interstitial is already finishing once it is set up.
        assertTrue(next(topics, Iterstistial_Add_Preparation.class).isFinishing());
    }

    @Test
    public void pagesHoldTenQuestionsAndTheButtonsFollowThePage() {
        Display_Topic topics = open(home(), R.id.c_tvPreparationName, Display_Topic.class);
        clickRow(topics, R.id.dt_lvTopic, 0);
        Display_Question questions = next(topics, Display_Question.class);
        ListView list = questions.findViewById(R.id.dq_lvQuestion);
        // On the first page Previous is disabled.
        assertFalse(questions.previousButton.isEnabled());

        click(questions, R.id.dq_btnNext);
        assertEquals("2 of 3", screenText(questions, R.id.dq_tvPage));
        // Page 2 starts at question (2 - 1) * 10 + 1 = 11.
        assertEquals("11. ", text(row(questions, R.id.dq_lvQuestion, 0), R.id.ql_tvIndex));
        assertTrue(questions.previousButton.isEnabled());

        click(questions, R.id.dq_btnNext);
        assertEquals("3 of 3", screenText(questions, R.id.dq_tvPage));
        // The last page holds 22 - 20 = 2 rows, so its second row is question 22.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("22. ", text(row(questions, R.id.dq_lvQuestion, 1), R.id.ql_tvIndex));
        assertFalse(questions.nextButton.isEnabled());

        click(questions, R.id.dq_btnPrevious);
        assertEquals("2 of 3", screenText(questions, R.id.dq_tvPage));
        // Going back restores ten rows and re-enables Next.
        assertEquals(10, list.getAdapter().getCount());
        assertTrue(questions.nextButton.isEnabled());
    }

    @Test
    public void searchFiltersTopicsByName() {
        Display_Topic topics = open(home(), R.id.c_tvPreparationName, Display_Topic.class);
        // GEO matches Geography, so the filter ignores case.
        type(topics, R.id.dt_etSearch, "GEO");
        ListView list = topics.findViewById(R.id.dt_lvTopic);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Geography (12)", text(row(topics, R.id.dt_lvTopic, 0), R.id.tl_tvTopicName));

        // Clearing the search brings back all four topics.
        type(topics, R.id.dt_etSearch, "");
        assertEquals(4, list.getAdapter().getCount());
    }
}
