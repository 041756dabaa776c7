/*
 * Wraps one ad-wall layout description so it can be passed through a Parcel. Writing is done here
 * by flattening adwall, then its item, detail, header and footer fields in a fixed order. Reading
 * is left to TnkLayout$AdWallLayout(Parcel), so that constructor must consume ints in exactly this
 * order. The item and detail tag colours are appended as eight ints each by
 * TnkLayout$TagStyle.writeToParcel.
 */
package com.tnkfactory.ad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 광고목록 혹은 광고상세 화면의 레이아웃 파라메터
 */
public class TnkLayout implements Parcelable {
    public TnkLayout$AdWallLayout adwall = null;
    
    /**
     * writeToParcel dereferences adwall and its item, detail, header and footer with no null
     * checks. They must be non-null before this object is parcelled.
     */
    public TnkLayout() {
        adwall = new TnkLayout$AdWallLayout();
    }
    
    public TnkLayout(Parcel source) {
        adwall = new TnkLayout$AdWallLayout(source);
    }
    
    @Override
    public int describeContents() {
        // 0 means the parcelled data carries no special objects such as file descriptors.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of the groups is adwall, item, detail, header, footer. Within each group the
        // order is field by field, and it must match what the AdWallLayout Parcel constructor
        // reads.
        TnkLayout$AdWallLayout al = adwall;
        dest.writeInt(al.numColumnsPortrait);
        dest.writeInt(al.numColumnsLandscape);
        dest.writeInt(al.layout);
        dest.writeInt(al.idTitle);
        dest.writeInt(al.idList);
        dest.writeInt(al.idClose);
        dest.writeInt(al.idHelpdesk);
        dest.writeInt(al.idPrivacy);
        
        TnkLayout$ItemLayout item = al.item;
        dest.writeInt(item.layout);
        dest.writeInt(item.height);
        dest.writeInt(item.idIcon);
        dest.writeInt(item.idTitle);
        dest.writeInt(item.idSubtitle);
        dest.writeInt(item.idTag);
        dest.writeInt(item.bgItemEven);
        dest.writeInt(item.bgItemOdd);
        dest.writeInt(item.colorBg);
        item.tag.writeToParcel(dest);
        
        TnkLayout$DetailLayout detail = al.detail;
        dest.writeInt(detail.layout);
        dest.writeInt(detail.idIcon);
        dest.writeInt(detail.idTitle);
        dest.writeInt(detail.idSubtitle);
        dest.writeInt(detail.idTag);
        dest.writeInt(detail.idAction);
        dest.writeInt(detail.idConfirm);
        dest.writeInt(detail.idCancel);
        dest.writeInt(detail.idAppDesc);
        detail.tag.writeToParcel(dest);
        
        TnkLayout$HeaderLayout header = al.header;
        dest.writeInt(header.layout);
        dest.writeInt(header.idText);
        
        TnkLayout$FooterLayout footer = al.footer;
        dest.writeInt(footer.layout);
        dest.writeInt(footer.idHelpdesk);
        dest.writeInt(footer.idPrivacy);
    }
    
    public static final Parcelable.Creator CREATOR = new TnkLayoutCreator();
} // end of class TnkLayout
