/*
 * One local media file that still has to be copied, as the media copy screen's file list
 * (DispatchingSuspendLambda label 12, run for MediaCopyViewModel) builds it: the file's key and
 * File, its media type, its size and last-modified time, the copy targets that lack it, and its
 * copy status (sv5: FileStatuses while it waits, FailedResult4 once a copy failed). A rebuilt list
 * keeps a known file's media type and a failed status from its previous item.
 */
package unnamed

import java.io.File

class FileItem(
    @JvmField val key: String,
    @JvmField val file: File,
    @JvmField val mediaType: MediaType2,
    @JvmField val size: Long,
    @JvmField val lastModified: Long,
    @JvmField val missingTargets: List<String>,
    @JvmField val status: sv5,
)
