/*
 * A job's line logger: DispatchLambda's switchId 16 hands it "Skipped <job>: <reason>" when a job is
 * skipped. No file held it; written plainly from that caller: each line goes to the Android log
 * under the logger's tag and is kept as the last line.
 */
package unnamed

import android.util.Log

class MessageLogger(private val tag: String) {
    @Volatile
    var lastLine: String? = null
        private set

    operator fun invoke(line: String) {
        lastLine = line
        Log.i(tag, line)
    }
}
