/*
 * The blossom mirror list that the relay settings edit: [items] the servers as edited,
 * [savedItems] the servers last saved in the config, [statuses] what is known of each server.
 * RelayConfigViewModel seeds it from HavenConfig.blossomMirrors and, once the edits are published,
 * replaces it with a new list over the same items, which has no pending changes.
 */
package unnamed

data class MirrorList(
    @JvmField val items: List<String>,
    @JvmField val savedItems: List<String>,
    @JvmField val statuses: Map<String, Any?>,
) {
    /** A list with nothing pending: the saved servers are the edited ones. */
    constructor(items: List<String>) : this(items, items, emptyMap())

    /** The pending edits: servers added since the save plus servers removed since it. */
    fun changeCount(): Int =
        items.count { it !in savedItems } + savedItems.count { it !in items }
}
