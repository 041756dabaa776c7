/*
 * Stores text and background colours for the four ad tag types and copies them into and out of a
 * Parcel. Both getters use the same numbering: 0 free, 1 paid, 2 web, 3 check. The Parcel
 * constructor reads eight ints in the order writeToParcel writes them, four backgrounds and then
 * four text colours. TnkStyle keeps a default instance as TagColors, and TnkStyle$TagStyle reads
 * its text colours from it.
 */
package com.tnkfactory.ad;

import android.graphics.Color;
import android.os.Parcel;

/**
 * 광고 태그(무료/유료/웹/체크)의 배경 및 글자색
 */
public class TnkLayout$TagStyle {
    //free(무료)
    public int bgTagFree = 0;
    //paid(유료)
    public int bgTagPaid = 0;
    //web(웹사이트url)
    public int bgTagWeb = 0;
    //check(체크)
    public int bgTagCheck = 0;

    //text color of tag
    //free(무료)
    public int tcTagFree = 0xFF00B333;
    //paid(유료)
    public int tcTagPaid = 0xFFFC8200;
    //web(웹url)
    public int tcTagWeb = 0xFF1183ED;
    //check(체크)
    public int tcTagCheck = 0xFF8A8A8A;
    
    /**
     * Maps a tag type to its text colour. A type outside 0..3 falls back to opaque black instead
     * of throwing, so getTagColor(7) returns Color.BLACK.
     */
    public final int getTagColor(int tagType) {
        int color;
        switch(tagType) {
            case 0:
                color = tcTagFree;
                break;
            case 1:
                color = tcTagPaid;
                break;
            case 2:
                color = tcTagWeb;
                break;
            case 3:
                color = tcTagCheck;
                break;
            default:
                color = Color.BLACK;
        }
        
        return color;
    }
    
    /**
     * The background fields default to 0, which as an ARGB int is fully transparent. An unknown
     * tag type also returns 0.
     */
    public final int getBackgroundColor(int tagType) {
        int bgColor;
        switch(tagType) {
            case 0:
                bgColor = bgTagFree;
                break;
            case 1:
                bgColor = bgTagPaid;
                break;
            case 2:
                bgColor = bgTagWeb;
                break;
            case 3:
                bgColor = bgTagCheck;
                break;
            default:
                bgColor = 0;
                break;
        }
        
        return bgColor;
    }
    
    public TnkLayout$TagStyle() {
    }
    
    /**
     * Parcel data has no field names, only position. Changing the order here or in writeToParcel
     * without changing the other would silently swap colours.
     */
    public TnkLayout$TagStyle(Parcel source) {
        bgTagFree = source.readInt();
        bgTagPaid = source.readInt();
        bgTagWeb = source.readInt();
        bgTagCheck = source.readInt();
        
        tcTagFree = source.readInt();
        tcTagPaid = source.readInt();
        tcTagWeb = source.readInt();
        tcTagCheck = source.readInt();
    }
    
    public final void writeToParcel(Parcel dest) {
        dest.writeInt(bgTagFree);
        dest.writeInt(bgTagPaid);
        dest.writeInt(bgTagWeb);
        dest.writeInt(bgTagCheck);
        
        dest.writeInt(tcTagFree);
        dest.writeInt(tcTagPaid);
        dest.writeInt(tcTagWeb);
        dest.writeInt(tcTagCheck);
    }
}
