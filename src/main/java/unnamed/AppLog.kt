/* The app's log: warnings under one tag. */
package unnamed

import android.util.Log

object AppLog {
    private const val TAG = "JaldaFen"

    @JvmStatic
    fun w(message: String) {
        Log.w(TAG, message)
    }

    /** Logs [prefix] followed by [message] (an exception's message, maybe null) as a warning under [tag]. */
    @JvmStatic
    fun logWithPrefix(prefix: String, message: String?, tag: String) {
        Log.w(tag, prefix + message)
    }
}
