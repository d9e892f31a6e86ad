/*
 * Merges a list's current version with its later and erased versions into one row per entry,
 * recording whether each entry is current, back, removed, lost or unsure, then counts those rows
 * by status. resolveEntry turns a ListEvent into an OpenedState: putNormalized keys its public
 * tags, and parseTagLists supplies private tags once a SignerSession2 checks the content.
 * resolveEntries reopens locked versions this way. diffEntries orders versions newest first with
 * comparator and uses isDistinct, memoized per call, to tell a replaced version from an edited
 * one. summarize then tallies the rows, and the lookup tables are only ever read.
 */
package unnamed

import java.net.URI
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

internal object ListMerger {
    /**
     * Each KindInfo pairs a kind number with a display label and a singular noun; findKind returns
     * null for a kind not listed here.
     */
    val kindTable = listOf(
        KindInfo(3, "Follows", "follow"),
        KindInfo(10000, "Mutes", "muted entry"),
        KindInfo(10003, "Bookmarks", "bookmark"),
        KindInfo(10063, "Media servers", "server"),
        KindInfo(10050, "DM relays", "relay"),
        KindInfo(10006, "Blocked relays", "relay"),
        KindInfo(10007, "Search relays", "relay"),
        KindInfo(10015, "Interests", "interest"),
        KindInfo(10001, "Pinned notes", "pinned note"),
        KindInfo(10004, "Communities", "community"),
        KindInfo(10030, "Emoji", "emoji"),
    )
    /**
     * An entry missing from an erased version of one of these kinds is classed REMOVED in
     * diffEntries without any distinctness check.
     */
    val relayKinds = setOf(
        10002, 10050, 10006,
        10007, 10063,
    )
    /**
     * Kinds in this set skip the flag check in diffEntries, and resolveEntry never opens private
     * entries for them.
     */
    val followKinds = setOf(3)
    // tag holding a link, per relay-style list kind
    val kindTags = mapOf(
        10002 to "r",
        10050 to "relay",
        10006 to "relay",
        10007 to "relay",
        10063 to "server",
    )
    // tags whose values are compared in lowercase
    val tagNames = setOf("p", "e", "t", "word")
    // newest version first
    val comparator = compareByDescending<OpenedState> { it.version.createdAt }

