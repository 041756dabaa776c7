/*
 * Style tree for a dialog: an item-style header, plus body, button, cancel-button, highlight and
 * detail styles, all parented to this. The default dialog background is light grey. The header is
 * restyled with white title, grey company text and orange subtitle, on black. The Parcel form is
 * the base fields, then the header, then the five plain styles in declaration order. The Parcel
 * constructor reads them in that same order.
 */
package com.tnkfactory.ad;

import android.os.Parcel;

public class TnkStyle$DialogStyle extends TnkStyle {
    public TnkStyle$ItemStyle Header = null;
    public TnkStyle Body = null;
    public TnkStyle Button = null;
    public TnkStyle CancelButton = null;
    public TnkStyle Highlight = null;
    public TnkStyle Detail = null;

    public TnkStyle$DialogStyle() {
        super();
        
        backgroundColor = 0xFFECECEC;
        
        // The header is an ItemStyle, so its Title, CorpText and Subtitle children already exist
        // here and can be recoloured directly. The Parcel constructor of ItemStyle also creates
        // them.
        Header = new TnkStyle$ItemStyle();
        Header.backgroundColor = 0xFF000000;
        Header.Title.textColor = 0xFFFFFFFF;
        Header.CorpText.textColor = 0xFFB8B8B8;
        Header.Subtitle.textColor = 0xFFFF871C;
        // The link is assigned after the overrides. applyTextStyle reads parent links when it
        // runs, so the order of these assignments does not change the result.
        Header.parent = this;
        
        Body = new TnkStyle();
        Body.parent = this;
        
        Button = new TnkStyle();
        Button.parent = this;
        Button.textSize = 17;
        
        CancelButton = new TnkStyle();
        CancelButton.parent = this;
        CancelButton.textSize = 17;
        
        Highlight = new TnkStyle();
        Highlight.parent = this;
        Highlight.textSize = 17;
        Highlight.textColor = 0xFF4C4E6C;
        
        Detail = new TnkStyle();
        Detail.parent = this;
        Detail.textSize = 14;
    }
    
    /**
     * Parent links are not stored in the Parcel, so they are restored here after each child is
     * read.
     */
    public TnkStyle$DialogStyle(Parcel source) {
        super(source);
        
        Header = new TnkStyle$ItemStyle(source);
        Header.parent = this;
        
        Body = new TnkStyle(source);
        Body.parent = this;
        
        Button = new TnkStyle(source);
        Button.parent = this;
        
        CancelButton = new TnkStyle(source);
        CancelButton.parent = this;
        
        Highlight = new TnkStyle(source);
        Highlight.parent = this;
        
        Detail = new TnkStyle(source);
        Detail.parent = this;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, 0);
        
        Header.writeToParcel(dest, 0);
        
        Body.writeToParcel(dest, 0);
        Button.writeToParcel(dest, 0);
        CancelButton.writeToParcel(dest, 0);
        Highlight.writeToParcel(dest, 0);
        
        Detail.writeToParcel(dest, 0);
    }
}
