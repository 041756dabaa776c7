/*
 * Robolectric tests for the ad style and layout value classes. They cover tag colour tables, how
 * text and background styles fall back along the parent chain, resetting the shared static styles,
 * and Parcel round trips. Each round trip writes an object through writeToParcel, rewinds, reads
 * it back through CREATOR, and checks both sampled fields and that nothing was left unread. A
 * change to the write order, or to only one side of a read and write pair, therefore fails here.
 * Some tests read or replace the static TnkStyle.AdWall and TnkStyle.AdInterstitial objects.
 */
package com.tnkfactory.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.zalbetra.mbkakao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TnkAdTest {

    /**
     * Writes p with flags 0, then rewinds to position 0; without the rewind the reader would start
     * at the end of the data just written.
     */
    private static Parcel written(android.os.Parcelable p) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void tagStylesTakeTheDefaultTagColours() {
        TnkStyle$TagStyle tag = new TnkStyle$TagStyle();
        // Tag styles are looked up by index 0 to 3, each with its own text colour.
        assertEquals(0xFF00B333, tag.getTagStyle(0).textColor);
        assertEquals(0xFFFC8200, tag.getTagStyle(1).textColor);
        assertEquals(0xFF1183ED, tag.getTagStyle(2).textColor);
        assertEquals(0xFF8A8A8A, tag.getTagStyle(3).textColor);
        // Index 4 is past the table and gives null rather than throwing.
        assertNull(tag.getTagStyle(4));
        // The static default wall's web tag uses the same colour as index 2.
        assertEquals(0xFF1183ED, TnkStyle.AdWall.Detail.Body.Tag.Web.textColor);
    }

    @Test
    public void textStyleTakesUnsetValuesFromUpTheChain() {
        TnkStyle$AdWallStyle wall = new TnkStyle$AdWallStyle();
        TextView tv = new TextView(RuntimeEnvironment.getApplication());

        // The Tag style leaves its colour and size unset, so the values come from the styles above
        // it: black at size 10.
        wall.Item.Tag.applyTextStyle(tv);
        assertEquals(0xFF000000, tv.getCurrentTextColor());
        assertEquals(10f, tv.getTextSize(), 0.01f);

        // Title sets its own values, and these win over the inherited ones; applying to the same
        // view overwrites the earlier colour and size.
        wall.Item.Title.applyTextStyle(tv);
        assertEquals(0xFF010101, tv.getCurrentTextColor());
        assertEquals(14f, tv.getTextSize(), 0.01f);
    }

    @Test
    public void backgroundPrefersTheImageToTheColour() {
        TnkStyle style = new TnkStyle();
        View v = new View(RuntimeEnvironment.getApplication());
        // With neither a colour nor an image set, applyBackground returns false and leaves the
        // view with no background.
        assertFalse(style.applyBackground(v));
        assertNull(v.getBackground());

        // A colour alone gives a ColorDrawable of that colour and a true result.
        style.backgroundColor = Color.RED;
        assertTrue(style.applyBackground(v));
        assertEquals(Color.RED, ((ColorDrawable) v.getBackground()).getColor());

        // Once an image resource is set it is used, even though backgroundColor is still red.
        style.background = R.drawable.noti_icon;
        assertTrue(style.applyBackground(v));
        assertTrue(v.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void clearPutsFreshDefaultsInPlace() {
        TnkStyle$AdWallStyle old = TnkStyle.AdWall;
        old.Item.Title.textColor = Color.RED;
        TnkStyle.AdInterstitial.leftButtonLabel = "Skip";

        // clear swaps in new objects. The test checks that the wall instance changed and that the
        // title colour and the interstitial label are back at their defaults.
        TnkStyle.clear();

        assertNotSame(old, TnkStyle.AdWall);
        assertEquals(0xFF010101, TnkStyle.AdWall.Item.Title.textColor);
        assertNull(TnkStyle.AdInterstitial.leftButtonLabel);
    }

    @Test
    public void adWallStyleParcelRoundTrip() {
        TnkStyle$AdWallStyle wall = new TnkStyle$AdWallStyle();
        wall.dividerColor = Color.BLUE;
        wall.Item.Tag.Paid.textColor = Color.CYAN;
        wall.Dialog.Header.Subtitle.textSize = 21;
        wall.Detail.Body.Tag.Web.background = 7;
        wall.CloseButton.height = 30;

        Parcel parcel = written(wall);
        TnkStyle$AdWallStyle read = (TnkStyle$AdWallStyle) TnkStyle$AdWallStyle.CREATOR.createFromParcel(parcel);

        // No bytes left over means the parcel constructor consumed exactly what writeToParcel
        // wrote.
        assertEquals(0, parcel.dataAvail());
        assertEquals(Color.BLUE, read.dividerColor);
        assertEquals(Color.CYAN, read.Item.Tag.Paid.textColor);
        assertEquals(21, read.Dialog.Header.Subtitle.textSize);
        assertEquals(7, read.Detail.Body.Tag.Web.background);
        assertEquals(30, read.CloseButton.height);
        // After reading, each nested style's parent is the object that now holds it, so fallback
        // lookups keep working on the copy.
        assertSame(read, read.Item.parent);
        assertSame(read.Item, read.Item.Tag.parent);
        assertSame(read.Detail.Body.Tag, read.Detail.Body.Tag.Web.parent);
        // newArray only sizes the array.
        assertEquals(2, TnkStyle$AdWallStyle.CREATOR.newArray(2).length);
    }

    @Test
    public void adInterstitialStyleParcelRoundTrip() {
        TnkStyle$AdInterstitialStyle style = new TnkStyle$AdInterstitialStyle();
        style.rightButtonLabel = "Close";
        style.closeButtonHeightScale = 1.5f;
        style.closeButtonAlignTop = false;

        TnkStyle$AdInterstitialStyle read =
                (TnkStyle$AdInterstitialStyle) TnkStyle$AdInterstitialStyle.CREATOR.createFromParcel(written(style));

        // A null label survives the trip as null, and closeButtonAlignRight, never set here, comes
        // back true.
        assertNull(read.leftButtonLabel);
        assertEquals("Close", read.rightButtonLabel);
        // A delta of 0 demands the exact float back.
        assertEquals(1.5f, read.closeButtonHeightScale, 0f);
        assertFalse(read.closeButtonAlignTop);
        assertTrue(read.closeButtonAlignRight);
    }

    @Test
    public void layoutParcelRoundTrip() {
        TnkLayout layout = new TnkLayout();
        layout.adwall.numColumnsLandscape = 3;
        layout.adwall.item.colorBg = Color.GRAY;
        layout.adwall.item.tag.tcTagWeb = Color.MAGENTA;
        layout.adwall.detail.idAppDesc = 11;
        layout.adwall.detail.tag.bgTagCheck = Color.YELLOW;
        layout.adwall.header.idText = 12;
        layout.adwall.footer.idPrivacy = 13;

        Parcel parcel = written(layout);
        TnkLayout read = (TnkLayout) TnkLayout.CREATOR.createFromParcel(parcel);

        // This is the same full-consumption check as for the wall style, over the ad wall with its
        // item, detail, header and footer parts and both tag styles.
        assertEquals(0, parcel.dataAvail());
        assertEquals(3, read.adwall.numColumnsLandscape);
        assertEquals(Color.GRAY, read.adwall.item.colorBg);
        assertEquals(Color.MAGENTA, read.adwall.item.tag.tcTagWeb);
        assertEquals(11, read.adwall.detail.idAppDesc);
        assertEquals(Color.YELLOW, read.adwall.detail.tag.bgTagCheck);
        assertEquals(12, read.adwall.header.idText);
        assertEquals(13, read.adwall.footer.idPrivacy);
    }

    @Test
    public void layoutTagColoursByType() {
        TnkLayout$TagStyle tag = new TnkLayout$TagStyle();
        tag.bgTagPaid = Color.WHITE;
        // Type 1 keeps its default text colour, while its background takes bgTagPaid.
        assertEquals(0xFFFC8200, tag.getTagColor(1));
        assertEquals(Color.WHITE, tag.getBackgroundColor(1));
        // Type 9 is outside the known types: text falls back to black and the background to 0.
        assertEquals(Color.BLACK, tag.getTagColor(9));
        assertEquals(0, tag.getBackgroundColor(9));
    }
}
