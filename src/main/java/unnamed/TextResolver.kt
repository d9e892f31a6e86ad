/*
 * FrameLoopTask's mode 0: resolves a host name to its address on the IO dispatcher, or null when
 * it doesn't resolve. No file shows what the string is; a host name is a reading of "resolve".
 */
package unnamed

import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TextResolver {
    suspend fun resolve(text: String): String? = withContext(Dispatchers.IO) {
        runCatching { InetAddress.getByName(text).hostAddress }.getOrNull()
    }
}
