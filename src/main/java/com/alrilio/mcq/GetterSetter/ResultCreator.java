/*
 * Turns parcels back into GetterSetter_For_Result objects for Android, which reaches this through
 * that class's CREATOR field and calls createFromParcel or newArray.
 */
package com.alrilio.mcq.GetterSetter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Raw Creator, so the Object-returning overrides just delegate to the typed methods.
 */
final class ResultCreator implements Parcelable.Creator
{
    public GetterSetter_For_Result createResult(Parcel source)
    {
        // The constructor reads number then label, so the parcel must have been written by
        // writeToParcel.
        return new GetterSetter_For_Result(source);
    }

    public GetterSetter_For_Result[] newResultArray(int size)
    {
        // Every slot starts null; a negative size throws NegativeArraySizeException.
        return new GetterSetter_For_Result[size];
    }

    @Override
    public Object createFromParcel(Parcel source)
    {
        return createResult(source);
    }

    @Override
    public Object[] newArray(int size)
    {
        return newResultArray(size);
    }
}
