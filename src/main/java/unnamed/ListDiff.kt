package unnamed

import com.jaldafen.service.NostrEvent

/**
 * What restoring a kept version of a list would change against the newest published one
 * (ListBackupRepository.computeDiff): [toAdd] holds the entries of the kept version that the
 * newest lacks, [toRemove] the entries of the newest that the kept version lacks, and
 * [privateChanged] tells whether the encrypted content differs. [newest] is the newest event seen,
 * whose id the restore checks against.
 */
data class ListDiff(
    @JvmField val newest: NostrEvent?,
    @JvmField val toAdd: Set<String>,
    @JvmField val toRemove: Set<String>,
    @JvmField val privateChanged: Boolean,
)