    // merges the current list with its later versions, then works out for
    // every entry whether it is still there or how it went missing in the
    // erased versions
    fun diffEntries(
        old: OpenedState?,
        live: ArrayList<OpenedState>,
        erased: List<OpenedState>,
        approved: Set<String>,
    ): ArrayList<TableRow> {
        // The current version, if any, always comes first in accepted, ahead of the later versions
        // sorted newest first.
        val olds = listOfNotNull(old)
        // Leaves out the current version so its entries aren't merged twice; filterTo copies into
        // a new list, so live itself is untouched.
        val fork = live.filterTo(ArrayList()) { it.version.id != old?.version?.id }
        val accepted = olds + fork.sortedWith(comparator)
        val purged = erased.sortedWith(comparator)
        // Keys are pairs of indexes into purged, so the cache holds only for this call's ordering.
        val distinctCache = HashMap<Long, Boolean>()

        // union of the current list and every later version
        class MergedTag(
            val key: String, val tags: List<String>,
            var isPrivate: Boolean, val sources: MutableList<String>,
        )
        // Insertion order puts the current list's entries first, then entries first seen in later
        // versions, newest version first.
        val merged = LinkedHashMap<String, MergedTag>()
        for (version in accepted) {
            val eventId = version.version.id
            for ((key, entry) in version.entries) {
                // A repeated key keeps the tags from the first version that had it and turns
                // private if any version had it private. Every source id is appended in merge
                // order.
                merged[key]?.let {
                    it.isPrivate = it.isPrivate || entry.isPrivate
                    it.sources += eventId
                } ?: run {
                    merged[key] = MergedTag(key, entry.tags, entry.isPrivate, mutableListOf(eventId))
                }
            }
        }

        fun build(
            tag: MergedTag, isPrivate: Boolean, status: ItemState, goneAt: Long,
            seenInCurrent: Boolean,
        ) = TableRow(tag.key, tag.tags, isPrivate, status, goneAt, seenInCurrent, tag.sources)

        val result = ArrayList<TableRow>()
        for (tag in merged.values) {
            // Index of the newest erased version still carrying the key, or -1. Example: purged =
            // [E0, E1, E2], key only in E1, so i = 1, surviving = [E0], segment = E1 and purgedBy
            // = E0.
            val i = purged.indexOfFirst { it.entries.containsKey(tag.key) }
            // erased versions newer than the newest one carrying the tag
            val surviving = purged.subList(0, if (i < 0) purged.size else i)
            val wound = surviving.any { it.version.kind !in followKinds && it.isFlagged() }
            // True only when the key is in the current version.
            val flagged = old != null && old.entries.containsKey(tag.key)
            // Private if any merged or erased copy was private, or if the entry left the current
            // list while a newer erased version is flagged.
            val isPrivate = tag.isPrivate ||
                erased.any { it.entries[tag.key]?.isPrivate == true } ||
                (!flagged && wound)

            // An entry in the current list is CURRENT, whatever the erased versions show.
            val item = if (flagged) build(tag, isPrivate, ItemState.CURRENT, 0, true) else {
                val segment = purged.getOrNull(i)
                val purgedBy = if (i > 0) purged[i - 1] else null
                when {
                    // BACK when no erased version has the key (i = -1) or only the newest one does
                    // (i = 0), so no erased version is newer than the one holding it.
                    segment == null || purgedBy == null -> build(
                        tag, isPrivate, ItemState.BACK, 0, true
                    )
                    // Relay kinds, and unflagged versions with fewer than ten entries, count as a
                    // plain removal dated by purgedBy, the erased version just newer than segment.
                    segment.version.kind in relayKinds ||
                        (segment.entries.size < 10 && !segment.isFlagged()) -> {
                        build(
                            tag, isPrivate, ItemState.REMOVED,
                            purgedBy.version.createdAt, true,
                        )
                    }
                    // A flagged segment, or a flagged newer erased version, makes the outcome
                    // UNSURE, and seenInCurrent is false.
                    wound || segment.isFlagged() -> build(
                        tag, isPrivate, ItemState.UNSURE, purgedBy.version.createdAt, false
                    )
                    // Example: i = 2. later runs over indexes 2 to 6 and earlier falls from 1
                    // while later - earlier <= 5. If purged[2] and purged[1] are both approved and
                    // unflagged, and isDistinct(purged[2], purged[1]) holds, then anchor =
                    // purged[1], since no index lies between them.
                    segment.version.id in approved &&
                        purgedBy.version.id in approved -> {
                        // look, within five versions, for an approved clean newer
                        // version that is distinct from an approved clean older one
                        // still carrying the tag, with nothing distinct in between
                        var anchor: OpenedState? = null
                        var later = i
                        search@ while (later < purged.size && later - i < 5) {
                            val laterVersion = purged[later]
                            if (laterVersion.version.id !in approved || laterVersion.isFlagged()) break
                            if (laterVersion.entries.containsKey(tag.key)) {
                                var earlier = i - 1
                                while (earlier >= 0 && later - earlier <= 5) {
                                    val earlierVersion = purged[earlier]
                                    if (earlierVersion.version.id !in approved || earlierVersion.isFlagged()) break
                                    if (cachedDistinct(distinctCache, purged, later, earlier) &&
                                        (earlier + 1 until later).none { between ->
                                            cachedDistinct(distinctCache, purged, later, between)
                                        }
                                    ) {
                                        anchor = earlierVersion
                                        break@search
                                    }
                                    earlier--
                                }
                            }
                            later++
                        }
                        // LOST is dated by the anchor's time. With no anchor the entry is REMOVED
                        // as of purgedBy, with seenInCurrent false.
                        if (anchor != null) {
                            build(
                                tag, isPrivate, ItemState.LOST,
                                anchor.version.createdAt, true,
                            )
                        } else {
                            build(
                                tag, isPrivate, ItemState.REMOVED,
                                purgedBy.version.createdAt, false,
                            )
                        }
                    }
                    // Reached only when segment or purgedBy is unapproved. The entry is LOST if
                    // purgedBy dropped most of segment's entries, otherwise UNSURE.
                    isDistinct(segment, purgedBy) -> {
                        build(
                            tag, isPrivate, ItemState.LOST,
                            purgedBy.version.createdAt, true,
                        )
                    }
                    else -> build(tag, isPrivate, ItemState.UNSURE, purgedBy.version.createdAt, false)
                }
            }
            result.add(item)
        }
        return result
    }

