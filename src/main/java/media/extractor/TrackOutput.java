package media.extractor;

import M7.H_2;

import java.io.IOException;
import java.util.Arrays;

/** Receives the format, sample data and sample metadata of a track. */
public interface TrackOutput {

  /**
   * Outputs the format of the track.
   */
  void format(com.google.android.exoplayer2.m_2 format);

  /** Holds the cryptographic data of a sample. */
  final class CryptoData {

    public final int mode;
    public final byte[] encryptionKey;
    public final int encryptedBlocks;
    public final int clearBlocks;

    /**
     * The key array is stored, not copied; changing it later changes equals and hashCode, so keep
     * it unchanged while an instance sits in a hash-based collection.
     */
    public CryptoData(int mode, byte[] encryptionKey, int encryptedBlocks, int clearBlocks) {
      this.mode = mode;
      this.encryptionKey = encryptionKey;
      this.encryptedBlocks = encryptedBlocks;
      this.clearBlocks = clearBlocks;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      CryptoData other = (CryptoData) obj;
      // Key arrays are compared by contents, so separate arrays holding the same bytes are equal;
      // two null keys are equal too.
      return (mode == other.mode
          && encryptedBlocks == other.encryptedBlocks
          && clearBlocks == other.clearBlocks
          && Arrays.equals(encryptionKey, other.encryptionKey));
    }

    @Override
    public int hashCode() {
      // Uses the same fields as equals; a null key adds 0 through Arrays.hashCode.
      int result = mode;
      result = 31 * result + Arrays.hashCode(encryptionKey);
      result = 31 * result + encryptedBlocks;
      result = 31 * result + clearBlocks;
      return result;
    }
  }

  /**
   * Writes sample data to the output.
   *
   * @param data A {@link H_2} from which to read the sample data.
   * @param length The length of the sample data, in bytes.
   * @param offset The offset passed on with the data.
   */
  void appendBufferData(H_2 data, int length, int offset);

  /**
   * Outputs the metadata of a sample.
   *
   * @param timeUs Time of the sample, in microseconds.
   * @param flags Flags of the sample.
   * @param size The size of the sample, in bytes.
   * @param offset The offset of the sample in the output.
   * @param cryptoData The cryptographic data of the sample.
   */
  void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

  /**
   * Reads sample data from the input.
   *
   * @param input The input from which to read.
   * @param length The maximum number of bytes to read from the input.
   * @param allowEndOfInput Whether reaching the end of the input is allowed.
   * @param offset The offset passed on with the data.
   * @return The result reported by the implementation.
   * @throws IOException If an error occurs reading from the input.
   */
  int sampleData(L7.h_2 input, int length, boolean allowEndOfInput, int offset) throws IOException;

  /**
   * Like {@link #sampleData(L7.h_2, int, boolean, int)}, with an offset of 0.
   *
   * @throws IOException If an error occurs reading from the input.
   */
  default int readSampleData(L7.h_2 input, int length, boolean allowEndOfInput)
      throws IOException {
    // Implementations need only sampleData; this forwards with offset 0.
    return sampleData(input, length, allowEndOfInput, /* offset= */ 0);
  }

  /**
   * Like {@link #appendBufferData(H_2, int, int)}, with an offset of 0.
   */
  default void appendBuffer(H_2 buffer, int length) {
    // Implementations need only appendBufferData; this forwards with offset 0.
    appendBufferData(buffer, length, /* offset= */ 0);
  }
}
