/*
 * The app's file/media storage service. No file held it; it is written from its callers: the
 * service graph builds it from the Context, and MultiHolder reads the transfer preferences from
 * its prefs.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

class FileStore(context: Context) {
    /** The preferences the store keeps its values in. */
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("file_store", Context.MODE_PRIVATE)

    /**
     * The device relay's runtime as the store follows it (BlossomService, which gets this store as
     * its fourth collaborator, spaces automatic mirror runs from its start time).
     */
    @JvmField
    val runtime: Runtime = Runtime()

    /** The relay runtime's state: [status] holds when it last started, null before any start is known. */
    class Runtime {
        @JvmField
        val status: MutableStateFlow<Status> = MutableStateFlow(Status(null))
    }

    /** [startedAt]: the relay runtime's last start, epoch milliseconds. */
    data class Status(@JvmField val startedAt: Long?)
}
