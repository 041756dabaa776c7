/*
 * Keeps only the formatted message; the response code is folded into that text and not stored
 * separately.
 */
package com.zalbetra.android.billing.util;

/**
 * The outcome of an in-app billing operation: a response code and a message naming it.
 */
public class IabResult {
    String mMessage;

    public IabResult(int response, String message) {
        // For example, 7 and "Item already owned" give "Item already owned (response: 7)".
        mMessage = message + " (response: " + response + ")";
    }

    public String getMessage() { return mMessage; }
}
