/*
 * Style for the body area, with a nested tag style. By default it has height 79, text size 13,
 * near-black text and tag text size 12. It parcels the base fields and then the tag style, and
 * reads them back in that order.
 */
package com.tnkfactory.ad;

import android.os.Parcel;

public class TnkStyle$BodyStyle extends TnkStyle {
    public TnkStyle$TagStyle Tag = null;
    
    public TnkStyle$BodyStyle() {
        super();
        
        height = 79;
        textSize = 13;
        textColor = 0xFF010101;
        
        Tag = new TnkStyle$TagStyle();
        Tag.parent = this;
        Tag.textSize = 12;
    }
    
    public TnkStyle$BodyStyle(Parcel source) {
        super(source);
        
        Tag = new TnkStyle$TagStyle(source);
        Tag.parent = this;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, 0);
        
        Tag.writeToParcel(dest, 0);
    }
}
