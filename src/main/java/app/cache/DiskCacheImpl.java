/*
 * Adapts a DiskLruCache to DiskCache. Each key is hashed before it reaches the journal, and the
 * editors and snapshots the journal returns are wrapped. Both wrappers map file index 0 to
 * metadata and index 1 to data, so what an editor writes is read back through the matching
 * snapshot getter. The journal is built once in the constructor, using the values
 * DiskCache.Builder computed. A null from the journal is passed back as null, so callers must
 * check every get, edit and commit.
 */
package app.cache;

import Gc.F_2;

import gd.A_2;
import gd.h_2;
import gd.k_2;

import kb.j_2;

public final class DiskCacheImpl implements DiskCache {
    public static final Companion Companion = new Companion(null);
    public final long maxSize;
    public final A_2 directory;

    @Override
    public k_2 getFileSystem() {
        return fileSystem;
    }

    public final k_2 fileSystem;
    public final DiskLruCache journal;
    public DiskCacheImpl(long maxSize, A_2 directory, k_2 fileSystem, F_2 dispatcher) {
        this.maxSize = maxSize;
        this.directory = directory;
        this.fileSystem = fileSystem;

        // The getters return the fields assigned just above, so those assignments must come before
        // this line.
        journal = new DiskLruCache(getFileSystem(), getDirectory(), dispatcher, getMaxSize(), 1, 2);
    }

    public A_2 getDirectory() {
        return directory;
    }

    public long getMaxSize() {
        return maxSize;
    }

    @Override
    public Editor edit(String key) {
        // The journal only ever sees the hashed key, so the same string always reaches the same
        // entry. A null editor is returned unwrapped.
        DiskLruCache.DiskLruCacheEditor editor = journal.edit(hashKey(key));

        if (editor != null) {
            return new EditorImpl(editor);
        } else {
            return null;
        }
    }

    @Override
    public Snapshot get(String key) {
        // A null snapshot from the journal is returned as null, not wrapped.
        DiskLruCache.DiskLruCacheSnapshot snapshot = journal.get(hashKey(key));

        if (snapshot != null) {
            return new SnapshotImpl(snapshot);
        } else {
            return null;
        }
    }

    // entries are stored under a hex-encoded digest of the key
    public final String hashKey(String key) {
        // Equal keys always give equal results here, so get and edit on one key reach one entry.
        return h_2.G.d(key).F().q();
    }

    public static final class Companion {

		public Companion() {}
		public Companion(j_2 constructorMarker) {
            this();
        }
    }

    /**
     * Wraps one journal editor. getMetadata uses index 0 and getData uses index 1, the same split
     * that SnapshotImpl uses.
     */
    public static final class EditorImpl implements Editor {
        public final DiskLruCache.DiskLruCacheEditor delegate;
		public EditorImpl(DiskLruCache.DiskLruCacheEditor editor) {
			delegate = editor;
        }
        @Override
        public SnapshotImpl commit() {
            // commit may give null from the journal, which is passed on as is.
            DiskLruCache.DiskLruCacheSnapshot snapshot = delegate.commit();

            if (snapshot != null) {
                return new SnapshotImpl(snapshot);
            } else {
                return null;
            }
        }

		@Override
		public A_2 getData() {
			return delegate.file(1);
		}
		@Override
		public A_2 getMetadata() {
			return delegate.file(0);
		}
		@Override
		public void abort() {
			delegate.abort();
		}
	}
    // snapshot implementation
    public static final class SnapshotImpl implements Snapshot {
        /**
         * Held for the snapshot's whole life; edit opens an editor on the same entry through it,
         * and close is forwarded to it.
         */
        public final DiskLruCache.DiskLruCacheSnapshot snapshot;
		public SnapshotImpl(DiskLruCache.DiskLruCacheSnapshot snapshot) {
			this.snapshot = snapshot;
        }
        @Override
        public EditorImpl edit() {
            // A null editor from the snapshot is passed on unwrapped.
            DiskLruCache.DiskLruCacheEditor editor = snapshot.edit();

            if (editor != null) {
                return new EditorImpl(editor);
            } else {
                return null;
            }
        }

        @Override
        public A_2 getData() {
            return snapshot.file(1);
        }

        @Override
        public A_2 getMetadata() {
            return snapshot.file(0);
        }

		@Override
		public void close() {
			snapshot.close();
		}
    }
}
