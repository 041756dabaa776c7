package com.tnkfactory.ad;

import android.os.Parcel;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * A style node. Unset values fall back along the parent chain when text is styled.
 */
public class TnkStyle {
    
    public TnkStyle parent = null;
    
    //배경색을 image로 할 경우 drawable 지정
    public int background = 0;
    //배경색을 color 값으로 할 경우.
    public int backgroundColor = 0;
    
    public int textColor = 0;
    public int textSize = 0; // dp
    public int height = -2;

    /**
     * Default tag text colours by type, read by TnkStyle$TagStyle. Declared before AdWall so it is
     * set before the static initialiser below builds any tag style.
     */
    static final TnkLayout$TagStyle TagColors = new TnkLayout$TagStyle();

    /**
     * Shared, mutable global styles. clear() swaps in fresh defaults, but references taken earlier
     * still point at the old objects.
     */
    public static TnkStyle$AdWallStyle AdWall = new TnkStyle$AdWallStyle();
    public static TnkStyle$AdInterstitialStyle AdInterstitial = new TnkStyle$AdInterstitialStyle();
    
    public static void clear() {
        AdWall = new TnkStyle$AdWallStyle();
        AdInterstitial = new TnkStyle$AdInterstitialStyle();
    }
    
    // 값이 지정되지 않은 경우 상위 스타일의 값을 사용
    protected final void applyTextStyle(TextView tv) {
        // Colour 0 and size <= 0 mean unset, so a child cannot ask for transparent text. The
        // root's value is used even when it is unset. For example, textColor 0 under
        // TnkStyle$AdWallStyle gives 0xFF000000.
        TnkStyle style = this;
        
        while (style.parent != null && style.textColor == 0) {
            style = style.parent;
        }
        tv.setTextColor(style.textColor);
        
        style = this;
        while (style.parent != null && style.textSize <= 0) {
            style = style.parent;
        }
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, style.textSize);
    }
    
    /**
     * An image resource wins over a colour. When neither is set, it returns false and leaves the
     * view's background untouched.
     */
    protected final boolean applyBackground(View v) {
        if (background != 0) {
            v.setBackgroundResource(background);
        } else if (backgroundColor != 0) {
            v.setBackgroundColor(backgroundColor);
        } else {
            return false;
        }
        
        return true;
    }
    
    TnkStyle() {
    }
    
    /**
     * parent is not part of the parcel, so containers set it again after reading.
     */
    TnkStyle(Parcel source) {
        background = source.readInt();
        backgroundColor = source.readInt();
        
        textColor = source.readInt();
        textSize = source.readInt();
        height = source.readInt();
    }
    
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(background);
        dest.writeInt(backgroundColor);
        
        dest.writeInt(textColor);
        dest.writeInt(textSize);
        dest.writeInt(height);
    }
}
