/*
 * Holds one multiple-choice question (its text, four option texts, the answer text, its stored id
 * and its position in the list read) and flattens it into an Android Parcel so it can travel
 * between screens in an Intent. Values arrive through the setters. writeToParcel writes two ints
 * and then six strings. The Parcel constructor reads them back in the same order, and CREATOR is
 * the static field the platform looks up to rebuild an instance on the other side.
 */
package com.alrilio.mcq.GetterSetter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One question of MST_Question or ModelPaperQuestion. serialNumber is the 1-based position in the
 * list read, not the stored QuestionID.
 */
public class GetterSetter_MST_Question implements Parcelable
{
    private int serialNumber;
    private int questionId;
    private String question;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    /**
     * Holds the text of the right option, not a letter; screens and tests find the right option by
     * comparing its text to this value.
     */
    private String answer;

    public GetterSetter_MST_Question()
    {

    }

    public void setSerialNumber(int serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    /**
     * Returns serialNumber, the list position set by setSerialNumber, never questionId.
     */
    public int getQuestionNumber()
    {
        return serialNumber;
    }

    public int getQuestionId()
    {
        return questionId;
    }

    public void setQuestionId(int questionId)
    {
        this.questionId = questionId;
    }

    public String getQuestion()
    {
        return question;
    }

    public void setQuestion(String question)
    {
        this.question = question;
    }

    public String getOptionA()
    {
        return optionA;
    }

    public void setOptionA(String optionA)
    {
        this.optionA = optionA;
    }

    public String getOptionB()
    {
        return optionB;
    }

    public void setOptionB(String optionB)
    {
        this.optionB = optionB;
    }

    public String getOptionC()
    {
        return optionC;
    }

    public void setOptionC(String optionC)
    {
        this.optionC = optionC;
    }

    public String getOptionD()
    {
        return optionD;
    }

    public void setOptionD(String optionD)
    {
        this.optionD = optionD;
    }

    public String getAnswer()
    {
        return answer;
    }

    public void setAnswer(String answer)
    {
        this.answer = answer;
    }

    @Override
    public int describeContents()
    {
        // Zero tells the platform the parcel carries no file descriptors or other special objects.
        return 0;
    }

    // Parcelable Start
    GetterSetter_MST_Question(Parcel in)
    {
        // Read in the order writeToParcel writes.
        serialNumber = in.readInt();
        questionId = in.readInt();
        question = in.readString();
        optionA = in.readString();
        optionB = in.readString();
        optionC = in.readString();
        optionD = in.readString();
        answer = in.readString();
    }

    /**
     * Raw-typed, so createFromParcel returns Object and callers must cast the copy back to this
     * class.
     */
    public static final Parcelable.Creator CREATOR = new QuestionCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This order is the parcel layout, and the constructor reads it back field by field, so a
        // new field must go at the same place in both methods or every later value is read
        // shifted.
        dest.writeInt(serialNumber);
        dest.writeInt(questionId);
        dest.writeString(question);
        dest.writeString(optionA);
        dest.writeString(optionB);
        dest.writeString(optionC);
        dest.writeString(optionD);
        dest.writeString(answer);
    }

}
