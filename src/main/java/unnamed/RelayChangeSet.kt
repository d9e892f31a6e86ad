/*
 * The account's published relay lists as the relay editor last read them: the NIP-65 read (inbox)
 * and write (outbox) relays, the DM inbox relays (kind 10050), the other tags of the kind 10002
 * event that the editor keeps as they are, whether each list may be published, and the created_at
 * (Unix seconds) of each list's event. RelayListPublisher.buildRelaySet builds it, the relay
 * editor's state (RelayListState.result) holds it, RelayViewModel diffs the edited lists against
 * it, and TaskRunner saves the lists and records the new lists and times in a copy.
 */
package unnamed

/** See the file comment. */
data class RelayChangeSet(
    @JvmField val readRelays: List<String> = emptyList(),
    @JvmField val writeRelays: List<String> = emptyList(),
    @JvmField val dmRelays: List<String> = emptyList(),
    /** The kind 10002 tags that are neither read nor write relays; published after them. */
    @JvmField val otherTags: List<List<String>> = emptyList(),
    /** Whether a changed read/write list may be published; false blocks the change. */
    @JvmField val publishRelayList: Boolean = true,
    /** Whether a changed DM inbox list may be published; false blocks the change. */
    @JvmField val publishDmList: Boolean = true,
    /** created_at of the relay list event these lists were read from, null when none was seen. */
    @JvmField val relayListUpdatedAt: Long? = null,
    /** created_at of the DM inbox list event, null when none was seen. */
    @JvmField val dmRelaysUpdatedAt: Long? = null,
)
