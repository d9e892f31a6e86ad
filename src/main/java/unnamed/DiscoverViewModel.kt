/*
 * The discover screen's suggestions: the trending topics (the loaded notes' most used `t` tags)
 * and the authors to suggest (the most active authors of the loaded notes, with a named profile).
 * FeedSuggestionsSuspend ranks them: its variants 0 to 5 watch the relay events, the feed's note
 * updates, the accounts, the notes and the feed mode, and each change (FeedSuggestionsCollector)
 * ranks again; SuggestionsPublisher hands the result over on the main thread. No file held them;
 * they are written from FeedSuggestionsSuspend.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DiscoverViewModel(
    @JvmField val feedRepository: FeedRepository,
    @JvmField val nostrService: NostrService,
    @JvmField val accountStore: ConfigStore2,
) : ViewModel() {
    @JvmField val trendingTopicsState = MutableStateFlow<List<String>>(emptyList())
    val trendingTopics: StateFlow<List<String>> = trendingTopicsState.asStateFlow()

    /** Pairs of an author's pubkey and their FeedProfile, most active first. */
    @JvmField val suggestedAuthorsState = MutableStateFlow<List<Pair<Any?, Any?>>>(emptyList())
    val suggestedAuthors: StateFlow<List<Pair<Any?, Any?>>> = suggestedAuthorsState.asStateFlow()

    /** The ranking that runs; a newer change cancels it. */
    private var rankJob: Job? = null

    init {
        for (variant in 0..5) {
            viewModelScope.launch { FeedSuggestionsSuspend(this@DiscoverViewModel, variant.toByte()).invoke(this) }
        }
    }

    /** Ranks the suggestions again from the current notes (FeedSuggestionsSuspend's last variant). */
    fun refreshSuggestions() {
        rankJob?.cancel()
        rankJob = viewModelScope.launch { FeedSuggestionsSuspend(this@DiscoverViewModel, 6).invoke(this) }
    }
}

/** A change on one of the watched flows ([index]: the FeedSuggestionsSuspend variant): rank again. */
class FeedSuggestionsCollector(private val vm: DiscoverViewModel, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        vm.refreshSuggestions()
    }
}

/**
 * Hands the ranked [trending] topics and [suggested] authors to [vm] (run on the main thread).
 * [continuation] and [index] are the lambda group's: FeedSuggestionsSuspend builds it as case 27.
 */
class SuggestionsPublisher(
    private val vm: DiscoverViewModel,
    private val trending: List<String>,
    private val suggested: List<Pair<Any?, Any?>>,
    private val continuation: Any?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.trendingTopicsState.value = trending
        vm.suggestedAuthorsState.value = suggested
    }
}
