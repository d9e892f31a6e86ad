/*
 * The MARKETPLACE feed: kind-30402 classified listings (MarketListing) from the main and feed
 * relays, by followed authors or by everyone (selectedScope), optionally narrowed to one
 * category (a "t" tag). Each listing address keeps its newest version (MarketListingBook), the
 * list is shown newest first, and the categories offered are the t tags the listings carry.
 * refresh starts over, load fetches only when nothing is shown yet, setScope switches the scope
 * and reloads, selectCategory narrows the listings and reloads.
 */
package unnamed

import com.jaldafen.data.model.MarketListing
import com.jaldafen.data.model.MarketListingBook
import com.jaldafen.data.model.ReelsScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class TimelineLoader(
    private val configStore: ConfigStore2,
    private val feedRepository: FeedRepository,
    private val nostrService: NostrService,
) {
    companion object {
        /** Listings asked for in one request; fewer back means the relays hold no more. */
        const val PAGE_SIZE = 200
        const val TIMEOUT_MS = 8000L
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val book = MarketListingBook()
    private val lock = Any()
    private var job: Job? = null

    private val listingsState = MutableStateFlow<List<MarketListing>>(emptyList())
    val listings: StateFlow<List<MarketListing>> = listingsState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    private val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()

    private val categoriesState = MutableStateFlow<List<String>>(emptyList())
    val categories: StateFlow<List<String>> = categoriesState.asStateFlow()

    private val selectedCategoryState = MutableStateFlow<String?>(null)
    val selectedCategory: StateFlow<String?> = selectedCategoryState.asStateFlow()

    private val reachedEndState = MutableStateFlow(false)
    val reachedEnd: StateFlow<Boolean> = reachedEndState.asStateFlow()

    private val selectedScopeState = MutableStateFlow(ReelsScope.FOLLOWING)
    val selectedScope: StateFlow<ReelsScope> = selectedScopeState.asStateFlow()

    /** Fetches the listings unless some are shown or a fetch is running. */
    fun load() {
        synchronized(lock) {
            if (listingsState.value.isNotEmpty() || job?.isActive == true) return
        }
        refresh()
    }

    /** Drops what is shown and fetches the listings again. */
    fun refresh() {
        synchronized(lock) {
            job?.cancel()
            book.clear()
            listingsState.value = emptyList()
            reachedEndState.value = false
            errorState.value = null
            loadingState.value = true
            job = scope.launch { fetch() }
        }
    }

    fun setScope(newScope: ReelsScope) {
        if (newScope == selectedScopeState.value) return
        selectedScopeState.value = newScope
        refresh()
    }

    /** Narrows the listings to [category] (null: all) and fetches again. */
    fun selectCategory(category: String?) {
        if (category == selectedCategoryState.value) return
        selectedCategoryState.value = category
        refresh()
    }

    private suspend fun fetch() {
        try {
            val config = configStore.configFlow.value
            val relays = (listOfNotNull(config.nostrURL) + config.activeFeedRelays).distinct()
            val filter = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()
            filter["kinds"] = JsonArray(MarketListing.KINDS.map { JsonPrimitive(it) })
            if (selectedScopeState.value == ReelsScope.FOLLOWING) {
                val authors = feedRepository.feedAuthors.value
                if (authors.isEmpty()) {
                    reachedEndState.value = true
                    return
                }
                filter["authors"] = JsonArray(authors.map { JsonPrimitive(it) })
            }
            selectedCategoryState.value?.let { filter["#t"] = JsonArray(listOf(JsonPrimitive(it))) }
            filter["limit"] = JsonPrimitive(PAGE_SIZE)
            val events = nostrService.fetchEvents(listOf(JsonObject(filter).toString()), relays, TIMEOUT_MS)
            val tags = LinkedHashSet<String>(categoriesState.value)
            synchronized(lock) {
                for (event in events) {
                    if (book.insert(event.id, event.pubkey, event.kind, event.content, event.createdAt, event.tags)) {
                        event.tags.filter { it.size >= 2 && it[0] == "t" && it[1].isNotBlank() }
                            .forEach { tags.add(it[1].lowercase()) }
                    }
                }
                listingsState.value = book.listings
            }
            categoriesState.value = tags.toList()
            reachedEndState.value = events.size < PAGE_SIZE
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = e.message ?: "Could not load listings"
        } finally {
            loadingState.value = false
        }
    }
}
