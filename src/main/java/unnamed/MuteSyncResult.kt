/*
 * What updating the private part of a mute list came to (RelayListPublisher.publishMuteList, from
 * NostrSignerHelper's checkMuteListChanges and parseTagLists): the content to publish, or the
 * existing private entries couldn't be opened, so nothing may be published over them.
 */
package unnamed

sealed interface MuteSyncResult

/** The list's encrypted private entries couldn't be decrypted; publishing would wipe them. */
object MuteDecryptFailed : MuteSyncResult

/** The content to publish with the list: its private entries, re-encrypted with the change. */
data class MuteSyncSucceeded(@JvmField val content: String) : MuteSyncResult
