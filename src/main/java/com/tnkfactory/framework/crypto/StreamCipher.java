/*
 * Contract for byte-wise ciphers. initialize() comes first and returns a StreamCipher, so calls
 * can chain as the tests do.
 */
package com.tnkfactory.framework.crypto;

/** A stream cipher that transforms data byte by byte after initialize(). */
public interface StreamCipher {

  StreamCipher initialize();

  int transformByte(int in);

  int transformByteAlt(int in);

  void processBytes(byte[] data, int offset, int length);
}
