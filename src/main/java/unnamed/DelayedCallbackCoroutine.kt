/*
 * Runs one of three delayed actions chosen by type, and sync and target mean different things in
 * each branch. Type 0 updates settings and then invokes a callback, type 1 runs an item task on
 * the main thread with an IO follow-up, and any other type saves an item.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DelayedCallbackCoroutine(
    val type: Byte,
    val enabled: Boolean,
    val sync: Any?,
    val target: Any?,
    val device: String?,
    val path: String?
) {
    suspend fun run() {
        when (type.toInt()) {
            0 -> {
                // The timeout-bounded block finishes first; the settings update follows, and the
                // callback fires last.
                Timeouts.runWithin(8000L, TimeoutBlock(2, null, 0))
                val retry = sync as VaultListViewModel

                retry.settings.update(SettingsEdit(enabled, device, path, 0))

                (target as DoneCallback).invoke()
            }
            1 -> {
                val model = sync as ItemViewModel
                val handled = withContext(
                    Dispatchers.Main.immediate,
                    ItemTask(model, device, path, target as String?, null, 2)
                ) as Boolean
                // The IO step runs only when the main-thread task returned false and a device is
                // given, and only after any active job completes.
                if (handled || device == null) return
                model.activeJob?.awaitCompletion()
                withContext(Dispatchers.IO, ItemTask(model, device, path, target as String?, null, 1))
            }
            else -> {
                val model = target as ItemViewModel
                // When enabled with no draft, the current selection is saved on IO; otherwise the
                // draft in sync, which may be null, goes to ItemActions.save.
                if (enabled && sync == null) {
                    withContext(
                        Dispatchers.IO,
                        ItemSaveTask(model, device, path, model.selectedIndex, model.selectedId, null)
                    )
                } else {
                    ItemActions.save(model, device, path, sync as ItemDraft?)
                }
            }
        }
    }
}
