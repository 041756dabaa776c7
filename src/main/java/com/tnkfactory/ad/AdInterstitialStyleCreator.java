/*
 * Parcelable creator for interstitial ad styles. All field reading happens in the style's parcel
 * constructor, so that constructor's read order has to match what the style's writeToParcel
 * writes.
 */
package com.tnkfactory.ad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes TnkStyle$AdInterstitialStyle from a parcel, through its parcel constructor.
 */
final class AdInterstitialStyleCreator implements Parcelable.Creator<TnkStyle$AdInterstitialStyle> {
    @Override
    public TnkStyle$AdInterstitialStyle createFromParcel(Parcel source) {
        return new TnkStyle$AdInterstitialStyle(source);
    }

    @Override
    public TnkStyle$AdInterstitialStyle[] newArray(int size) {
        // Only allocates the array; every slot stays null and no styles are built.
        return new TnkStyle$AdInterstitialStyle[size];
    }
}
