/*
 * Query layer over a SQLite database that SQLiteAssetHelper opens from a bundled asset at version
 * 1. Each method opens the readable or writable database, runs one SQL statement, and either
 * returns a scalar or count or maps every cursor row into a holder object. Those holders get a
 * 1-based serial number that follows cursor order. The question queries draw random subsets with
 * order by random() and a limit, so repeated calls give different sets and orders.
 * saveStudentResult takes its ResultID from the caller, getLatestResultId reports the current
 * maximum, and getStudentResults reads them back newest first.
 */
package com.alrilio.mcq.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.alrilio.mcq.GetterSetter.GetterSetter_MST_Question;
import com.alrilio.mcq.GetterSetter.ModelPaper;
import com.alrilio.mcq.GetterSetter.StudentResult;
import com.alrilio.mcq.GetterSetter.TopicSummary;

import java.util.ArrayList;

public class McqDatabase extends SQLiteAssetHelper
{
    /**
     * SQLiteAssetHelper copies MCQ3.s3db out of the app's assets on first open and compares the
     * stored version with 1 to decide whether onUpgrade runs.
     */
    public McqDatabase(Context context)
    {
        super(context, "MCQ3.s3db", null, 1);
    }

    /**
     * Only a table named contacts is dropped; the MST_ and ModelPaperQuestion tables this class
     * queries are left as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + "contacts");

        // Create tables again
        onCreate(db);
    }

    /**
     * With no where clause every row of MST_AppVersion gets the new Version; the result is the
     * number of rows changed, 0 on an empty table, since no row is inserted.
     */
    public int updateAppVersion(int version)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("Version", version);

