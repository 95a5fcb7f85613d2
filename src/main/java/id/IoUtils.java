package id;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * General IO stream manipulation utilities.
 * <p/>
 * This class provides static utility methods for input/output operations.
 */
public abstract class IoUtils {

	/**
	 * Gets a String containing the current line separator.
	 */
    public static final String lineSeparator;
    
    /**
     * Gets a String containing the current fileSeparator.
     */
    public static final char fileSeparator = File.separatorChar;
    
    static {
        // Capturing what println writes gives the separator PrintWriter really uses, e.g. "\n" or
        // "\r\n". The capacity of 4 only sizes the first buffer.
        StringWriter buf = new StringWriter(4);
        PrintWriter print = new PrintWriter(buf);
        print.println();
        lineSeparator= buf.toString();
    }

    /**
     * Copy chars from a <code>Reader</code> to a <code>Writer</code>.
     * <p/>
     * This method buffers the input internally, so there is no need to use a
     * <code>BufferedReader</code>.
     * <p/>
     * Large streams (over 2GB) will return a chars copied value of
     * <code>-1</code> after the copy has completed since the correct number 
     * of chars cannot be returned as an int. For large streams use the
     * <code>copyLarge(Reader, Writer)</code> method.
     * @param input  the <code>Reader</code> to read from
     * @param output  the <code>Writer</code> to write to 
     * @return the number of characters copied, or -1 if &gt; Integer.MAX_VALUE
     * @throws NullPointerException if the input or output is null
     */
    public static int copyLimited(Reader input, Writer output) throws IOException {
        // The count stays a long inside copyLarge, so overflow can be detected here rather than
        // wrapping to a negative int.
        long count = copyLarge(input, output);
        // A count of exactly Integer.MAX_VALUE (2147483647) still comes back as is. Only larger
        // counts give -1, and by then every char has already been written.
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) count;
    }

	/**
	 * Copy bytes from an <code>InputStream</code> to chars on a
	 * <code>Writer</code> using the platform default encoding.
	 * 
	 * @param input
	 *            the <code>InputStream</code> to read from
	 * @param output
	 *            the <code>Writer</code> to write to
	 * @throws NullPointerException
	 *             if the input or output is null
	 */
	public static void copyStream(InputStream input, Writer output)
			throws IOException {
		// The reader is never closed here, so the caller keeps ownership of both input and output.
		InputStreamReader in = new InputStreamReader(input);
		copyLimited(in, output);
	}

	/**
	 * Copy bytes from an <code>InputStream</code> to chars on a
	 * <code>Writer</code>, using the specified encoding.
	 * 
	 * @param input
	 *            the <code>InputStream</code> to read from
	 * @param output
	 *            the <code>Writer</code> to write to
	 * @param encoding
	 *            the encoding to use, null means platform default
	 * @throws NullPointerException
	 *             if the input or output is null
	 * @throws IOException
	 *             if an I/O error occurs
	 */
	public static void copyStreamWithEncoding(InputStream input, Writer output,
			String encoding) throws IOException {
		if (encoding == null) {
			copyStream(input, output);
		} else {
			// An unknown encoding name throws UnsupportedEncodingException before anything is
			// read.
			InputStreamReader in = new InputStreamReader(input, encoding);
			copyLimited(in, output);
		}
	}

    /**
     * Copy chars from a possibly large (over 2GB) <code>Reader</code> to a
     * <code>Writer</code>.
     * <p/>
     * This method buffers the input internally in a 4096 char buffer.
     * @param input  the <code>Reader</code> to read from
     * @param output  the <code>Writer</code> to write to
     * @return the number of characters copied
     * @throws NullPointerException if the input or output is null
     * @throws IOException if an I/O error occurs
     */
    public static long copyLarge(Reader input, Writer output)
    throws IOException {
        char[] buffer = new char[4096];
        long count = 0;
        int n = 0;
        // read returns -1 only at end of stream. An empty reader therefore returns 0 and writes
        // nothing.
        while (-1 != (n = input.read(buffer))) {
            // Writes only the n chars filled by this read, so leftover chars from an earlier,
            // longer read are never written.
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

	/**
	 * Read all bytes from an <code>InputStream</code> to a string with an
	 * optional encoding.
	 * 
	 * @param in
	 *            the <code>InputStream</code> to read from.
	 * @param encoding
	 *            the encoding to use, null means platform default
	 * @return a <code>String</code> of the input.
	 * @throws IOException
	 *             if an I/O error occurs
	 */
	public static String readToString(InputStream in, String encoding)
			throws IOException {
		// Nothing is flushed or closed. StringWriter needs neither before its content is read.
		StringWriter str = new StringWriter();
		copyStreamWithEncoding(in, str, encoding);
		return str.toString();
	}

}
