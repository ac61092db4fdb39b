/*
 * Parcelable pair of a number and a label, so a result can be flattened into a Parcel and rebuilt
 * later through the static CREATOR.
 */
package com.alrilio.mcq.GetterSetter;

import android.os.Parcel;
import android.os.Parcelable;

public class GetterSetter_For_Result implements Parcelable
{
    private int number;
    private String label;

    public GetterSetter_For_Result()
    {

    }

    public int getNumber()
    {
        return number;
    }

    public void setNumber(int number)
    {
        this.number = number;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getLabel()
    {
        return label;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    // Parcelable Start
    GetterSetter_For_Result(Parcel in)
    {
        // Reads must follow the order writeToParcel writes, int then string, or the values land in
        // the wrong fields.
        number = in.readInt();
        label = in.readString();
    }

    public static final Parcelable.Creator CREATOR = new ResultCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(number);
        dest.writeString(label);
    }

}
