package storage

import android.content.Context
import java.io.File

/** Files the app downloaded into a folder of its files directory, named "<key><extension>". */
object CacheKeys {

    /** Whether [folder] holds the file [fileName]; false without a context. */
    fun fileExists(context: Context?, folder: String, fileName: String): Boolean =
        context != null && File(File(context.filesDir, folder), fileName).exists()

    /** Those of [keys] that have a file in [folder], whatever its extension. */
    fun storedIds(context: Context, folder: String, keys: List<String>): List<String> {
        val stored = File(context.filesDir, folder).listFiles().orEmpty().map { it.nameWithoutExtension }.toSet()
        return keys.filter { it in stored }
    }
}
