/*
 * Groups the header, body and footer styles. Each is parented to this, so any text colour or size
 * a child leaves unset is looked up through this style and its own parent. The Parcel form is the
 * base fields, then header, body and footer, and the Parcel constructor reads them in that order.
 */
package com.tnkfactory.ad;

import android.os.Parcel;

public class TnkStyle$DetailStyle extends TnkStyle {
    
    public TnkStyle$HeaderStyle Header = null;
    public TnkStyle$BodyStyle Body = null;
    public TnkStyle$FooterStyle Footer = null;

    public TnkStyle$DetailStyle() {
        super();
        
        Header = new TnkStyle$HeaderStyle();
        Header.parent = this;
        
        Body = new TnkStyle$BodyStyle();
        Body.parent = this;
        
        Footer = new TnkStyle$FooterStyle();
        Footer.parent = this;
    }
    
    /**
     * Parent links are not stored in the Parcel, so each one is set again right after its child is
     * read.
     */
    public TnkStyle$DetailStyle(Parcel source) {
        super(source);
        
        Header = new TnkStyle$HeaderStyle(source);
        Header.parent = this;
        
        Body = new TnkStyle$BodyStyle(source);
        Body.parent = this;
        
        Footer = new TnkStyle$FooterStyle(source);
        Footer.parent = this;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, 0);
        
        Header.writeToParcel(dest, 0);
        Body.writeToParcel(dest, 0);
        Footer.writeToParcel(dest, 0);
    }
}
