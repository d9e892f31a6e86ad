/*
 * Written from its caller: DownloadAndSaveSuspendLambda runs TempFileCleanup(tempFile, null, 0) on
 * the IO dispatcher in its finally block, for the temporary file on success and failure alike.
 * Kind 0, the only one called, deletes that file (a reading).
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TempFileCleanup(
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        else -> file.delete()
    }
}
