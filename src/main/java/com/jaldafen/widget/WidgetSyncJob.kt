/*
 * Combines five sources through WidgetSyncAction: profiles, feed notes, followed pubkeys, the
 * injected FlowRunner (the account) and the owner's flowState (the stored snapshot). The result
 * is debounced by 2000 ms, so a burst of changes yields one emission. It is then collected on the default dispatcher into WidgetStateCollector.
 */
package com.jaldafen.widget

import kotlinx.coroutines.Dispatchers
import unnamed.FlowRunner
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn

class WidgetSyncJob(
    private val owner: WidgetRenderer,
    private val robotHttpClient: FlowRunner,
) {
    suspend operator fun invoke() {
        val debounced = FlowRunner(
            arrayOf(
                owner.nostrService.profiles,
                owner.feedRepository.feedNotesFlow,
                owner.feedRepository.feedAuthorsFlow,
                robotHttpClient,
                owner.flowState,
            ),
            WidgetSyncAction(owner),
            11,
        )
            .debounce(2000L)

        FlowRunner(debounced, owner, 22)
            .flowOn(Dispatchers.Default)
            .collect(WidgetStateCollector(owner))
    }
}
