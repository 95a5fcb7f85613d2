/*
 * Small I/O helpers. One closes a Closeable while ignoring checked failures, and one turns an
 * int[] or long[] into a long[]. Another checks a byte prefix. The rest are thin wrappers over
 * MediaMetadataRetriever.setDataSource and the android.system.Os descriptor calls, whose
 * ErrnoException passes through to the caller.
 */
package app.io;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.Closeable;
import java.io.FileDescriptor;

public abstract class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                // Runtime exceptions still propagate; only checked exceptions from close are
                // ignored.
                throw e;
            } catch (Exception unused) {
            }
        }
    }

    public static long[] toLongArray(Object obj) {
        // An int[] is widened element by element into a new array, while a long[] is returned as
        // the same array. Any other input, including null, gives null.
        if (obj instanceof int[]) {
            int[] intValues = (int[]) obj;
            long[] longValues = new long[intValues.length];
            for (int i = 0; i < intValues.length; i++) {
                longValues[i] = (long) intValues[i];
            }
            return longValues;
        }
        if (obj instanceof long[]) {
            return (long[]) obj;
        }
        return null;
    }

    public static boolean startsWith(byte[] bytes, byte[] prefix) {
        if (bytes == null || prefix == null) {
            return false;
        }
        // A prefix longer than the data cannot match. An empty prefix matches any non-null array.
        if (bytes.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (bytes[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    public abstract static class MediaRetrieverHelper {
        public static void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, MediaDataSource mediaDataSource) {
            mediaMetadataRetriever.setDataSource(mediaDataSource);
        }
    }

    public abstract static class DescriptorHelper {
        public static FileDescriptor dup(FileDescriptor fileDescriptor) throws ErrnoException {
            FileDescriptor fileDescriptorDup;
            fileDescriptorDup = Os.dup(fileDescriptor);
            return fileDescriptorDup;
        }

        public static long lseek(FileDescriptor fileDescriptor, long offset, int whence) throws ErrnoException {
            long position;
            position = Os.lseek(fileDescriptor, offset, whence);
            return position;
        }

        public static void close(FileDescriptor fileDescriptor) throws ErrnoException {
            Os.close(fileDescriptor);
        }
    }
}
