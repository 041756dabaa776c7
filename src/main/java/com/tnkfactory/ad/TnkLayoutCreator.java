/*
 * Parcelable creator for TnkLayout, which reads itself, ad wall parts included, in its parcel
 * constructor.
 */
package com.tnkfactory.ad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes TnkLayout from a parcel, through its parcel constructor.
 */
final class TnkLayoutCreator implements Parcelable.Creator<TnkLayout> {
    @Override
    public TnkLayout createFromParcel(Parcel source) {
        return new TnkLayout(source);
    }

    @Override
    public TnkLayout[] newArray(int size) {
        // Only allocates; the slots stay null.
        return new TnkLayout[size];
    }
}