        // updating row
        return db.update("MST_AppVersion", cv, null, null); // return affected row count
    }

    /**
     * Removes every saved result, after which getStudentResults returns an empty list.
     */
    public void clearStudentResults()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("MST_Student_Result", null, null);
    }

    /**
     * Keeps the Version of the last row the cursor yields, or 0 when the table is empty; with
     * several rows the earlier values are overwritten, and which comes last is unspecified because
     * there is no order by.
     */
    public int getAppVersion()
    {
        String selectQuery = "select Version from MST_AppVersion";
        int version = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows, keeping the value of the last one
        if (cursor.moveToFirst())
        {
            do
            {
                version = cursor.getInt(0);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        return version;
    }

    /**
     * Inserts one row using the ResultID the caller passes; nothing here checks whether that id
     * already exists, and the row id or -1 that insert returns is not passed back.
     */
    public void saveStudentResult(int resultId, String topicName, String date, String time, int totalMarks, int attemptedMarks)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("ResultID", resultId);
        cv.put("TopicName", topicName);
        cv.put("Date", date);
        cv.put("Time", time);
        cv.put("TotalMarks", totalMarks);
        cv.put("AttemptedMarks", attemptedMarks);

        // inserting row
        db.insert("MST_Student_Result", null, cv);
    }

    /**
     * The max() aggregate always yields exactly one row, so the loop body runs once; stored ids 3,
     * 7 and 5 give 7, while on an empty table that row holds SQL NULL, and what getInt returns for
     * NULL is up to the Cursor implementation.
     */
    public int getLatestResultId()
    {
        String selectQuery = "select max(ResultID) from MST_Student_Result";
        int resultId = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows, keeping the value of the last one
        if (cursor.moveToFirst())
        {
            do
            {
                resultId = cursor.getInt(0);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        return resultId;
    }

    /**
     * Returns up to numberOfQuestion questions of the subject and topic in random order, e.g. 10
     * requested from a topic holding 6 gives all 6 numbered 1 to 6 in shuffled order; 0 gives an
     * empty list, a negative limit means no limit in SQLite, and IsActive is not filtered here,
     * unlike getQuestionsForTopic.
     */
    public ArrayList getRandomQuestions(int subjectId, int topicId, int numberOfQuestion)
    {
        ArrayList questionList = new ArrayList();
        String selectQuery = "select * from MST_Question where MST_Question.SubjectID=" + subjectId + " and MST_Question.TopicID=" + topicId + " order by random() limit " + numberOfQuestion;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            // Serial numbers number the questions in drawn order, so they differ from QuestionID
            // and change on every call.
            int sn = 1;
            do
            {
                GetterSetter_MST_Question question = new GetterSetter_MST_Question();
                question.setSerialNumber(sn);
                // getColumnIndex returns -1 for a name the result set lacks and reading index -1
                // fails, so these names must match the table's column names exactly.
                question.setQuestionId(cursor.getInt(cursor.getColumnIndex("QuestionID")));
                question.setQuestion(cursor.getString(cursor.getColumnIndex("Question")));
                question.setOptionA(cursor.getString(cursor.getColumnIndex("OptionA")));
                question.setOptionB(cursor.getString(cursor.getColumnIndex("OptionB")));
                question.setOptionC(cursor.getString(cursor.getColumnIndex("OptionC")));
                question.setOptionD(cursor.getString(cursor.getColumnIndex("OptionD")));
                question.setAnswer(cursor.getString(cursor.getColumnIndex("Answer")));
                sn++;

                // adding to list
                questionList.add(question);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        return questionList;
    }

    /**
     * Lists every model paper sorted by ModelPaperID ascending, so serial 1 is the lowest id; an
     * empty table gives an empty list.
     */
    public ArrayList getModelPapers()
    {
        ArrayList modelPaperList = new ArrayList();
        String selectQuery = "select * from MST_ModelPaper order by ModelPaperID asc";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            int sn = 1;
            do
            {
                ModelPaper modelPaper = new ModelPaper();
                modelPaper.setSerialNumber(sn);
                modelPaper.setModelPaperName(cursor.getString(cursor.getColumnIndex("ModelPaperName")));
                modelPaper.setModelPaperId(cursor.getInt(cursor.getColumnIndex("ModelPaperID")));
                modelPaper.setPublisherYear(cursor.getString(cursor.getColumnIndex("PublisherYear")));
                sn++;

                // adding to list
                modelPaperList.add(modelPaper);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        return modelPaperList;
    }

    /**
     * Same random draw as getRandomQuestions but from ModelPaperQuestion filtered only by paper
     * id, so that table must also have the question and option columns read below;
     * countModelPaperQuestions tells how many this can return at most.
     */
    public ArrayList getRandomModelPaperQuestions(int modelPaperId, int numberOfQuestions)
    {
        ArrayList questionList = new ArrayList();
        String selectQuery = "select * from ModelPaperQuestion where ModelpaperID=" + modelPaperId + " order by random() limit " + numberOfQuestions;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            int sn = 1;
            do
            {
                GetterSetter_MST_Question question = new GetterSetter_MST_Question();
                question.setSerialNumber(sn);
                question.setQuestionId(cursor.getInt(cursor.getColumnIndex("QuestionID")));
                question.setQuestion(cursor.getString(cursor.getColumnIndex("Question")));
                question.setOptionA(cursor.getString(cursor.getColumnIndex("OptionA")));
                question.setOptionB(cursor.getString(cursor.getColumnIndex("OptionB")));
                question.setOptionC(cursor.getString(cursor.getColumnIndex("OptionC")));
                question.setOptionD(cursor.getString(cursor.getColumnIndex("OptionD")));
                question.setAnswer(cursor.getString(cursor.getColumnIndex("Answer")));
                sn++;

                // adding to list
                questionList.add(question);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        return questionList;
    }

    /**
     * count() always yields one row, so the loop runs once; a paper id with no questions gives 0,
     * and rows whose QuestionID is NULL are not counted.
     */
    public int countModelPaperQuestions(int modelPaperId)
    {
        String selectQuery = "select count(QuestionID) from ModelPaperQuestion where ModelpaperID=" + modelPaperId;
        int count = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows, keeping the value of the last one
        if (cursor.moveToFirst())
        {
            do
            {
                count = cursor.getInt(0);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        return count;
    }

    /**
     * Draws up to 50 random questions from all topics of the subject; the cap of 50 is fixed in
     * the SQL, and a subject with fewer questions returns them all.
     */
    public ArrayList getRandomSubjectQuestions(int subjectId)
    {
        ArrayList questionList = new ArrayList();
        String selectQuery = "select * from MST_Question where MST_Question.SubjectID=" + subjectId + " order by random() limit 50";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            int sn = 1;
            do
            {
                GetterSetter_MST_Question question = new GetterSetter_MST_Question();
                question.setSerialNumber(sn);
                question.setQuestionId(cursor.getInt(cursor.getColumnIndex("QuestionID")));
                question.setQuestion(cursor.getString(cursor.getColumnIndex("Question")));
                question.setOptionA(cursor.getString(cursor.getColumnIndex("OptionA")));
                question.setOptionB(cursor.getString(cursor.getColumnIndex("OptionB")));
                question.setOptionC(cursor.getString(cursor.getColumnIndex("OptionC")));
                question.setOptionD(cursor.getString(cursor.getColumnIndex("OptionD")));
                question.setAnswer(cursor.getString(cursor.getColumnIndex("Answer")));
                sn++;

                // adding to list
                questionList.add(question);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        return questionList;
    }

    /**
     * Returns every active question of the topic and subject, in whatever order SQLite produces
     * since there is no order by; the inner joins drop questions whose SubjectID or TopicID has no
     * matching MST_Subject or MST_Topic row, and a TopicID repeated in MST_Topic would list a
     * question once per match.
     */
    public ArrayList getQuestionsForTopic(int subjectId, int topicId)
    {
        ArrayList questionList = new ArrayList();

        String selectQuery = "select MST_Question.QuestionID," +
                "MST_Question.Question," +
                "MST_Question.SubjectID," +
                "MST_Question.TopicID," +
                "MST_Question.OptionA," +
                "MST_Question.OptionB," +
                "MST_Question.OptionC," +
                "MST_Question.OptionD," +
                "MST_Question.Answer " +
                "from MST_Question,MST_Topic,MST_Subject " +
                "where MST_Subject.SubjectID=MST_Question.SubjectID " +
                "and MST_Topic.TopicID=MST_Question.TopicID " +
                "and MST_Question.TopicID=" + topicId +
                " and MST_Question.SubjectID=" + subjectId +
                " and MST_Question.IsActive=1";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            int sn = 1;
            do
            {
                GetterSetter_MST_Question question = new GetterSetter_MST_Question();
                question.setSerialNumber(sn);
                question.setQuestionId(cursor.getInt(cursor.getColumnIndex("QuestionID")));
                question.setQuestion(cursor.getString(cursor.getColumnIndex("Question")));
                question.setOptionA(cursor.getString(cursor.getColumnIndex("OptionA")));
                question.setOptionB(cursor.getString(cursor.getColumnIndex("OptionB")));
                question.setOptionC(cursor.getString(cursor.getColumnIndex("OptionC")));
                question.setOptionD(cursor.getString(cursor.getColumnIndex("OptionD")));
                question.setAnswer(cursor.getString(cursor.getColumnIndex("Answer")));
                sn++;

                // adding to list
                questionList.add(question);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        return questionList;
    }

    /**
     * Counts joined question rows per topic of the subject, ordered by TopicID, e.g. topic 4 with
     * 12 question rows becomes one summary with QuestionCount 12; the inner join leaves out topics
     * without questions, and inactive questions are counted too, so a count can exceed what
     * getQuestionsForTopic returns.
     */
    public ArrayList getTopicSummaries(int subjectId)
    {
        ArrayList summaryList = new ArrayList();

        String selectQuery = "select " +
                "MST_Topic.TopicID," +
                "MST_Topic.SubjectID," +
                "MST_Topic.TopicName," +
                "count(MST_Question.QuestionID) QuestionCount " +
                "from MST_Topic,MST_Question " +
                "where MST_Topic.TopicID=MST_Question.TopicID " +
                "and MST_Topic.SubjectID=" + subjectId + " " +
                "group by MST_Topic.TopicID,MST_Topic.SubjectID,MST_Topic.TopicName " +
                "order by MST_Topic.TopicID";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            int sn = 1;
            do
            {
                TopicSummary summary = new TopicSummary();
                summary.setSerialNumber(sn);
                summary.setTopicName(cursor.getString(cursor.getColumnIndex("TopicName")));
                summary.setTopicId(cursor.getInt(cursor.getColumnIndex("TopicID")));
                // QuestionCount is the alias given to count(...) in the query above, so renaming
                // either one breaks this lookup.
                summary.setQuestionCount(cursor.getInt(cursor.getColumnIndex("QuestionCount")));
                sn++;

                // adding all the result in list
                summaryList.add(summary);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        return summaryList;
    }

    /**
     * Reads every saved result by ResultID descending, so serial 1 is the attempt with the highest
     * id; ResultID itself is not copied into StudentResult.
     */
    public ArrayList getStudentResults()
    {
        ArrayList resultList = new ArrayList();
        String selectQuery = "select * from MST_Student_Result order by ResultID desc";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            int sn = 1;
            do
            {
                StudentResult result = new StudentResult();
                result.setSerialNumber(sn);
                result.setDate(cursor.getString(cursor.getColumnIndex("Date")));
                result.setTime(cursor.getString(cursor.getColumnIndex("Time")));
                result.setTopicName(cursor.getString(cursor.getColumnIndex("TopicName")));
                result.setTotalMarks(cursor.getInt(cursor.getColumnIndex("TotalMarks")));
                result.setAttemptedMarks(cursor.getInt(cursor.getColumnIndex("AttemptedMarks")));
                sn++;

                // adding to list
                resultList.add(result);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        return resultList;
    }
}
