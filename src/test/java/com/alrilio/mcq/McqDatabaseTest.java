/*
 * Exercises McqDatabase directly on the question rows it starts with: topic summaries count every
 * question of a topic while the study list returns only active ones, random draws stay in their
 * topic, do not repeat and are capped by what exists, the syllabus draw gives 50 distinct
 * questions, and the latest result id is the highest saved one or 0. firstIdOfTopic and topicOf
 * read MST_Question through query.
 */
package com.alrilio.mcq;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.alrilio.mcq.GetterSetter.GetterSetter_MST_Question;
import com.alrilio.mcq.GetterSetter.StudentResult;
import com.alrilio.mcq.GetterSetter.TopicSummary;
import com.alrilio.mcq.database.McqDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class McqDatabaseTest {
    /**
     * JUnit creates a new test instance per test method, so each test gets its own helper.
     */
    final McqDatabase database = new McqDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void topicsCountAllTheirQuestionsWhileStudyShowsActiveOnes() {
        // Deactivates the lowest-id question of topic 2 so the summary count and the study list
        // must differ.
        database.getWritableDatabase().execSQL("update MST_Question set IsActive=0 where QuestionID=?",
                new Object[] {firstIdOfTopic(2)});
        ArrayList topics = database.getTopicSummaries(1);
        // Topic 2 still counts 12 after the deactivation, while its study list returns 11.
        int[] counts = {22, 12, 12, 12};
        for (int i = 0; i < counts.length; i++) {
            TopicSummary topic = (TopicSummary) topics.get(i);
            assertEquals(i + 1, topic.getSerialNumber());
            assertEquals(i + 1, topic.getTopicId());
            assertEquals(counts[i], topic.getQuestionCount());
        }
        assertEquals(11, database.getQuestionsForTopic(1, 2).size());
        assertEquals(22, database.getQuestionsForTopic(1, 1).size());
    }

    @Test
    public void randomDrawsStayInTheirTopicAndUnderTheirLimit() {
        ArrayList ten = database.getRandomQuestions(1, 1, 10);
        assertEquals(10, ten.size());
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < ten.size(); i++) {
            GetterSetter_MST_Question question = (GetterSetter_MST_Question) ten.get(i);
            // Serial numbers run 1, 2, 3 by list position, whatever the question ids are.
            assertEquals(i + 1, question.getQuestionNumber());
            assertEquals(1, topicOf(question.getQuestionId()));
            ids.add(question.getQuestionId());
        }
        // Ten distinct ids among ten questions proves the draw repeats nothing.
        assertEquals(10, ids.size());
        // Topic 3 holds 12 questions, so asking for 50 returns all 12.
        assertEquals(12, database.getRandomQuestions(1, 3, 50).size());

        ArrayList syllabus = database.getRandomSubjectQuestions(1);
        Set<Integer> syllabusIds = new HashSet<>();
        for (Object question : syllabus) {
            syllabusIds.add(((GetterSetter_MST_Question) question).getQuestionId());
        }
        assertEquals(50, syllabusIds.size());
    }

    @Test
    public void latestResultIdIsZeroThenTheHighestSaved() {
        // With no results saved the latest id is 0.
        assertEquals(0, database.getLatestResultId());
        database.saveStudentResult(7, "History", "01 Jan,2026", "10:00 AM", 10, 4);
        database.saveStudentResult(3, "Economics", "01 Jan,2026", "09:00 AM", 10, 6);
        // 7 wins though it was saved first: the latest id is the highest id, and the result list
        // starts with that row.
        assertEquals(7, database.getLatestResultId());
        assertEquals("History", ((StudentResult) database.getStudentResults().get(0)).getTopicName());

        database.clearStudentResults();
        // Clearing every result brings the latest id back to 0.
        assertEquals(0, database.getLatestResultId());
    }

    int firstIdOfTopic(int topicId) {
        return query("select min(QuestionID) from MST_Question where TopicID=?", topicId);
    }

    int topicOf(int questionId) {
        return query("select TopicID from MST_Question where QuestionID=?", questionId);
    }

    int query(String sql, int value) {
        Cursor cursor = database.getReadableDatabase().rawQuery(sql, new String[] {String.valueOf(value)});
        // Reads the first column of the first row, which each of these queries returns.
        cursor.moveToFirst();
        int result = cursor.getInt(0);
        cursor.close();
        return result;
    }
}
