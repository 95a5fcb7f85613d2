package media.extractor;

import U6.l_2;

import java.io.IOException;

/**
 * Once a TrueHD sync frame has been seen, groups up to 16 consecutive chunks and outputs them
 * as a single sample.
 */
public final class TrueHdSampleBuffer {
  /**
   * The first 10 bytes peeked from the input when looking for a sync frame.
   */
  public final byte[] buffer = new byte[10];

  /** Whether a sync frame was found. */
  public boolean started;

  /** Time of the first accumulated chunk. */
  public long sampleTimeUs;

  /**
   * Total size of the accumulated chunks, in bytes.
   */
  public int sampleSize;

  /**
   * Offset of the last accumulated chunk.
   */
  public int sampleOffset;

  /**
   * Flags of the first accumulated chunk.
   */
  public int sampleFlags;

  /**
   * The number of chunks that are currently accumulated.
   */
  public int sampleCount;

  /**
   * Adds a chunk. Does nothing before a sync frame has been found.
   *
   * @param output The output to write to.
   * @param timeUs The time of the chunk.
   * @param flags The chunk flags.
   * @param size The chunk length.
   * @param offset The offset of the chunk.
   * @param cryptoData The cryptographic data passed on with the sample.
   */
  public void append(TrackOutput output, long timeUs, int flags, int size, int offset,
      TrackOutput.CryptoData cryptoData) {
    // Checked for every chunk, even before a sync frame: with sampleOffset 100, offset 80 and size
    // 20 pass, as 100 <= 100.
    M7.a_2.h(sampleOffset <= offset + size, "TrueHD chunk samples must be contiguous in the sample queue.");

    if (!started) {
      return;
    }

    // The first chunk of a group sets time and flags and clears the size; later chunks only add
    // size and move the offset.
    if (sampleCount == 0) {
      sampleTimeUs = timeUs;
      sampleFlags = flags;
      sampleSize = 0;
    }
    sampleSize += size;
    sampleOffset = offset;

    // After the 16th chunk the group is output and the count resets, so the 17th starts a new
    // sample.
    if (++sampleCount >= 16) {
      flush(output, cryptoData);
    }
  }

  /**
   * Outputs the accumulated chunks as one sample, if there are any.
   *
   * @param output The output to write to.
   */
  public void flush(TrackOutput output, TrackOutput.CryptoData cryptoData) {
    if (sampleCount > 0) {
      output.sampleMetadata(sampleTimeUs, sampleFlags, sampleSize, sampleOffset, cryptoData);
      sampleCount = 0;
    }
  }

  /**
   * Forgets the sync frame and drops the accumulated chunks.
   */
  public void reset() {
    // Pending chunks are dropped, not output; call flush first to keep them.
    started = false;
    sampleCount = 0;
  }

  /**
   * Looks for a sync frame at the start of the input. Does nothing once one has been found.
   *
   * @param input The input to check for a sync frame.
   */
  public void sniff(l_2 input) throws IOException {
    if (started) {
      return;
    }

    input.p(buffer, /* offset= */ 0, buffer.length);
    input.f();
    int syncSampleCount = N6.b_2.j(buffer);
    // A count of 0 leaves started false, so the next sniff checks again.
    if (syncSampleCount == 0) {
      return;
    }
    started = true;
  }
}
