/*
 * Rebuilds two activity lists from one snapshot of eventsById: the relay tab with pending items,
 * and a notes-only list. Both apply the same blocked npubs, whitelist, excluded ids and account
 * filter. The result is dropped if a newer generation started. Otherwise a check under the view
 * model's lock decides whether to publish, after which profiles for the shown rows are queued.
 */
package unnamed

import com.jaldafen.data.model.VaultActivity
import com.jaldafen.data.model.VaultListSwap
import com.jaldafen.data.model.VaultMode
import com.jaldafen.relay.HavenConfig
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class VaultRefresher(
    private val viewModel: VaultActivityRepository,
) {
    suspend fun refresh() {
        val account = this.viewModel.relayClient.resolveActiveNpub()
        val gen = this.viewModel.gen
        val value = this.viewModel.settings.configFlow.value as HavenConfig
        val blocked = value.blockedForActiveAccount()
            .mapNotNull { NostrService.decodeNpub(it) }
            .toSet()
        val whitelisted = value.whitelistedNpubs
            ?.mapNotNull { NostrService.decodeNpub(it) }
            ?.toSet()
        // A missing whitelist behaves as an empty one.
        val white = whitelisted ?: emptySet()
        val excluded = this.viewModel.excludedIds()
        val filter = this.viewModel.tagFilter(value)
        val mutex = this.viewModel.storeMutex
        // Snapshot the events while holding the store lock.
        mutex.lock()
        val list: List<Any?>
        try {
            list = this.viewModel.eventsById.values.toList()
        } finally {
            mutex.unlock()
        }
        val collection = VaultActivity.build(
            events = list,
            activeAccountNpub = account,
            noteKinds = VaultMode.RELAY_TAB_NOTE_KINDS,
            pendingList = this.viewModel.followActivity,
            blocked = BlockFilter(blocked, filter, account, 1),
            silent = VisibilityFilter(account, white, excluded, 2),
            collapse = true,
        )
        // Unlike the first build, this one passes no pendingList and sets notesOnly.
        val build = VaultActivity.build(
            events = list,
            activeAccountNpub = account,
            noteKinds = VaultMode.RELAY_TAB_NOTE_KINDS,
            blocked = BlockFilter(blocked, filter, account, 2),
            silent = VisibilityFilter(account, white, excluded, 3),
            notesOnly = true,
            collapse = true,
        )

        // A newer refresh has started in the meantime.
        if (gen != this.viewModel.gen) {
            return
        }
        val vm = this.viewModel
        val empty = list.isEmpty()
        val show: Boolean
        synchronized(vm) {
            // Holding is true while reads are pending, or when the list is empty and not loading;
            // for example, pendingReads 0, empty list and loading false gives true.
            val holding = !(vm.pendingReads.get() <= 0 && (!empty || vm.loadingState.value as Boolean))
            val currentTimeMillis = System.currentTimeMillis()
            if (!holding) {
                vm.lastRefresh = null
            } else if (vm.lastRefresh == null) {
                vm.lastRefresh = currentTimeMillis
                vm.viewModelScope.launch(block = VaultHoldTimer(vm))
            }
            val swap = VaultListSwap
            val since = vm.lastRefresh
            // publishes receives the milliseconds spent holding, or null when not holding.
            show = swap.publishes(holding, since?.let { currentTimeMillis - it })
        }
        if (!show) {
            return
        }
        if (collection.isNotEmpty()) {
            TraceLog.mark("vault rows shown")
        }
        this.viewModel.activityState.value = collection
        this.viewModel.noteLinesState.value = build
        val client = this.viewModel.relayClient
        // With limit 20 this takes up to 70 relay rows plus 20 notes, each contributing at most 6
        // actors before duplicates are removed.
        val shown = collection.take((this.viewModel.limit.value as Number).toInt() + 50)
            .plus(build.take((this.viewModel.limit.value as Number).toInt()))
        val actors = ArrayList<String>()
        for (item in shown) {
            actors.addAll((item as VaultActivity).actors.take(6))
        }
        client.queueProfiles(actors.distinct(), false)
    }
}
