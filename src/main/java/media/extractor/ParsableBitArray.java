package media.extractor;

/** Reads bits from a byte array, starting at the least significant bit of each byte. */
public final class ParsableBitArray {

  public final byte[] data;

  /**
   * bitPosition stays within 0..7; bytePosition 2 with bitPosition 3 is bit 19.
   */
  public int bitPosition;
  public int bytePosition;
  public final int limit;

  /**
   * Creates a new instance that wraps an existing array.
   *
   * @param data The data to wrap.
   */
  public ParsableBitArray(byte[] data) {
    this.data = data;
    limit = data.length;
  }

  public int getBitPosition() {
    return (bytePosition * 8) + bitPosition;
  }

  /**
   * Skips {@code numBits} bits.
   *
   * @param numBits The number of bits to skip.
   */
  public void skipBits(int numBits) {
    int numBytes = numBits / 8;

    bytePosition += numBytes;
    // From bit 6, skipping 11 adds one byte and 3 bits; bit 9 wraps to the next byte, bit 1.
    bitPosition += numBits - (numBytes * 8);
    if (bitPosition > 7) {
      bytePosition++;
      bitPosition -= 8;
    }

    assertValidOffset();
  }

  /**
   * Reads a single bit.
   *
   * @return {@code true} if the bit is set, {@code false} if it is not.
   */
  public boolean readBit() {
    boolean returnValue = ((data[bytePosition] & 0xFF) >> bitPosition & 1) == 1;
    skipBits(1);
    return returnValue;
  }

  /**
   * Reads up to 32 bits.
   *
   * @param numBits The number of bits to read.
   * @return An integer whose bottom {@code numBits} bits are the bits read, the first one lowest.
   */
  public int readBits(int numBits) {
    int byteOffset = bytePosition;
    int bitsRead = Math.min(numBits, 8 - bitPosition);
    int nextByte = byteOffset + 1;
    int returnValue = ((data[byteOffset] & 0xFF) >> bitPosition) & (0xFF >> (8 - bitsRead));
    while (bitsRead < numBits) {
      returnValue |= (data[nextByte] & 0xFF) << bitsRead;
      bitsRead += 8;
      nextByte++;
    }

    skipBits(numBits);

    // Drops extra bits taken from the last byte; numBits 3 keeps 0b111, and 32 shifts by 0 to keep
    // all.
    return returnValue & (-1 >>> (32 - numBits));
  }

  public final void assertValidOffset() {
    // The end is allowed only at bit 0: with limit 4, byte 4 bit 0 passes but byte 4 bit 1 fails.
    boolean validOffset = bytePosition >= 0
            && (bytePosition < limit || (bytePosition == limit && bitPosition == 0));
    M7.a_2.g(validOffset);
  }
}
