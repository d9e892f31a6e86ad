/*
 * The cache sweep's expiry step as a coroutine block (BackgroundTaskLambda kind 19 launches kind 4
 * in the settings repository's scope when the config keeps cached files for a number of days):
 * each file of the cache directory last changed longer ago than that many days is deleted.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class MultiCaseSuspendTask(
    private val ttlDays: Int,
    private val repository: SettingsRepository,
    @Suppress("unused") private val continuation: Any?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cutoff = System.currentTimeMillis() - ttlDays * 86_400_000L
        repository.cacheDir().listFiles()?.forEach { file ->
            if (file.isFile && file.lastModified() < cutoff) file.delete()
        }
    }
}
