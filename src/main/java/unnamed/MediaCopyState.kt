/*
 * The media-copy screen's state (MediaCopyViewModel.state): the media servers with their health,
 * the run's progress as (done, total) while a copy runs, the summary message of the last run, the
 * error of the last refresh, the number of files still to copy, whether upload auth is being
 * signed, and one task per local blob.
 */
package unnamed

data class MediaCopyState(
    @JvmField val servers: List<ServerEntry>,
    /** (done, total) between the start of copyPendingFiles and updateCopyStatus; null otherwise. */
    @JvmField val progress: Pair<Int, Int>?,
    @JvmField val message: String?,
    @JvmField val refreshError: String?,
    @JvmField val fileCount: Int?,
    @JvmField val signing: Boolean,
    @JvmField val files: List<CopyTask>,
    /** Passed as null by the only constructor call; no caller reads or sets it yet. */
    @JvmField val note: String?,
)

/**
 * One local blob on the media-copy screen: its hash, its copy status, the servers it was copied
 * to in the last try and the servers that failed, with their reasons.
 */
data class CopyTask(
    @JvmField val hash: String,
    @JvmField val status: CopyStatus,
    @JvmField val copiedTo: Set<String>,
    @JvmField val failures: List<ServerFailure>,
)
