/*
 * The transformLatest block of FeedViewModel.profileState: for each viewed key it asks for that
 * profile (NostrService.requestProfile) and then follows the profile map, emitting the key's entry
 * (null until it has loaded; an empty key gives null once). A new key cancels the previous block.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class ProfileTransform(private val viewModel: FeedViewModel) : suspend (FlowCollector<FeedProfile?>, String) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FeedProfile?>, key: String) {
        if (key.isEmpty()) {
            collector.emit(null)
            return
        }
        val service = viewModel.nostrService
        service.requestProfile(key)
        collector.emitAll(service.profiles.map { it[key] }.distinctUntilChanged())
    }
}
