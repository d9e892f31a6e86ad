/*
 * The progress callback that backupRestoreBlock hands ArchiveExtractor: each phase the extractor
 * reports becomes the import's status text on the host. Mode 0 is the media import; the full
 * backup restore's mode waits with it in BackupRestoreTaskWaiting.kt, so other modes show nothing.
 * The second constructor argument is the continuation slot of a suspend lambda, always null here.
 */
package unnamed

import kotlin.coroutines.Continuation

class ArchiveProgressLambda(
    private val host: OnboardingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Byte,
) : suspend (String) -> Unit {

    override suspend fun invoke(phase: String) {
        when (mode.toInt()) {
            0 -> host.mediaImportStatus.value = phase
            else -> {}
        }
    }
}
