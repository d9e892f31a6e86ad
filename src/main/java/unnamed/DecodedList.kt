package unnamed

/**
 * One kept version of a list as ListBackupRepository shows it: the version itself, its public
 * tags, and the private tags that could be read from its content. [privateUnreadable] is set when
 * the version has private content that could not be opened (no reader for it, or decryption
 * failed); saving a merge over such a version would wipe that content.
 */
data class DecodedList(
    @JvmField val list: ListEvent,
    @JvmField val publicTags: List<List<String>>,
    @JvmField val privateTags: List<List<String>>,
    @JvmField val privateUnreadable: Boolean,
) {
    fun hasUnreadablePrivate(): Boolean = privateUnreadable
}
