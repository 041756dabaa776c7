/*
 * Tag styles with one child for each tag type, all parented to this. The default text colours come
 * from TnkStyle.TagColors.getTagColor with type numbers 0 to 3, and each child gets text size 12.
 * The Parcel form is the base fields and then Free, Paid, Web and Confirm, read back in that
 * order.
 */
package com.tnkfactory.ad;

import android.os.Parcel;

public class TnkStyle$TagStyle extends TnkStyle {
    public TnkStyle Free = null;
    public TnkStyle Paid = null;
    public TnkStyle Web = null;
    public TnkStyle Confirm = null;

    public TnkStyle$TagStyle() {
        super();
        
        Free = new TnkStyle();
        Free.parent = this;
        // TagColors must already be set when this runs. In TnkStyle it is declared before the
        // static AdWall style, so it exists before any tag style is built.
        Free.textColor = TagColors.getTagColor(0);
        Free.textSize = 12;
        
        Paid = new TnkStyle();
        Paid.parent = this;
        Paid.textColor = TagColors.getTagColor(1);
        Paid.textSize = 12;
        
        Web = new TnkStyle();
        Web.parent = this;
        Web.textColor = TagColors.getTagColor(2);
        Web.textSize = 12;
        
        Confirm = new TnkStyle();
        Confirm.parent = this;
        Confirm.textColor = TagColors.getTagColor(3);
        Confirm.textSize = 12;
    }
    
    public TnkStyle$TagStyle(Parcel source) {
        super(source);
        
        Free = new TnkStyle(source);
        Free.parent = this;
        
        Paid = new TnkStyle(source);
        Paid.parent = this;
        
        Web = new TnkStyle(source);
        Web.parent = this;
        
        Confirm = new TnkStyle(source);
        Confirm.parent = this;
    }
    
    /**
     * Returns null for a type outside 0..3. TnkLayout$TagStyle.getTagColor falls back to black
     * instead, so callers of this method need a null check.
     */
    public final TnkStyle getTagStyle(int tagType) {
        TnkStyle tag = null;
        switch(tagType) {
            case 0:
                tag = Free;
                break;
            case 1:
                tag = Paid;
                break;
            case 2:
                tag = Web;
                break;
            case 3:
                tag = Confirm;
                break;
            default:
                break;
        }
        return tag;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, 0);
        
        Free.writeToParcel(dest, 0);
        Paid.writeToParcel(dest, 0);
        Web.writeToParcel(dest, 0);
        Confirm.writeToParcel(dest, 0);
    }
}
