/*
 * The app's error reporter. Its one caller hands it a message as a one-line list, a 0 and four
 * nulls, with a Kotlin defaults mask last; nothing in the files says where a report goes or what the
 * other arguments carry, so this plainest form writes each line to the Android log as an error.
 */
package unnamed

import android.util.Log

object Reporter {
    @JvmStatic
    fun report(lines: List<String>, code: Int, a: Any?, b: Any?, c: Any?, d: Any?, defaults: Int) {
        for (line in lines) Log.e("Reporter", line)
    }
}
