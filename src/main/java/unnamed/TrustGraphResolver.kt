/*
 * Works out how the owner's account connects to other Nostr authors by reading follow lists, first
 * from a local snapshot and otherwise from relays. Every relay lookup goes through
 * queryFollowLists, which parses the events off the calling dispatcher. Results are kept in three
 * concurrent caches, keyed by pubkey, by owner, or by a composite key, and are stored only when a
 * lookup produced something usable. Relays are chosen through candidateRelays, and the owner
 * pubkey and follows are read live from the settings and repository flows.
 */
package unnamed

import com.jaldafen.data.model.ContactList
import com.jaldafen.data.model.FollowListFilter
import com.jaldafen.data.model.TrustLinks
import com.jaldafen.data.model.TrustMap
import com.jaldafen.data.model.TrustMapWider
import com.jaldafen.data.model.TrustPath
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jaldafen.service.NostrEvent

class TrustGraphResolver(
    val settings: ConfigStore2,
    val store: FeedRepository,
    val relays: NostrService
) {
    /**
     * Keyed by the composite string built in findTrustPath; no shown code removes entries.
     */
    val pathCache = ConcurrentHashMap<String, TrustPath>()
    /**
     * Holds follow lists of other pubkeys only; the owner's list is always read live from
     * ownFollows instead.
     */
    val followCache = ConcurrentHashMap<String, List<String>>()
    val widerWebCache = ConcurrentHashMap<String, TrustMapWider.WiderWeb>()

    /**
     * The relay's trust links snapshot (wot_links.json in its data directory) as text; null when
     * the directory is unset or the file can't be read.
     */
    fun readLinksSnapshot(): String? {
        val dir = settings.configFlow.value.relayDataDir ?: return null
        return runCatching { File(dir, TrustLinks.FILE_NAME).readText() }.getOrNull()
    }
    /**
     * These getters re-read the flows on every access, so methods copy them into locals first to
     * work on one consistent value.
     */
    val ownPubkey get() = settings.ownerNpubFlow.value
    val ownFollows get() = store.feedAuthorsFlow.value

    // Read relays other than the own relay and the Mac relay, deduplicated by normalized URL.
    val candidateRelays: List<String>
        get() {
            val cfg = settings.configFlow.value
            // setOfNotNull drops missing URLs, so an unset own or Mac relay excludes nothing.
            val localPrefixes = setOfNotNull(cfg.nostrURL, cfg.macRelayWssURL).map { normalizeUrl(it) }.toSet()
            // If every read relay is local or none is configured, RelayDefaults.relays is used,
            // and it is not filtered against the local prefixes.
            val others = cfg.readRelays.filter { normalizeUrl(it) !in localPrefixes }.ifEmpty { RelayDefaults.relays }
            val seen = mutableSetOf<String>(); return others.filter { seen.add(normalizeUrl(it)) }
        }

    /**
     * The snapshot wins when it yields bridges, paired with the TrustLinks.covers result over my
     * follows minus me and the post author.
     */
    suspend fun findBridges(postAuthor: String): BridgeResolution? {
        val me = ownPubkey; val myFollows = ownFollows; val myFollowSet = myFollows.toSet()
        (withContext(Dispatchers.IO) { readLinksSnapshot() } as String?)?.let { snap ->
            val fromSnap = TrustLinks.INSTANCE.bridges(snap, postAuthor, me, myFollowSet)
            if (fromSnap != null) return BridgeResolution(fromSnap, TrustLinks.INSTANCE.covers(snap, myFollowSet - me - postAuthor))
        }
        val contacts = ArrayList<ContactList>(); val fetched = HashSet<String>()
        val took = 40
        var rounds = 0
        // At most 40 rounds; each round adds the new lists' pubkeys to fetched so the next batch
        // asks for different authors.
        while (rounds < took) {
            // Null means no relay answered, which ends the loop with whatever was gathered.
            val batch = fetchUnseenContacts(postAuthor, myFollows, fetched) ?: break
            // An empty batch means nothing is left to fetch, so the result is marked true.
            if (batch.isEmpty()) return BridgeResolution(TrustPath.allBridges(postAuthor, me, myFollowSet, contacts), true)
            contacts += batch; fetched += batch.map { it.pubkey }; rounds++
        }
        // Reaching the round cap or a silent round gives false, or null if nothing was gathered at
        // all.
        return if (contacts.isEmpty()) null else BridgeResolution(TrustPath.allBridges(postAuthor, me, myFollowSet, contacts), false)
    }

    suspend fun fetchEngagementEvents(): Any {
        // Without an owner pubkey nothing is queried.
        val me = ownPubkey; if (me.isEmpty()) return emptyMap<String, Any>()
        val cfg = settings.configFlow.value
        val eKinds = TrustMap.ENGAGEMENT_KINDS.joinToString(",")
        val relaysForEngaged = cfg.readRelays.ifEmpty { RelayDefaults.relays }.take(3)
        val relaysForMyWraps = cfg.nostrURL?.let { listOf(it) } ?: relaysForEngaged
        val relaysForProfileWraps = cfg.localInboxURL?.let { listOf(it) } ?: relaysForEngaged
        val publicEvents = relays.fetchEvents(listOf("""{"authors":["$me"],"kinds":[$eKinds],"limit":1000}"""), relaysForMyWraps)
        val profileEvents = relays.fetchEvents(listOf("""{"#p":["$me"],"kinds":[$eKinds],"limit":1000}"""), relaysForProfileWraps)
        return withContext(Dispatchers.Default) { buildEngagement(me, publicEvents, profileEvents) }
    }

    /**
     * How often each other person and [me] engaged, from [mine] (events by [me]: everyone they tag
     * with "p") and [toMe] (events tagging [me]: their authors); each event counts once per person.
     */
    private fun buildEngagement(me: String, mine: List<NostrEvent>, toMe: List<NostrEvent>): Map<String, Int> {
        val counts = HashMap<String, Int>()
        for (event in mine.distinctBy { it.id }) {
            event.tags.filter { it.size >= 2 && it[0] == "p" && it[1] != me }.map { it[1] }.toSet()
                .forEach { counts[it] = (counts[it] ?: 0) + 1 }
        }
        for (event in toMe.distinctBy { it.id }) {
            if (event.pubkey != me) counts[event.pubkey] = (counts[event.pubkey] ?: 0) + 1
        }
        return counts
    }

    suspend fun fetchFollows(pubkey: String): List<String>? {
        if (pubkey == ownPubkey) return ownFollows
        followCache[pubkey]?.let { return it }
        val filters = listOf(FollowListFilter(listOf(pubkey), null, 1))
        val authorRelays = (relays.pubkeyRelaysFlow.value[pubkey] ?: emptyList()).take(3)
        // Order is up to three candidates, then the defaults, then up to three of the author's
        // known relays, deduplicated with the first spelling kept.
        val relayCandidates = (candidateRelays.take(3) + (NostrService.defaultRelays as List<String>) + authorRelays).distinctBy { normalizeUrl(it) }
        val fromRelays = queryFollowLists(filters, relayCandidates, timeoutMs = 5000)
        // A null result is not cached, so the next call queries again.
        val webFollows = TrustMap.follows(pubkey, fromRelays) ?: return null
        followCache[pubkey] = webFollows
        return webFollows
    }

    suspend fun findBridgeLinks(post: String, me: String, follows: Set<String>): List<String>? =
        (withContext(Dispatchers.IO) { readLinksSnapshot() } as String?)?.let { TrustLinks.INSTANCE.bridges(it, post, me, follows) }

    // Returns null when no relay answered, an empty list when there is nothing new left to fetch.
    suspend fun fetchUnseenContacts(postAuthor: String, myFollows: List<String>, fetched: HashSet<String>): List<ContactList>? {
        val batch = TrustMap.nextBatch(postAuthor, myFollows, fetched)
        if (batch.isEmpty()) return emptyList()
        // The fetch callback sets this when any relay responds, which separates silence from an
        // empty answer.
        val answered = AtomicBoolean(false)
        // Relays are tried one by one, and the first non-empty result returns at once.
        candidateRelays.take(3).forEach { relay ->
            val got = queryFollowLists(batch, listOf(relay), timeoutMs = 6000, answered).filter { it.pubkey !in fetched }
            if (got.isNotEmpty()) return got
        }
        return if (!answered.get()) null else emptyList()
    }

    suspend fun findTrustPath(post: String, me: String, follows: List<String>, bridges: Set<String>): TrustPath {
        val owner = ownPubkey; val myFollows = follows; val bridgeSet = bridges
        // The snapshot is consulted only when viewing as the owner and the post is not the
        // owner's.
        val bridgeLinks: List<String>? = if (me == owner && post != owner) findBridgeLinks(post, owner, myFollows.toSet()) else null
        if (bridgeLinks != null) return TrustPath.resolve(post, myFollows.toSet(), bridgeSet, bridgeLinks)
        TrustPath.known(post, me, follows.toSet())?.let { return it }
        // The key holds the follow-set hash and whether bridges are empty, but not the bridge
        // contents.
        val cacheKey = "$owner|$me|$post|${myFollows.toSet().hashCode()}|${bridgeSet.isEmpty()}"
        pathCache[cacheKey]?.let { return it }
        var reached = post == me || follows.isEmpty(); var contacts = mutableListOf<ContactList>()
        if (!reached) {
            val filters = TrustPath.filters(post, follows)
            val seen = HashSet<String>()
            for (relay in candidateRelays.take(3)) {
                val got = queryFollowLists(filters, listOf(relay), timeoutMs = 5000); if (got.isNotEmpty()) reached = true
                got.forEach { seen.add(it.pubkey); contacts.add(it) }
                // Stops once six distinct pubkeys are collected, e.g. 4 from the first relay plus
                // 3 from the second gives 7.
                if (seen.size >= 6) break
            }
        }
        val resolved = TrustPath.resolve(post, me, follows.toSet(), bridgeSet, contacts)
        // Only cache results for the account that was active when the lookup started.
        if ((reached || resolved.reach == TrustPath.Reach.FOLLOW) && ownPubkey == owner) pathCache[cacheKey] = resolved
        return resolved
    }

    suspend fun queryFollowLists(filters: List<FollowListFilter>, relays: List<String>, timeoutMs: Long, answered: AtomicBoolean? = null): List<ContactList> {
        // The callback is passed only when a flag is given.
        val events = this.relays.fetchEvents(filters.map { it.toJson() }, relays, timeoutMs, answered?.let { flag -> { flag.set(true) } })
        return withContext(Dispatchers.Default) { parseContactLists(events) }
    }

    suspend fun fetchContactTags(follows: List<String>): Map<String, Any?> {
        // For example, 150 follows split into chunks of 40, 40, 40 and 30, and each chunk becomes
        // one filter whose limit is its size.
        val chunks = follows.distinct().take(150).chunked(40)
        if (chunks.isEmpty()) return emptyMap()
        // Sorting by createdAt ascending makes associate keep the newest list when a pubkey
        // appears twice.
        val lists = queryFollowLists(chunks.map { FollowListFilter(it, null, it.size) }, DEFAULT_RELAYS, timeoutMs = 10000).filter { it.kind == 3 }.sortedBy { it.createdAt }
        return lists.associate { list ->
            val hexPubkey = Regex("^[0-9a-f]{64}$")
            // Keeps second elements of "p" tags that are 64 lowercase hex characters,
            // deduplicated.
            list.pubkey to list.tags.asSequence().filter { t -> t.size >= 2 && t[0] == "p" }.map { t -> t[1] }.filter { v -> hexPubkey.matches(v) }.distinct().toList()
        }
    }

    suspend fun findWiderWeb(owner: String, follows: List<String>): TrustMapWider.WiderWeb? {
        widerWebCache[owner]?.let { return it }
        val sample = TrustMapWider.sample(follows)
        if (sample.isEmpty()) return null
        val chunks = sample.chunked(40)
        // Only the first candidate relay plus one fixed relay are asked.
        val relays = (candidateRelays.take(1) + "wss://purplepag.es").distinctBy { normalizeUrl(it) }
        val contacts = queryFollowLists(chunks.map { FollowListFilter(it, null, it.size) }, relays, timeoutMs = 10000)
        val result = withContext(Dispatchers.Default) { TrustMapWider.web(owner, sample, contacts) }
        if (result.graph.isNotEmpty()) widerWebCache[owner] = result
        // An empty graph returns null and is not cached, so a later call retries.
        return result.takeIf { it.graph.isNotEmpty() }
    }

    /** The fetched events as contact lists (author, time, tags, kind). */
    private fun parseContactLists(events: List<NostrEvent>): List<ContactList> =
        events.map { ContactList(it.pubkey, it.createdAt, it.tags, it.kind) }

    companion object { val DEFAULT_RELAYS = listOf("wss://relay.damus.io", "wss://relay.primal.net", "wss://purplepag.es"); fun normalizeUrl(u: String) = u.trim().lowercase().trimEnd('/') }
}
