/*
 * Throws an IOException from Java code whose method declares none (MediaFileUtils.zipFolder's
 * missing media folder); the caller's catch turns it into its failure result.
 */
package unnamed

import java.io.IOException

object MessageDeduplicator {
    @JvmStatic
    fun throwSneakyIo(message: String): Nothing = throw IOException(message)
}
