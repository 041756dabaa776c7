/*
 * Hashes bytes with SHA-1 and returns the digest as Base64 text.
 */
package com.zalbetra.android.crypto;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Digest {
    /**
     * SHA-1 of the bytes, Base64-encoded with line breaks (Base64.DEFAULT).
     */
    public static String Base64EncodedSHA1(byte[] data) throws NoSuchAlgorithmException {
        // If no SHA-1 provider is found, the NoSuchAlgorithmException goes straight to the caller.
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        return Base64.encodeToString(md.digest(data), Base64.DEFAULT);
    }
}
