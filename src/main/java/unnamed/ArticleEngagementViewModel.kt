/*
 * Backs an article's engagement screen. On creation it loads the note from the repository cache,
 * or else fetches it from the network. loadEngagement then turns relay events into comments and
 * highlights, which are held in two private MutableStateFlows. The public flows combine those raw
 * lists with the blocked, hidden and author-filter sets, so the UI only ever sees filtered
 * results, recomputed whenever any input changes. Parsing is memoised per event id, and each
 * stored list only grows: a new batch replaces the current one only if it is at least as large.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.ArticleEngagement
import com.jaldafen.data.model.ArticleEngagementEvent
import com.jaldafen.data.model.ArticleHighlight
import com.jaldafen.data.model.ArticleTallies
import com.jaldafen.data.model.ArticleTally
import com.jaldafen.data.model.BlockedPeople
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.NIP10Thread
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig

import java.util.Locale
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

/**
 * The repository supplies followed, muted, blocked and hidden sets, and the service supplies
 * profiles, relays and fetching.
 */
class ArticleEngagementViewModel(savedStateHandle: SavedStateHandle, @JvmField internal val store: FeedRepository, val subscriber: NostrService, @JvmField internal val configStore: ConfigStore2, private val dispatcher: EventDispatcher, @JvmField val scheduler: GatedArticleService, val timer: ToastManager) : ViewModel() {
   private val noteFlow = MutableStateFlow<FeedNote?>(null)
   val note: StateFlow<FeedNote?> = this.noteFlow.asStateFlow()
   private val loadingFlow = MutableStateFlow(false)
   val isLoading: StateFlow<Boolean> = this.loadingFlow.asStateFlow()
   @Suppress("UNCHECKED_CAST")
   val profiles: StateFlow<Map<String, FeedProfile>> = this.subscriber.profiles as StateFlow<Map<String, FeedProfile>>
   val followedAuthors: StateFlow<Set<String>> = this.store.feedAuthorsFlow.map { it.toSet() }
      .stateIn(viewModelScope, SharingStarted.Eagerly, this.store.feedAuthorsFlow.value.toSet())
   private val mutedAuthors: StateFlow<Set<String>> = this.store.mutedPubkeys
   /**
    * The emitted config value is ignored and only triggers a fresh read of store.blockedPubkeys(),
    * so a config change re-evaluates the blocked set.
    */
   val blockedPubkeys: StateFlow<Set<String>> = this.configStore.configFlow
      .map { this.store.blockedPubkeys() }
      .stateIn(viewModelScope, SharingStarted.Eagerly, this.store.blockedPubkeys())
   private val refreshingFlow = MutableStateFlow(false)
   val isRefreshing: StateFlow<Boolean> = this.refreshingFlow.asStateFlow()
   private val lastRefreshedAtFlow = MutableStateFlow(0L)
   val lastRefreshedAt: StateFlow<Long> = this.lastRefreshedAtFlow.asStateFlow()
   /**
    * The authors hidden unless muted content is shown: the repository's muted pubkeys. It is
    * seeded with their current value so that .value is meaningful before the first emission;
    * applyComments reads it synchronously.
    */
   val hiddenPubkeys: StateFlow<Set<String>> = this.store.mutedPubkeys
      .stateIn(viewModelScope, SharingStarted.Eagerly, this.store.mutedPubkeys.value)
   /**
    * The empty string means no author filter. loadEngagement sets it to the article author's
    * pubkey.
    */
   @JvmField internal val selectedAuthor = MutableStateFlow("")
   private val muteToggle = MutableStateFlow(false)
   /**
    * This is the same instance as muteToggle, so a write from the UI flips what visibleHighlights
    * and tally include, and applyComments sees it too.
    */
   val showMuted: MutableStateFlow<Boolean> = this.muteToggle
   /**
    * For example, "abc" becomes setOf("abc") and "" becomes an empty set.
    */
   val authorFilter: StateFlow<Set<String>> = this.selectedAuthor
      .map { author -> if (author.isEmpty()) emptySet() else setOf(author) }
      .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())
   private val highlights = MutableStateFlow<List<ArticleHighlight>>(emptyList())

   // Highlights split into those shown by default and those only shown with muted content
   private val highlightSplit: StateFlow<Pair<List<ArticleHighlight>, List<ArticleHighlight>>> =
      combine(this.highlights, this.blockedPubkeys, this.hiddenPubkeys, this.authorFilter) { all, blocked, hidden, authors ->
         all.filterNot { BlockedPeople.isBlocked(it.pubkey, blocked) }
            .partition { it.pubkey !in hidden || it.pubkey in authors }
      }
         .flowOn(Dispatchers.IO)
         .stateIn(viewModelScope, SharingStarted.Eagerly, Pair(emptyList(), emptyList()))
   /**
    * With showMuted on, hidden authors' highlights are appended after the default ones, so the
    * order is preserved within each group.
    */
   val visibleHighlights: StateFlow<List<ArticleHighlight>> =
      combine(this.highlightSplit, this.showMuted) { split, showAll ->
         if (showAll) split.first + split.second else split.first
      }
         .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
   /**
    * Starts with size 0, so the first real Engagement always replaces it under the grow-only rule.
    */
   private val summary = MutableStateFlow(Engagement("", 0, null, emptyList<ArticleEngagementEvent>()))
   val tally: StateFlow<ArticleTally> =
      combine(this.summary, this.blockedPubkeys, this.hiddenPubkeys, this.authorFilter, this.showMuted) { engagement, blocked, hidden, authors, showAll ->
         tallyComments(engagement, blocked, if (showAll) null else hidden, authors)
      }
         .flowOn(Dispatchers.IO)
         .stateIn(viewModelScope, SharingStarted.Eagerly, ArticleTally())
   /**
    * Unlike tally, this count always applies the hidden set regardless of showMuted. For example,
    * 3 comments plus 2 default highlights gives 5.
    */
   val commentCount: StateFlow<Int> =
      combine(this.summary, this.blockedPubkeys, this.hiddenPubkeys, this.authorFilter, this.highlightSplit) { engagement, blocked, hidden, authors, split ->
         tallyComments(engagement, blocked, hidden, authors).size + split.first.size
      }
         .flowOn(Dispatchers.IO)
         .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

   init {
      // A missing argument becomes "" and is still looked up and fetched.
      val noteId: String = savedStateHandle.get<String>("noteId") ?: ""
      val cached: FeedNote? = this.store.findNote(noteId)
      if (cached != null) {
         this.noteFlow.value = cached
      } else {
         // The loading flag is raised only on a cache miss. The callback clears it whether or not
         // a note came back, leaving note null on failure.
         this.loadingFlow.value = true
         this.subscriber.fetchEventById(noteId, { id: Any?, json: Any? -> this.store.putNoteAlias(id as String, json as String) }) { result: Any? ->
            // fetchEventById hands on the NostrEvent found (null when none came); its note is shown.
            val event = result as? com.jaldafen.service.NostrEvent
            if (event != null) {
               this.noteFlow.value = FeedNote.fromEvent(event.id, event.pubkey, event.content, event.tags, event.createdAt, event.kind)
            }
            this.loadingFlow.value = false
         }
      }
   }

   /**
    * Builds up to 8 relay URLs for fetching a note's engagement, in priority order: the configured
    * nostrURL, then the read relays, then the relays known for the note's author.
    */
   fun relayUrlsFor(note: FeedNote): List<String> {
      val relays: HavenConfig = this.configStore.configFlow.value
      val urls = buildList {
         val nostrURL = relays.nostrURL
         if (nostrURL != null) {
            add(nostrURL)
         }
         addAll(relays.readRelays)
         addAll(subscriber.pubkeyRelaysFlow.value[note.pubkey] ?: emptyList())
      }
      val out = ArrayList<String>(urls.size)
      for (url in urls) {
         // Each raw URL is appended to out in normalised form.
         addNormalizedRelayUrl(url, out)
      }
      // Two entries that differ only in letter case or a trailing slash count as one, and the
      // first is kept. Empty strings are dropped before the cap of 8.
      return out
         .filter { it.length > 0 }
         .distinctBy { it.lowercase(Locale.ROOT).trimEnd('/') }
         .take(8)
   }

   /**
    * Applies the author filter, shows any cached highlights straight away, then fetches in the
    * background.
    */
   fun loadEngagement(note: FeedNote) {
      this.selectedAuthor.value = note.pubkey
      // The cache lives in the companion object and is keyed by note id, so it outlives this
      // instance. It is applied under the same grow-only rule as a live result.
      val cachedHighlights: List<ArticleHighlight>? = engagementCache[note.id]
      if (cachedHighlights != null) {
         this.highlights.update { current -> if (cachedHighlights.size >= current.size) cachedHighlights else current }
      }

      val coordinate: String? = NIP10Thread.coordinate(note.kind, note.pubkey, note.tags)
      // A fresh memo map for each call, so reloading parses events again rather than reusing the
      // previous load's results.
      val seen = ConcurrentHashMap<String, Optional<ArticleEngagementEvent>>()
      // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
      viewModelScope.launch(Dispatchers.IO) {
         fetchEngagement(this@ArticleEngagementViewModel, note, coordinate, seen)
      }
   }

   /** A highlight was just published on this note: load its engagement again so it shows. */
   fun onHighlightPublished(note: FeedNote) {
      loadEngagement(note)
   }

   companion object {
      @JvmField
      val engagementCache = ConcurrentHashMap<String, List<ArticleHighlight>>()

      /** Engagement events per note id, merged and deduped by the last load (JaldaFenCoroutine case 1). */
      @JvmField
      val eventCache = ConcurrentHashMap<String, List<ArticleEngagementEvent>>()

      @JvmField
      val highlightCache = ConcurrentHashMap<String, Optional<ArticleHighlight>>()

      /**
       * Appends [url] to [out] in normalised form (RelayUrls.normalize: no trailing slash, wss://,
       * or ws:// on this device); a URL that can't be used as a relay address is skipped.
       */
      @JvmStatic
      fun addNormalizedRelayUrl(url: String, out: MutableList<String>) {
         RelayUrls.normalize(url, "wss://", "ws://")?.let { out.add(it) }
      }

      /**
       * Loads [note]'s comments, reactions and zaps (the body JaldaFenCoroutine case 1 runs): the
       * cached events are shown at once, the events that ArticleTallies.engagementFilters match are
       * streamed from relayUrlsFor(note) through EngagementEventHandler, and the cached and
       * streamed events, deduped by id (a streamed copy replaces a cached one in its place), become
       * the cache entry and are shown.
       */
      @JvmStatic
      suspend fun fetchEngagement(
         viewModel: ArticleEngagementViewModel, note: FeedNote, coordinate: String?, seen: ConcurrentHashMap<String, Optional<ArticleEngagementEvent>>
      ) {
         val cached: List<ArticleEngagementEvent> = eventCache[note.id] ?: emptyList()
         if (cached.isNotEmpty()) {
            applyComments(note, coordinate, viewModel, cached)
         }
         val filters = ArticleTallies.engagementFilters(note.id, coordinate)
         val relays = viewModel.relayUrlsFor(note)
         val handler = EngagementEventHandler(viewModel, note, coordinate, cached, seen)
         val fetched = RelayFetcher.fetch(viewModel.subscriber, relays, filters, 5000L, null, handler)
         val merged = cached + parseEngagementEvents(seen, viewModel, fetched.map { EngagementEventHandler.asJson(it) })
         val byId = LinkedHashMap<String, ArticleEngagementEvent>()
         for (event in merged) {
            byId[event.id] = event
         }
         val events = byId.values.toList()
         eventCache[note.id] = events
         applyComments(note, coordinate, viewModel, events)
      }

      @JvmStatic
      fun parseEngagementEvents(
         seen: ConcurrentHashMap<String, Optional<ArticleEngagementEvent>>, viewModel: ArticleEngagementViewModel, events: List<JsonObject>
      ): ArrayList<ArticleEngagementEvent> {
         val out = ArrayList<ArticleEngagementEvent>()
         for (event in events) {
            // Events without a string id are skipped and never memoised.
            val idText = (event["id"] as? JsonPrimitive)?.contentOrNull ?: continue
            // Rejected events are stored as Optional.empty(), because ConcurrentHashMap cannot
            // hold null. A later delivery of the same id is then skipped without re-verifying.
            val parsed = seen.getOrPut(idText) {
               Optional.ofNullable(run parse@{
                  val id = event.stringFieldOrNull("id") ?: return@parse null
                  val pubkey = event.stringFieldOrNull("pubkey") ?: return@parse null
                  val content = event.stringFieldOrNull("content") ?: return@parse null
                  val kind = (event["kind"] as? JsonPrimitive)?.contentOrNull?.toIntOrNull() ?: return@parse null
                  val createdAt = (event["created_at"] as? JsonPrimitive)?.longOrNull ?: return@parse null
                  val tagArray = event["tags"] as? JsonArray ?: return@parse null
                  val tags = tagArray.map { tag ->
                     (tag as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
                  }
                  // Only kinds 1111 and 1 go through the spam check; other kinds go straight to
                  // signature verification. Because && short-circuits, spam is never verified.
                  if ((kind != 1111 && kind != 1 || !FeedNote.isNoiseOrSpam(content, tags))
                     && HavenBridge.verifyEvent(event.toString())
                  ) {
                     ArticleEngagementEvent(id, kind, pubkey, content, createdAt, tags)
                  } else {
                     null
                  }
               })
            }.orElse(null)
            if (parsed != null) {
               out.add(parsed)
            }
         }
         return out
      }

      @JvmStatic
      fun applyComments(note: FeedNote, coordinate: String?, viewModel: ArticleEngagementViewModel, events: List<ArticleEngagementEvent>) {
         // size counts only the events that ArticleTallies.tally attributes to this note id or
         // coordinate, not every parsed event.
         val engagement = Engagement(
            note.id,
            ArticleTallies.tally(events, note.id, coordinate).size,
            coordinate,
            events
         )
         // A smaller batch arriving later cannot replace a larger summary already shown.
         viewModel.summary.update { current -> if (engagement.size >= current.size) engagement else current }
         // Uses current snapshots to request profiles for the top-level commenters that are not
         // loaded yet, applying the same mute choice as tally.
         val profiles = viewModel.subscriber.profiles.value
         val blocked = viewModel.blockedPubkeys.value
         val hidden = viewModel.hiddenPubkeys.value
         val topLevelComments = tallyComments(
            engagement,
            blocked,
            if (viewModel.muteToggle.value) null else hidden,
            viewModel.authorFilter.value
         ).topLevelComments
         val missing = topLevelComments
            .map { it.pubkey }
            .distinct()
            .filter { !profiles.containsKey(it) }
         if (missing.isNotEmpty()) {
            viewModel.subscriber.queueProfiles(missing, false)
         }
      }

      /**
       * Mirrors parseEngagementEvents for highlights, then publishes the shown subset and requests
       * the authors' missing profiles.
       */
      @JvmStatic
      fun parseHighlights(
         viewModel: ArticleEngagementViewModel, note: FeedNote, coordinate: String?, events: List<JsonObject>, seen: ConcurrentHashMap<String, Optional<ArticleHighlight>>
      ): List<ArticleHighlight> {
         val parsed = ArrayList<ArticleHighlight>()
         for (event in events) {
            val idText = (event["id"] as? JsonPrimitive)?.contentOrNull ?: continue
            val highlight = seen.getOrPut(idText) {
               val noteId = note.id
               Optional.ofNullable(run parse@{
                  val id = event.stringValueOrNull("id") ?: return@parse null
                  val pubkey = event.stringValueOrNull("pubkey") ?: return@parse null
                  val content = event.stringValueOrNull("content") ?: return@parse null
                  val kind = (event["kind"] as? JsonPrimitive)?.contentOrNull?.toIntOrNull() ?: return@parse null
                  val createdAt = (event["created_at"] as? JsonPrimitive)?.longOrNull ?: return@parse null
                  val tagArray = event["tags"] as? JsonArray ?: return@parse null
                  val tags = tagArray.map { tag ->
                     (tag as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
                  }
                  // Verification runs only after spam filtering and only if ArticleHighlight.from
                  // accepts the event, so events that are rejected early cost no signature check.
                  if (!FeedNote.isNoiseOrSpam(content, tags)) {
                     val created = ArticleHighlight.from(kind, id, pubkey, content, createdAt, tags, noteId, coordinate)
                     if (created != null && HavenBridge.verifyEvent(event.toString())) {
                        return@parse created
                     }
                  }
                  null
               })
            }.orElse(null)
            if (highlight != null) {
               parsed.add(highlight)
            }
         }

         // The grow-only update below compares the size of this reduced list, not the size of
         // parsed.
         val shown: List<ArticleHighlight> = ArticleEngagement.shown(parsed)
         viewModel.highlights.update { current -> if (shown.size >= current.size) shown else current }

         val profiles = viewModel.subscriber.profiles.value
         val blocked = viewModel.blockedPubkeys.value
         // When nothing is blocked, the filtering pass is skipped.
         val visible = if (blocked.isEmpty()) {
            shown
         } else {
            shown.filter { !BlockedPeople.isBlocked(it.pubkey, blocked) }
         }
         val missing = visible
            .map { it.pubkey }
            .distinct()
            .filter { !profiles.containsKey(it) }
         if (missing.isNotEmpty()) {
            viewModel.subscriber.queueProfiles(missing, false)
         }

         // Returns this batch's list even if the stored highlights kept a larger earlier one.
         return shown
      }

      @JvmStatic
      fun JsonObject.stringFieldOrNull(name: String): String? {
         return (this[name] as? JsonPrimitive)?.contentOrNull
      }

      @JvmStatic
      fun JsonObject.stringValueOrNull(name: String): String? {
         return (this[name] as? JsonPrimitive)?.contentOrNull
      }

      /** [events] without those whose author is blocked (BlockedPeople.isBlocked). */
      @JvmStatic
      fun filterBlocked(events: List<ArticleEngagementEvent>, blocked: Set<String>): List<ArticleEngagementEvent> =
         if (blocked.isEmpty()) events else events.filterNot { BlockedPeople.isBlocked(it.pubkey, blocked) }

      /**
       * [events] split into those shown by default and those of hidden authors, as highlightSplit
       * splits highlights: an author in [authors] is never hidden, and a null [hidden] (muted
       * content shown) hides nobody.
       */
      @JvmStatic
      fun filterMuted(
         events: List<ArticleEngagementEvent>, hidden: Set<String>?, authors: Set<String>
      ): Pair<List<ArticleEngagementEvent>, List<ArticleEngagementEvent>> =
         if (hidden == null) Pair(events, emptyList())
         else events.partition { it.pubkey !in hidden || it.pubkey in authors }

      @JvmStatic
      @Suppress("UNCHECKED_CAST")
      fun tallyComments(engagement: Engagement, blocked: Set<String>, hidden: Set<String>?, authors: Set<String>): ArticleTally {
         return if (engagement.events.isEmpty())
            ArticleTally()
         else
            ArticleTallies.tally(
               filterMuted(
                  filterBlocked(engagement.events as List<ArticleEngagementEvent>, blocked),
                  hidden,
                  authors
               ).first,
               engagement.articleId,
               engagement.coordinate
            )
      }
   }
}
