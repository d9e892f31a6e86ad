/*
 * Config alias migration helpers. A blocked person can stand in the block lists (the owner's old
 * global list, each account's public and private lists) under several spellings: the npub itself,
 * the same npub with stray spaces or capitals, or the bare 64-hex key. aliases maps every spelling
 * found to the person's canonical npub, so its values are everyone blocked; migrate rewrites each
 * entry to the canonical npub and reports every rewrite; scrub takes people out of the block lists
 * of a set-aside config copy's text.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig

object AliasMigration {
    /** Every blocked entry as written, mapped to its canonical npub; entries that are no key are left out. */
    @JvmStatic
    fun aliases(config: HavenConfig): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        for (entry in blockedEntries(config)) {
            canonicalNpub(entry)?.let { out[entry] = it }
        }
        return out
    }

    /**
     * The config with every blocked entry written as its canonical npub (repeats collapsing), each
     * rewrite reported to [report] as (entry as written, canonical npub). The same instance comes
     * back when nothing was rewritten.
     */
    @JvmStatic
    fun migrate(config: HavenConfig, report: (Any?, Any?) -> Any?): HavenConfig {
        var changed = false
        fun migrateList(list: List<String>): List<String> {
            val out = list.map { entry ->
                val canonical = canonicalNpub(entry)
                if (canonical != null && canonical != entry) {
                    report(entry, canonical)
                    changed = true
                    canonical
                } else {
                    entry
                }
            }
            return if (out == list) list else out.distinct()
        }
        val global = config.blockedNpubs?.let { migrateList(it) }
        val public = config.blockedNpubsPerAccount.mapValues { migrateList(it.value) }
        val private = config.privateBlockedNpubsPerAccount.mapValues { migrateList(it.value) }
        if (!changed) return config
        return config.copy(blockedNpubs = global, blockedNpubsPerAccount = public, privateBlockedNpubsPerAccount = private)
    }

    /**
     * [text] (a config file's JSON, possibly unreadable as a config) with every entry that spells one
     * of [npubs] taken out of its string lists. Lists without such an entry, and everything else in
     * the text, stay exactly as written.
     */
    @JvmStatic
    fun scrub(text: String, npubs: Collection<String>): String {
        val forgotten = npubs.toSet()
        return STRING_LIST.replace(text) { list ->
            val items = QUOTED.findAll(list.value).map { it.value }.toList()
            val kept = items.filter { item ->
                val value = item.substring(1, item.length - 1)
                value !in forgotten && canonicalNpub(value) !in forgotten
            }
            if (kept.size == items.size) list.value else kept.joinToString(", ", "[", "]")
        }
    }

    private fun blockedEntries(config: HavenConfig): List<String> =
        config.blockedNpubs.orEmpty() +
            config.blockedNpubsPerAccount.values.flatten() +
            config.privateBlockedNpubsPerAccount.values.flatten()

    /** A lowercase trimmed npub, or the npub of a 64-hex key; null for anything else. */
    private fun canonicalNpub(entry: String): String? {
        val trimmed = entry.trim()
        return when {
            trimmed.startsWith("npub1", ignoreCase = true) -> trimmed.lowercase()
            trimmed.length == 64 && trimmed.all { it in '0'..'9' || it.lowercaseChar() in 'a'..'f' } ->
                HavenBridge.encodeNpub(trimmed.lowercase())
            else -> null
        }
    }

    /** A JSON list that holds only strings (at least one). */
    private val STRING_LIST = Regex("""\[\s*"(?:[^"\\]|\\.)*"(?:\s*,\s*"(?:[^"\\]|\\.)*")*\s*]""")
    private val QUOTED = Regex(""""(?:[^"\\]|\\.)*"""")
}
