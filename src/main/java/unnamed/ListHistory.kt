package unnamed

/**
 * What ListBackupRepository.loadHistory gives for one list: the newest published version ([current],
 * null when none was found), whether the remote lookup succeeded ([remoteChecked]) and its error
 * message or "" ([remoteError]), every known version decoded newest first ([versions]), and the ids
 * of the kept versions that may be restored ([restorableIds]). [latest] is the newest published
 * version's event.
 */
data class ListHistory(
    @JvmField val current: DecodedList?,
    @JvmField val remoteChecked: Boolean,
    @JvmField val remoteError: String,
    @JvmField val versions: List<DecodedList>,
    @JvmField val restorableIds: Set<String>,
) {
    @JvmField val latest: ListEvent? = current?.list
}
