/*
 * Resource ids for the ad detail screen, all 0 until set, filled field by field from a parcel by
 * the ad wall layout.
 */
package com.tnkfactory.ad;

/**
 * Layout ids of the ad detail screen.
 */
public class TnkLayout$DetailLayout {
    public int layout = 0;
    public int idIcon = 0;
    public int idTitle = 0;
    public int idSubtitle = 0;
    public int idTag = 0;
    public int idAction = 0;
    public int idConfirm = 0;
    public int idCancel = 0;
    public int idAppDesc = 0;
    public TnkLayout$TagStyle tag = new TnkLayout$TagStyle();
}
