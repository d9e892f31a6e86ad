package unnamed

/**
 * What NostrSignerHelper.onToggleRegion gives back when it takes entries out of an encrypted
 * private list: the content to publish (the original content when nothing had to change, or the
 * re-encrypted list once it read back unchanged)...
 */
data class PrivateMutesContent(val content: String)

/** ...or the failure: the list could not be decrypted, rewritten or read back, and nothing changes. */
object PrivateMutesFailed
