package com.tnkfactory.ad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the two button labels and the close-button scale and alignment for an interstitial ad, and
 * carries them through a Parcel. The Parcel constructor reads two strings, two floats, and then a
 * two-element boolean array holding align-top before align-right. That is the order writeToParcel
 * writes them. The scales default to 1.0 and both alignment flags default to true.
 */
public class TnkStyle$AdInterstitialStyle implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AdInterstitialStyleCreator();
    
    /**
     * Both labels may stay null. Parcel.writeString accepts null, and readString then returns
     * null.
     */
    public String leftButtonLabel = null;
    public String rightButtonLabel = null;
    public float closeButtonWidthScale = 1.0f;
    public float closeButtonHeightScale = 1.0f;
    public boolean closeButtonAlignTop = true;
    public boolean closeButtonAlignRight = true;
    
    public TnkStyle$AdInterstitialStyle() {
        leftButtonLabel = null;
        rightButtonLabel = null;
        closeButtonWidthScale = 1.0f;
        closeButtonHeightScale = 1.0f;
        closeButtonAlignTop = true;
        closeButtonAlignRight = true;
    }
    
    public TnkStyle$AdInterstitialStyle(Parcel in) {
        leftButtonLabel = in.readString();
        rightButtonLabel = in.readString();
        closeButtonWidthScale = in.readFloat();
        closeButtonHeightScale = in.readFloat();
        // Parcel.readBooleanArray needs a destination of the same length that was written. It
        // throws on a mismatch, so this size must match the two flags written below.
        boolean[] flags = new boolean[2];
        in.readBooleanArray(flags);
        closeButtonAlignTop = flags[0];
        closeButtonAlignRight = flags[1];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leftButtonLabel);
        dest.writeString(rightButtonLabel);
        dest.writeFloat(closeButtonWidthScale);
        dest.writeFloat(closeButtonHeightScale);
        dest.writeBooleanArray(new boolean[] { closeButtonAlignTop, closeButtonAlignRight });
    }
}
