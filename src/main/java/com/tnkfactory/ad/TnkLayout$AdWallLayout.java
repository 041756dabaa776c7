/*
 * Holds the resource ids and settings for the ad wall screen and for its item, detail, header and
 * footer parts, and can rebuild them all from a parcel. The nested parts are created by field
 * initializers, so the parcel constructor fills their fields in place. It replaces only the two
 * tag styles, which read themselves from the same parcel.
 */
package com.tnkfactory.ad;

import android.os.Parcel;

/**
 * Layout ids of the ad wall with its item, detail, header and footer layouts.
 */
public class TnkLayout$AdWallLayout {
    public int numColumnsPortrait = 0;
    public int numColumnsLandscape = 0;
    public int layout = 0;
    public int idTitle = 0;
    public int idList = 0;
    public int idClose = 0;
    public int idHelpdesk = 0;
    public int idPrivacy = 0;

    /**
     * These are never null after construction, and the parcel constructor relies on that when it
     * assigns their fields directly.
     */
    public TnkLayout$ItemLayout item = new TnkLayout$ItemLayout();
    public TnkLayout$DetailLayout detail = new TnkLayout$DetailLayout();
    public TnkLayout$HeaderLayout header = new TnkLayout$HeaderLayout();
    public TnkLayout$FooterLayout footer = new TnkLayout$FooterLayout();

    public TnkLayout$AdWallLayout() {
    }

    /**
     * Reads what TnkLayout.writeToParcel writes, in the same order.
     */
    public TnkLayout$AdWallLayout(Parcel source) {
        // Reads are positional: adding, removing or reordering one read shifts every later value
        // into the wrong field.
        numColumnsPortrait = source.readInt();
        numColumnsLandscape = source.readInt();
        layout = source.readInt();
        idTitle = source.readInt();
        idList = source.readInt();
        idClose = source.readInt();
        idHelpdesk = source.readInt();
        idPrivacy = source.readInt();

        item.layout = source.readInt();
        item.height = source.readInt();
        item.idIcon = source.readInt();
        item.idTitle = source.readInt();
        item.idSubtitle = source.readInt();
        item.idTag = source.readInt();
        item.bgItemEven = source.readInt();
        item.bgItemOdd = source.readInt();
        item.colorBg = source.readInt();
        // The tag style reads its own fields at this point in the stream, so its read order has to
        // match what was written here.
        item.tag = new TnkLayout$TagStyle(source);

        detail.layout = source.readInt();
        detail.idIcon = source.readInt();
        detail.idTitle = source.readInt();
        detail.idSubtitle = source.readInt();
        detail.idTag = source.readInt();
        detail.idAction = source.readInt();
        detail.idConfirm = source.readInt();
        detail.idCancel = source.readInt();
        detail.idAppDesc = source.readInt();
        detail.tag = new TnkLayout$TagStyle(source);

        // Header and footer are read last, after both tag styles.
        header.layout = source.readInt();
        header.idText = source.readInt();

        footer.layout = source.readInt();
        footer.idHelpdesk = source.readInt();
        footer.idPrivacy = source.readInt();
    }
}
