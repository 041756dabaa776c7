/*
 * Per-row ids, height and colours, all 0 until set, plus a tag style that is created eagerly so it
 * is never null.
 */
package com.tnkfactory.ad;

/**
 * Layout ids and backgrounds of one ad row.
 */
public class TnkLayout$ItemLayout {
    public int layout = 0;
    public int height = 0;
    public int idIcon = 0;
    public int idTitle = 0;
    public int idSubtitle = 0;
    public int idTag = 0;
    public int bgItemEven = 0;
    public int bgItemOdd = 0;
    public int colorBg = 0;
    public TnkLayout$TagStyle tag = new TnkLayout$TagStyle();
}
