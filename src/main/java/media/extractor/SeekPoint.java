package media.extractor;

/** A point in a media stream, given by a time and a byte position. */
public final class SeekPoint {

  /** A {@link SeekPoint} whose time and byte position are both 0. */
  public static final SeekPoint START = new SeekPoint(0, 0);
  /** The time of the seek point, in microseconds. */
  public final long timeUs;
  /** The byte position of the seek point. */
  public final long position;

  /**
   * @param timeUs The time of the seek point, in microseconds.
   * @param position The byte position of the seek point.
   */
  public SeekPoint(long timeUs, long position) {
    this.timeUs = timeUs;
    this.position = position;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The class is final, so comparing classes gives the same result as an instanceof test.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    SeekPoint other = (SeekPoint) obj;
    return timeUs == other.timeUs && position == other.position;
  }

  @Override
  public int hashCode() {
    // Only the low 32 bits of each field count; (1, 0) and (0, 31) both hash to 31, which equals
    // still tells apart.
    return (((int) timeUs) * 31) + (int) position;
  }

  @Override
  public String toString() {
    return "[timeUs=" + timeUs + ", position=" + position + "]";
  }
}
