/*
 * An edit of the relay list editor's state (RelayListState), as RelayViewModel.updateState applies
 * it, posted by the relay details sheet (BlockRelayAction). Kind 5, after the relay at [relay] was
 * blocked: its row leaves the editor, its URL leaves the edited lists, and no removal of it is
 * kept to restore. Kind 6, for the row whose key is [relay]: the row is marked removed, its usages
 * kept in the removed map to restore (Nip65RelayListKt.withFetchedRelay). No file held it; it is
 * written from its callers.
 */
package unnamed

class RelayAction(@JvmField val relay: String, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val state = value as RelayListState
        return when (kind.toInt()) {
            5 -> {
                val key = RelayUrlUtils.normalizeUrl(relay)
                RelayListState.copy(
                    state, null, RelayUrlUtils.withRelay(state.edited, relay),
                    state.entries.filter { it.key != key }, state.removed - key, null, state.marked - key, 17,
                )
            }
            else -> Nip65RelayListKt.withFetchedRelay(state, relay)
        }
    }
}
