package unnamed

/**
 * One row of a list merge: a tag of some kept version, whether it goes to the private part, and
 * whether the user kept it ticked. ListBackupRepository.mergeAndRefresh saves only ticked rows.
 */
data class MergeEntry(
    @JvmField val tag: List<String>,
    @JvmField val isPrivate: Boolean,
    @JvmField val selected: Boolean,
)
