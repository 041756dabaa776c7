/*
 * Parcelable creator for ad wall styles. Reading is left wholly to the style's parcel constructor,
 * which must read fields in the order they were written.
 */
package com.tnkfactory.ad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes TnkStyle$AdWallStyle from a parcel, through its parcel constructor.
 */
final class AdWallStyleCreator implements Parcelable.Creator<TnkStyle$AdWallStyle> {
    @Override
    public TnkStyle$AdWallStyle createFromParcel(Parcel source) {
        return new TnkStyle$AdWallStyle(source);
    }

    @Override
    public TnkStyle$AdWallStyle[] newArray(int size) {
        // Only allocates; every slot is null.
        return new TnkStyle$AdWallStyle[size];
    }
}
