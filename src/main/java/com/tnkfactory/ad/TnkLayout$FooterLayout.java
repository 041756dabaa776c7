/*
 * Footer ids, all 0 until set, read from a parcel by the ad wall layout.
 */
package com.tnkfactory.ad;

/**
 * Layout ids of the ad wall footer.
 */
public class TnkLayout$FooterLayout {
    public int layout = 0;
    public int idHelpdesk = 0;
    public int idPrivacy = 0;
}
