/*
 * Header ids, 0 until set; the ad wall layout's parcel constructor reads both.
 */
package com.tnkfactory.ad;

/**
 * Layout ids of the ad wall header.
 */
public class TnkLayout$HeaderLayout {
    public int layout = 0;
    public int idText = 0;
}
