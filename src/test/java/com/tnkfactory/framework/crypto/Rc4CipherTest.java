/*
 * Checks Rc4Cipher against a known key, plaintext and ciphertext triple, both through processBytes
 * on a whole buffer and one byte at a time through transformByte. It also checks the accepted key
 * lengths.
 */
package com.tnkfactory.framework.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Rc4CipherTest {

  @Test
  public void publishedVector() {
    byte[] key = "Key".getBytes(StandardCharsets.US_ASCII);
    byte[] plain = "Plaintext".getBytes(StandardCharsets.US_ASCII);
    byte[] expected = {(byte) 0xBB, (byte) 0xF3, 0x16, (byte) 0xE8, (byte) 0xD9, 0x40, (byte) 0xAF,
        0x0A, (byte) 0xD3};

    byte[] data = plain.clone();
    // processBytes works in place on data, which is why plain is cloned first.
    new Rc4Cipher(key).initialize().processBytes(data, 0, data.length);
    assertArrayEquals(expected, data);

    StreamCipher single = new Rc4Cipher(key).initialize();
    for (int n = 0; n < plain.length; n++)
      assertEquals(expected[n], (byte) single.transformByte(plain[n]));
  }

  @Test
  public void keyOfOneTo32Bytes() {
    // 32 bytes is accepted, while 0 and 33 throw IllegalArgumentException, so keys run from 1 to
    // 32 bytes.
    new Rc4Cipher(new byte[32]).initialize();
    assertThrows(IllegalArgumentException.class, () -> new Rc4Cipher(new byte[0]).initialize());
    assertThrows(IllegalArgumentException.class, () -> new Rc4Cipher(new byte[33]).initialize());
  }
}
