/* The app's log: warnings under one tag. */
package unnamed

import android.util.Log

object AppLog {
    private const val TAG = "JaldaFen"

    @JvmStatic
    fun w(message: String) {
        Log.w(TAG, message)
    }
}
