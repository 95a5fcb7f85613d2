/*
 * Declares a string-keyed disk cache whose entries each have a data location and a metadata
 * location. Editor is the writing view of an entry and Snapshot is the reading view. A Snapshot
 * can open an Editor, and committing an Editor yields a Snapshot. Builder needs a directory before
 * build; it then fixes the size cap either from a share of the volume or from fixedSize, and hands
 * that cap to DiskCacheImpl.
 */
package app.cache;

import Gc.F_2;
import Gc.Z_2;

import android.os.StatFs;

import gd.A_2;
import gd.k_2;

import java.io.Closeable;
import java.io.File;

import qb.h_2;

public interface DiskCache {
    Editor edit(String key);

    Snapshot get(String key);

    k_2 getFileSystem();

    interface Snapshot extends Closeable {
        Editor edit();

        A_2 getData();

        A_2 getMetadata();
    }

    interface Editor {
        Snapshot commit();

        A_2 getData();

        A_2 getMetadata();

        void abort();
    }

    /**
     * Every field is public and can be set directly before build; the constructor only fills in
     * defaults.
     */
    final class Builder {
        public A_2 directory;
        public k_2 fileSystem;
        public long fixedSize;

        public double cleanupRatio;
        public long minSize;
		public long maxSize;
        public F_2 dispatcher;

        public Builder() {
            fileSystem = k_2.b;
            cleanupRatio = 0.02; // 2% of volume size
            minSize = 10 * 1024 * 1024;    // 10MB
			maxSize = 250 * 1024 * 1024; // 250MB
            dispatcher = Z_2.b();
        }

        public final Builder setDirectoryFile(File directory) {
            return setDirectory(A_2.a_2.d(A_2.y, directory, false, 1, null));
        }

        public final Builder setDirectory(A_2 directory) {
            this.directory = directory;
            return this;
        }

        public final DiskCache build() {
            long fixedSize;
            if (directory == null) throw new IllegalStateException("directory == null");

            // A positive cleanupRatio sizes the cache from the volume that holds the directory,
            // and fixedSize is then ignored. fixedSize is read only when the ratio is zero or
            // negative.
            if (cleanupRatio > 0) {
                try {
                    File cacheDir = directory.u();
                    // The directory is created so that StatFs has an existing path to query.
                    // mkdir's result is ignored, so a directory that already exists is fine.
                    cacheDir.mkdir();

                    String path = cacheDir.getAbsolutePath();

					StatFs psf = new StatFs(path);
                    long count = psf.getBlockCountLong();

                    long size = psf.getBlockSizeLong();

                    // The product of ratio and volume size is in bytes. For example, 0.02 ×
                    // 1,000,000 blocks × 4096 bytes gives 81,920,000.
                    long desiredCacheSize = (long) (cleanupRatio * count * size);

                    // bound size
                    fixedSize = h_2.m(desiredCacheSize, minSize, maxSize);
                } catch (Exception ignored) {
                    // Any failure while creating the directory or querying the volume falls back
                    // to minSize, so build does not fail.
                    fixedSize = minSize;
                }
            } else {
                fixedSize = this.fixedSize;
            }

            return new DiskCacheImpl(fixedSize, directory, fileSystem, dispatcher);
        }
    }
}
