/*
 * Data holder for one model paper row, filled by McqDatabase.getModelPapers with the paper's id,
 * name and publisher year.
 */
package com.alrilio.mcq.GetterSetter;

public class ModelPaper
{
    /**
     * 1-based position in the list being built, assigned while rows are read, not a database
     * column.
     */
    private int serialNumber;
    private int modelPaperId;
    private String modelPaperName;
    /**
     * Kept as a string exactly as read from the PublisherYear column.
     */
    private String publisherYear;

    public void setSerialNumber(int serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public int getSerialNumber()
    {
        return serialNumber;
    }

    public void setModelPaperName(String modelPaperName)
    {
        this.modelPaperName = modelPaperName;
    }

    public void setPublisherYear(String publisherYear)
    {
        this.publisherYear = publisherYear;
    }

    public String getPublisherYear()
    {
        return publisherYear;
    }

    public void setModelPaperId(int modelPaperId)
    {
        this.modelPaperId = modelPaperId;
    }

    public int getModelPaperId()
    {
        return modelPaperId;
    }

    public String getModelPaperName()
    {
        return modelPaperName;
    }
}
