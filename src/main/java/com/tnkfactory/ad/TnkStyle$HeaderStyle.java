/*
 * Header style with a title and a subtitle child, both parented to this. By default the height is
 * 79, the title is size 15 near-black, and the subtitle is size 12 grey. The Parcel form is the
 * base fields, then title, then subtitle, matching the order the Parcel constructor reads.
 */
package com.tnkfactory.ad;

import android.os.Parcel;

public class TnkStyle$HeaderStyle extends TnkStyle {
    public TnkStyle Title = null;
    public TnkStyle Subtitle = null;
    
    public TnkStyle$HeaderStyle() {
        super();
                
        height = 79;
        
        Title = new TnkStyle();
        Title.parent = this;
        Title.textSize = 15;
        Title.textColor = 0xFF010101;
        
        Subtitle = new TnkStyle();
        Subtitle.parent = this;
        Subtitle.textSize = 12;
        Subtitle.textColor = 0xFF868686;
    }
    
    public TnkStyle$HeaderStyle(Parcel source) {
        super(source);
        
        Title = new TnkStyle(source);
        Title.parent = this;
        
        Subtitle = new TnkStyle(source);
        Subtitle.parent = this;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, 0);
        Title.writeToParcel(dest, 0);
        Subtitle.writeToParcel(dest, 0);
    }
}
