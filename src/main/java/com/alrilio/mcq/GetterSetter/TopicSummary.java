/*
 * Per-topic entry built by McqDatabase.getTopicSummaries, pairing a topic's id and name with its
 * question count and its 1-based position in that list.
 */
package com.alrilio.mcq.GetterSetter;

public class TopicSummary
{
    private int serialNumber;
    /**
     * Count of MST_Question rows joined to the topic, active or not; topics without any matching
     * question row never get a summary.
     */
    private int questionCount;
    private int topicId;
    private String topicName;

    public void setSerialNumber(int serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public void setTopicName(String topicName)
    {
        this.topicName = topicName;
    }

    public int getTopicId()
    {
        return topicId;
    }

    public void setTopicId(int topicId)
    {
        this.topicId = topicId;
    }

    public String getTopicName()
    {
        return topicName;
    }

    public int getSerialNumber()
    {
        return serialNumber;
    }

    public void setQuestionCount(int questionCount)
    {
        this.questionCount = questionCount;
    }

    public int getQuestionCount()
    {
        return questionCount;
    }
}
