/*
 * Parcelable.Creator for GetterSetter_MST_Question: the raw-typed createFromParcel and newArray
 * forward to typed helpers that call the question's Parcel constructor or allocate an array of
 * nulls.
 */
package com.alrilio.mcq.GetterSetter;

import android.os.Parcel;
import android.os.Parcelable;

final class QuestionCreator implements Parcelable.Creator
{
    public GetterSetter_MST_Question createQuestion(Parcel source)
    {
        return new GetterSetter_MST_Question(source);
    }

    public GetterSetter_MST_Question[] newQuestionArray(int size)
    {
        return new GetterSetter_MST_Question[size];
    }

    @Override
    public Object createFromParcel(Parcel source)
    {
        return createQuestion(source);
    }

    @Override
    public Object[] newArray(int size)
    {
        return newQuestionArray(size);
    }
}
