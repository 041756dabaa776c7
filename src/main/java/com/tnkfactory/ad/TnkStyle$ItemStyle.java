/*
 * Style for one ad-wall list item. By default it has height 79 and a white background, with title,
 * company-text, subtitle and tag children, all parented to this. It also carries five int settings
 * for badge, coin-icon and stripe backgrounds. The Parcel form is the base fields, the four child
 * styles in declaration order, then the five ints. The Parcel constructor reads them in the same
 * order. DialogStyle reuses this class for its header.
 */
package com.tnkfactory.ad;

import android.os.Parcel;

public class TnkStyle$ItemStyle extends TnkStyle {
    public TnkStyle Title = null;
    public TnkStyle CorpText = null;
    public TnkStyle Subtitle = null;
    public TnkStyle$TagStyle Tag = null;
    
    /**
     * These five settings all default to 0, and all five are parcelled after the tag style.
     */
    public int badgeNewDrawable = 0;
    public int badgeBestDrawable = 0;
    public int coinIconDrawable = 0;
    public int backgroundStripe = 0;
    public int backgroundColorStripe = 0;

    public TnkStyle$ItemStyle() {
        super();
        
        height = 79;
        
        backgroundColor = 0xFFFFFFFF;
        
        Title = new TnkStyle();
        Title.parent = this;
        Title.textSize = 14;
        Title.textColor = 0xFF010101;
        
        CorpText = new TnkStyle();
        CorpText.parent = this;
        CorpText.textSize = 10;
        CorpText.textColor = 0xFF868686;
        
        Subtitle = new TnkStyle();
        Subtitle.parent = this;
        Subtitle.textSize = 10;
        Subtitle.textColor = 0xFF868686;
        
        // The 10 set here applies only where the tag style itself styles text. Each Free, Paid,
        // Web and Confirm child sets its own size 12, so applyTextStyle on those children stops at
        // 12 and never reaches this value.
        Tag = new TnkStyle$TagStyle();
        Tag.parent = this;
        Tag.textSize = 10;
        
        badgeNewDrawable = 0;
        badgeBestDrawable = 0;
        coinIconDrawable = 0;
        backgroundStripe = 0;
        backgroundColorStripe = 0;
    }
    
    public TnkStyle$ItemStyle(Parcel source) {
        super(source);
        
        Title = new TnkStyle(source);
        Title.parent = this;
        
        CorpText = new TnkStyle(source);
        CorpText.parent = this;
        
        Subtitle = new TnkStyle(source);
        Subtitle.parent = this;
        
        Tag = new TnkStyle$TagStyle(source);
        Tag.parent = this;
        
        // These are read after the tag style, the same position writeToParcel puts them in.
        badgeNewDrawable = source.readInt();
        badgeBestDrawable = source.readInt();
        coinIconDrawable = source.readInt();
        backgroundStripe = source.readInt();
        backgroundColorStripe = source.readInt();
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, 0);
        
        Title.writeToParcel(dest, 0);
        CorpText.writeToParcel(dest, 0);
        Subtitle.writeToParcel(dest, 0);
        Tag.writeToParcel(dest, 0);
        
        dest.writeInt(badgeNewDrawable);
        dest.writeInt(badgeBestDrawable);
        dest.writeInt(coinIconDrawable);
        dest.writeInt(backgroundStripe);
        dest.writeInt(backgroundColorStripe);
    }
}
