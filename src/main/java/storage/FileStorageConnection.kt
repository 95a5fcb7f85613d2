/*
 * Serializes a value into the file at path, replacing whatever it held before.
 */
package storage

import okio.FileSystem
import okio.Path
import okio.buffer
import okio.use
import storageapi.StorageWriter

internal class FileStorageConnection(
    fileSystem: FileSystem,
    path: Path,
    serializer: StorageSerializer
) : FileSystemStorage(fileSystem, path, serializer), StorageWriter {

    override suspend fun writeData(value: Any?) {
        ensureOpen()
        // The file is truncated to zero length before writing, so a shorter new value leaves no
        // stale trailing bytes.
        fileSystem.openReadWrite(path).use { handle ->
            handle.resize(0L)
            handle.sink().buffer().use { writer ->
                serializer.write(value, writer)
                handle.flush()
            }
        }
    }
}
