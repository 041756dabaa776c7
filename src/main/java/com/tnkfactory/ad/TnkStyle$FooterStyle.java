/*
 * Footer style with confirm and cancel button children, both parented to this. By default the
 * confirm text is near-white and the cancel text near-black, each at size 14. The Parcel form is
 * the base fields, then confirm, then cancel, and the Parcel constructor reads them in the same
 * order.
 */
package com.tnkfactory.ad;

import android.os.Parcel;

public class TnkStyle$FooterStyle extends TnkStyle {
    public TnkStyle ConfirmButton = null;
    public TnkStyle CancelButton = null;
    
    public TnkStyle$FooterStyle() {
        super();
        
        ConfirmButton = new TnkStyle();
        ConfirmButton.parent = this;
        ConfirmButton.textColor = 0xFFFCFCFC;
        ConfirmButton.textSize = 14;
        
        CancelButton = new TnkStyle();
        CancelButton.parent = this;
        CancelButton.textColor = 0xFF030303;
        CancelButton.textSize = 14;
    }
    
    public TnkStyle$FooterStyle(Parcel source) {
        super(source);
        
        ConfirmButton = new TnkStyle(source);
        ConfirmButton.parent = this;
        
        CancelButton = new TnkStyle(source);
        CancelButton.parent = this;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, 0);
        
        ConfirmButton.writeToParcel(dest, 0);
        CancelButton.writeToParcel(dest, 0);
    }
}
