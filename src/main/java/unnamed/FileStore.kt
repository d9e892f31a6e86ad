/*
 * The app's file/media storage service. No file held it; it is written from its callers: the
 * service graph builds it from the Context, and MultiHolder reads the transfer preferences from
 * its prefs.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class FileStore(context: Context) {
    /** The preferences the store keeps its values in. */
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("file_store", Context.MODE_PRIVATE)
}
