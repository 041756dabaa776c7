package com.zalbetra.android.billing.util;

/**
 * Exception thrown when something went wrong with in-app billing.
 */
public class IabException extends Exception {
    IabResult mResult;

    public IabException(IabResult r) {
		this(r, null);
	}
    
    public IabException(int response, String message) {
    	this(new IabResult(response, message));
    }
    
    /**
     * The message comes from the result, so r must not be null. The result stays available through
     * getResult().
     */
    public IabException(IabResult r, Exception cause) {
    	super(r.getMessage(), cause);
    	mResult = r;
	}
    
    public IabException(int response, String message, Exception cause) {
    	this(new IabResult(response, message), cause);
    }

    /** Returns the IAB result (error) that this exception signals. */
    public IabResult getResult() { return mResult; }
}
