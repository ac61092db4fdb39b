/*
 * Data holder for one saved quiz attempt as read back by McqDatabase.getStudentResults: topic
 * name, date and time strings, and total and attempted marks.
 */
package com.alrilio.mcq.GetterSetter;

public class StudentResult
{
    /**
     * 1-based position in the newest-first list, assigned while reading; the row's ResultID is not
     * kept here.
     */
    private int serialNumber;
    /**
     * Date and time stay strings exactly as stored by saveStudentResult; nothing here parses or
     * formats them.
     */
    private String date;
    private String time;
    private String topicName;
    private int totalMarks;
    private int attemptedMarks;

    public void setSerialNumber(int serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public void setTotalMarks(int totalMarks)
    {
        this.totalMarks = totalMarks;
    }

    public void setAttemptedMarks(int attemptedMarks)
    {
        this.attemptedMarks = attemptedMarks;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public String getTopicName()
    {
        return topicName;
    }

    public void setTopicName(String topicName)
    {
        this.topicName = topicName;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public String getDate()
    {
        return date;
    }

    public int getSerialNumber()
    {
        return serialNumber;
    }

    public int getTotalMarks()
    {
        return totalMarks;
    }

    public int getAttemptedMarks()
    {
        return attemptedMarks;
    }
}
