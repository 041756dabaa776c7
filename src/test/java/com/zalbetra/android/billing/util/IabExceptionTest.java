/*
 * Checks that IabException builds an IabResult from the code and message, uses that result's
 * formatted message as its own, and keeps the cause it was given.
 */
package com.zalbetra.android.billing.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class IabExceptionTest {

    @Test
    public void messageAndResultComeFromTheResponse() {
        Exception cause = new IllegalStateException();
        IabException e = new IabException(7, "Item already owned", cause);

        assertEquals("Item already owned (response: 7)", e.getMessage());
        assertEquals(e.getMessage(), e.getResult().getMessage());
        assertSame(cause, e.getCause());
    }
}