    fun findKind(kind: Int) = kindTable.find { it.kind == kind }

    /**
     * Ticked rows give the total and the changed list (ticked, not CURRENT). The current, removed
     * and unsure counts cover unticked rows only, and the remute counts come from changed rows.
     */
    fun summarize(kind: Int, table: List<TableRow>): ListSummary {
        val ticked = table.filter { it.ticked }
        val changed = ticked.filterTo(ArrayList()) { it.status != ItemState.CURRENT }
        val current = table.count { it.status == ItemState.CURRENT && !it.ticked }
        val removed = table.count { it.status == ItemState.REMOVED && !it.ticked }
        val unsure = table.count { it.status == ItemState.UNSURE && !it.ticked }
        val remuteCounts = RemuteCounts(
            countTagged(kind, changed, "p"),
            countTagged(kind, changed, "word"),
            countTagged(kind, changed, "t"),
            countTagged(kind, changed, "e"),
        )
        return ListSummary(ticked.size, changed.size, current, removed, unsure, remuteCounts)
    }

    // for mute lists, how many rows have the given tag name
    fun countTagged(kind: Int, table: ArrayList<TableRow>, name: String): Int =
        if (kind != 10000) 0
        else table.count { it.tag.firstOrNull() == name }

    // add an entry to a list being built; on conflicts, private beats public
    fun putNormalized(
        event: ListEvent, entries: LinkedHashMap<String, TagValue>,
        tags: List<String>, isPrivate: Boolean,
    ) {
        val key = tags.firstOrNull()?.let { tag ->
            if (tag in NostrListUtils.IGNORED_TAGS) null else {
                tags.getOrNull(1).orEmpty().trim().takeIf { it.isNotEmpty() }?.let { value ->
                    val name = if (kindTags[event.kind] == tag) {
                        // links compare with lowercased scheme and host, the
                        // scheme's default port dropped and repeated or
                        // trailing slashes folded
                        val trimmed = value.trim()
                        // A value that doesn't parse, or has no scheme or host, falls back to the
                        // trimmed text without trailing slashes.
                        val uri = runCatching { URI(trimmed) }.getOrNull()
                        val scheme = uri?.scheme?.lowercase()
                        val host = uri?.host?.lowercase()
                        if (uri == null || scheme == null || host == null) trimmed.trimEnd('/') else {
                            val defaultPort = when (scheme) {
                                "https", "wss" -> 443
                                "http", "ws" -> 80
                                else -> -1
                            }
                            "$scheme://$host" +
                                (if (uri.port == -1 || uri.port == defaultPort) "" else ":${uri.port}") +
                                (uri.rawPath ?: "").replace(Regex("/{2,}"), "/").trimEnd('/') +
                                uri.rawQuery?.takeIf { it.isNotEmpty() }?.let { "?$it" }.orEmpty()
                        }
                    }
                    else if (tag in tagNames) value.lowercase() else value
                    // tag name and value, separated by a NUL character
                    "$tag\u0000$name"
                }
            }
        }
        // The first copy of a key keeps its tags. A later private copy only makes it private, and
        // a later public copy changes nothing.
        if (key != null) entries[key]?.let {
            if (isPrivate && !it.isPrivate) entries[key] = TagValue(it.tags, true)
        } ?: run { entries[key] = TagValue(tags, isPrivate) }
    }

    // english singular -> plural
    fun pluralize(count: Int, noun: String): String = when {
        count == 1 -> noun
        // A consonant before a final y becomes "ies": "entry" gives "entries" but "relay" gives
        // "relays". A count of 0 also takes the plural.
        Regex("[^aeiou]y\$").containsMatchIn(noun) -> noun.dropLast(1) + "ies"
        else -> "${noun}s"
    }

