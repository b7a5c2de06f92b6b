/*
 * Parcelable.Creator for AsyncImageView.SavedState: createFromParcel hands the parcel to the
 * SavedState(Parcel) constructor, and newArray sizes arrays when the framework asks.
 */
package com.syletro.huobao.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recreates an AsyncImageView.SavedState from a parcel.
 */
public class SavedStateCreator implements Parcelable.Creator<AsyncImageView.SavedState> {
    @Override
    public AsyncImageView.SavedState createFromParcel(Parcel in) {
        return new AsyncImageView.SavedState(in);
    }

    @Override
    public AsyncImageView.SavedState[] newArray(int size) {
        // All slots start as null.
        return new AsyncImageView.SavedState[size];
    }
}
