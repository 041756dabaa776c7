/*
 * Encrypts or decrypts bytes with RC4. initialize() builds a 256-entry permutation from the key
 * and resets both indices. transformByte, transformByteAlt and processBytes then advance the same
 * i, j and state, XORing each keystream byte into the data. initialize must run first, because
 * state starts all zero.
 */
package com.tnkfactory.framework.crypto;

/** RC4 stream cipher with a key of 1 to 32 bytes. */
public final class Rc4Cipher implements StreamCipher {

  private byte[] key = null;

  private int i;
  private int j;
  private int[] state;

  public Rc4Cipher(byte[] key) {
    state = new int[256];
    i = j = 0;
    this.key = key;
  }

  private static void swap(int[] arr, int i, int j) {
    int temp = arr[i];
    arr[i] = arr[j];
    arr[j] = temp;
  }

  @Override
  public final int transformByte(int in) {
    i = (i + 1) & 0xff;
    j = (j + state[i]) & 0xff;
    swap(state, i, j);
    // The byte cast sign-extends values 128 to 255, so a state value of 200 XORs in -56 and sets
    // the result's high bits.
    return in ^ (byte) state[(state[i] + state[j]) & 0xff];
  }

  @Override
  public final int transformByteAlt(int in) {
    i = (i + 1) & 0xff;
    j = (j + state[i]) & 0xff;
    swap(state, i, j);
    return in ^ (byte) state[(state[i] + state[j]) & 0xff];
  }

  @Override
  public final StreamCipher initialize() {
    i = 0;
    j = 0;

    int keyLen = key.length;
    if (keyLen <= 0 || keyLen > 32) throw new IllegalArgumentException(
        "number of bytes must be between 1 and 32");

    for (int n = 0; n < state.length; n++)
      state[n] = n;

    int keyIndex = 0;
    int swapIndex = 0;

    for (int n = 0; n < state.length; n++) {
      // Maps a negative key byte into 0 to 255 (for example -1 becomes 255) before adding state[n]
      // and the previous swapIndex.
      swapIndex = ((key[keyIndex] < 0 ? (256 + key[keyIndex]) : key[keyIndex]) + state[n] + swapIndex) % 256;
      swap(state, n, swapIndex);
      keyIndex++;
      keyIndex %= key.length;
    }

    return this;
  }

  @Override
  public final void processBytes(byte[] data, int offset, int length) {
    for (int i = 0; i < length; i++) {
      this.i = (this.i + 1) & 0xff;
      this.j = (this.j + state[this.i]) & 0xff;
      swap(state, this.i, this.j);
      int k = (state[this.i] + state[this.j]) & 0xff;
      int idx = offset + i;
      // Works in place, and running the same keystream over the output restores the input.
      data[idx] = (byte) (data[idx] ^ state[k]);
    }
  }
}
