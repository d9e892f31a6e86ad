/*
 * Watches the vault's Blossom directory (the media gallery, ViewModelOwner.watchVaultDirectory)
 * with a FileObserver and hands every change in it to onChange. The observer starts and stops
 * with startWatching/stopWatching, which the gallery calls under its own lock.
 */
package unnamed

import android.os.FileObserver
import java.io.File

class VaultDirectoryWatcher(
    @JvmField val directory: File,
    private val onChange: (Change) -> Unit,
) {
    /** One change in the directory: the FileObserver event and the file's name in it, if any. */
    data class Change(@JvmField val event: Int, @JvmField val path: String?)

    /** Files added, removed, renamed or rewritten in the directory. */
    @Suppress("DEPRECATION")
    @JvmField
    val observer: FileObserver = object : FileObserver(
        directory.path,
        CREATE or DELETE or MOVED_FROM or MOVED_TO or CLOSE_WRITE,
    ) {
        override fun onEvent(event: Int, path: String?) {
            onChange(Change(event, path))
        }
    }
}
