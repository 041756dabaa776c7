package com.tnkfactory.ad;

import android.os.Parcel;
import android.os.Parcelable;

public class TnkStyle$AdWallStyle extends TnkStyle implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AdWallStyleCreator();
    
    public TnkStyle Header = null;
    public TnkStyle Footer = null;
    public TnkStyle Section = null;
    
    public TnkStyle$ItemStyle Item = null;
    public TnkStyle$DetailStyle Detail = null;
    public TnkStyle$DialogStyle Dialog = null;
    
    public TnkStyle CopyRight = null;
    public TnkStyle CloseButton = null;
    
    // Divider 
    public int dividerHeight = 1;
    public int dividerDrawable = 0;
    /**
     * The default divider colour is opaque light grey.
     */
    public int dividerColor = 0xffd0d0d0;
    
    public TnkStyle$AdWallStyle() {
        super();

        // For text colour this root is the last fallback. A child such as Item.Title would end its
        // climb here if every level between left textColor at 0.
        textColor = 0xFF000000;
        
        Header = new TnkStyle();
        // The parent links are what applyTextStyle follows. A child without one cannot inherit
        // text colour or size from this style.
        Header.parent = this;
        Header.textSize = 16;
        Header.textColor = 0xFF010101;
        Header.height = 40;
        
        Footer = new TnkStyle();
        Footer.parent = this;
        Footer.textSize = 12;
        Footer.textColor = 0xFF868686;
        Footer.height = 34;
        
        Section = new TnkStyle();
        Section.parent = this;
        Section.textSize = 12;
        Section.textColor = 0xFF010101;
        
        Item = new TnkStyle$ItemStyle();
        Item.parent = this;
        
        Detail = new TnkStyle$DetailStyle();
        Detail.parent = this;
        
        Dialog = new TnkStyle$DialogStyle();
        Dialog.parent = this;
        
        CopyRight = new TnkStyle();
        CopyRight.parent = this;
        CopyRight.textSize = 11;
        CopyRight.textColor = 0xFF7C7C7C;
        
        CloseButton = new TnkStyle();
        CloseButton.parent = this;
    }
    
    /**
     * Every value comes from the Parcel, not from the defaults above. Parent links are not stored
     * in the Parcel, so they are restored after each child is read.
     */
    public TnkStyle$AdWallStyle(Parcel in) {
        super(in);
        
        Header = new TnkStyle(in);
        Header.parent = this;
        
        Footer = new TnkStyle(in);
        Footer.parent = this;
        
        Section = new TnkStyle(in);
        Section.parent = this;
        
        Item = new TnkStyle$ItemStyle(in);
        Item.parent = this;
        
        Detail = new TnkStyle$DetailStyle(in);
        Detail.parent = this;
        
        Dialog = new TnkStyle$DialogStyle(in);
        Dialog.parent = this;
        
        CopyRight = new TnkStyle(in);
        CopyRight.parent = this;
        
        CloseButton = new TnkStyle(in);
        CloseButton.parent = this;
        
        dividerHeight = in.readInt();
        dividerDrawable = in.readInt();
        dividerColor = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, 0);
        
        Header.writeToParcel(dest, 0);
        Footer.writeToParcel(dest, 0);
        Section.writeToParcel(dest, 0);
        
        Item.writeToParcel(dest, 0);
        Detail.writeToParcel(dest, 0);
        Dialog.writeToParcel(dest, 0);
        
        CopyRight.writeToParcel(dest, 0);
        CloseButton.writeToParcel(dest, 0);
        
        // The divider values are written last, after every child style, just as the constructor
        // reads them.
        dest.writeInt(dividerHeight);
        dest.writeInt(dividerDrawable);
        dest.writeInt(dividerColor);
    }
}