    // parses a JSON array of tag arrays; null when the body isn't an array,
    // elements that aren't arrays are skipped
    fun parseTagLists(body: String): ArrayList<List<String>>? {
        // Malformed JSON or a non-array top level gives null. String and number primitives yield
        // their content, and nested objects or arrays yield their JSON text.
        val array = runCatching { Json.parseToJsonElement(body) as? JsonArray }.getOrNull() ?: return null
        return arrayListOf<List<String>>().also {
            for (item in array) {
                (item as? JsonArray)?.let { run ->
                    it.add(run.map { content ->
                        (content as? JsonPrimitive)?.content ?: content.toString()
                    })
                }
            }
        }
    }

    // opens the private parts of locked versions no older than the oldest
    // of the given versions
    suspend fun resolveEntries(
        versions: List<OpenedState>, sealed: ArrayList<OpenedState>,
        strategy: SignerSession2,
    ): List<OpenedState> {
        // With nothing sealed, the versions come back unchanged. Otherwise only locked versions
        // created at or after the oldest sealed one are reopened through resolveEntry.
        if (sealed.isEmpty()) return versions
        val oldest = sealed.minOf { it.version.createdAt }
        return versions.map {
            if (it.locked && it.version.createdAt >= oldest) resolveEntry(it.version, strategy)
            else it
        }
    }

    /**
     * Public tags go in first so that putNormalized can mark them private when the decoded list
     * repeats them.
     */
    suspend fun resolveEntry(event: ListEvent, strategy: MergeStrategy): OpenedState {
        val entries = LinkedHashMap<String, TagValue>()
        event.tags.forEach { tags -> putNormalized(event, entries, tags, false) }
        // Follow kinds and blank content have no private part, so the state has an empty problem
        // and a false fourth argument.
        if (event.kind in followKinds || event.content.isBlank()) {
            return OpenedState(event, entries, "", false)
        }
        val problem = when (strategy) {
            // NoopMergeStrategy returns only the public entries, with the fourth argument true.
            NoopMergeStrategy -> return OpenedState(event, entries, "", true)
            UnsupportedMergeStrategy -> "this sign-in can't open private entries"
            is SignerSession2 -> try {
                val body = strategy.checker.check(event.content.trim()) as String?
                if (body == null) throw IllegalStateException("")
                (parseTagLists(body) ?: throw IllegalStateException("it isn't a list"))
                    .forEach { tags -> putNormalized(event, entries, tags, true) }
                ""
            } catch (e: CancellationException) { throw e
            } catch (e: Exception) {
                "its private part couldn't be opened${
                    (e.message ?: "").let { if (it.isEmpty()) "" else " ($it)" }}"
            }
        }
        return OpenedState(event, entries, problem, false)
    }

    /**
     * a * size + b is unique for indexes in [0, size). Example: size 7, a = 3, b = 1 gives key 22.
     */
    fun cachedDistinct(
        cache: HashMap<Long, Boolean>, versions: List<OpenedState>, a: Int, b: Int,
    ): Boolean =
        cache.getOrPut(a.toLong() * versions.size + b) {
            isDistinct(versions[a], versions[b])
        }

    // whether the newer version shares under half the entries of an older
    // one of at least ten entries; an empty newer version counts as distinct
    // from any non-empty older one
    fun isDistinct(segment: OpenedState, purgedBy: OpenedState): Boolean {
        // Example: segment has 12 entries. If 5 are in purgedBy, 10 < 12 and the result is
        // distinct; if 6 are, 12 >= 12 and it isn't. With purgedBy non-empty, a segment under ten
        // entries is never distinct.
        val after = purgedBy.entries
        val legacy = segment.entries
        if (legacy.isEmpty()) return false
        if (after.isNotEmpty()) {
        if (legacy.size < 10) return false
        val persisted = legacy.keys.count { it in after }
        if (persisted * 2 >= legacy.size) return false
        }
        return true
    }
}
