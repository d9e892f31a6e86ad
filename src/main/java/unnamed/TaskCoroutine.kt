/*
 * Dispatches on taskType to one of twelve inlined suspend helpers, casting the two untyped
 * constructor arguments to the types that helper expects, so an argument pair that does not match
 * taskType fails at the cast. Only the call and emoji-fetch tasks return a value; the rest yield
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.internal.NULL

import android.os.Looper
import com.jaldafen.service.NostrEvent
import com.jaldafen.service.emoji.EmojiCopyManager
import kotlin.math.abs
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TaskCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val taskType: Byte
) : suspend () -> Any? {

    /** The form the Java callers build: both arguments, their (unused) continuation and the task type. */
    constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, taskType: Byte) : this(first, second, taskType)

    /**
     * Any value outside 0 to 10 falls through to the picker task.
     */
    override suspend fun invoke(): Any? = when (taskType.toInt()) {
        4 -> runCall(first as suspend (Any?) -> Any?, second as CallArgument)
        5 -> runEmojiSets(first as EmojiCopyManager, second as List<NostrEvent>)
        6 -> runFetchEmoji(first as EmojiSetHolder, second as EmojiFetchMode)
        7 -> runFipsPeers(first as FipsMeshSyncer, second as ArrayList<*>)
        8 -> runFipsUrl(first as FipsMeshSyncer, second as String)
        9 -> runEmit(first as FlowCollector<Any?>, second as Ref.ObjectRef<Any?>)
        10 -> runSelect(first as ProfileSelectionViewModel, second as AccountEntry)
        else -> runPicker(first as PickerState, second as PickerItem)
    }

    // runStyle stood here: material3's internal AnchoredDraggableState.anchoredDrag (its restartable drag
    // under the anchors and target), which stands in the library itself.

    // runSlider stood here: compose-foundation's AnchoredDraggableState.anchoredDrag settling on the
    // closest anchor, which stands in the library itself.

    // runView stood here: compose-foundation's text toolbar showing a floating action mode on the view (posted
    // when off the view's looper) until its session ends, which stands in the library itself.

    // runState stood here: compose-foundation's BasicTextContextMenuProvider.showTextContextMenu block
    // (the provider's session state set to the new session while it awaits its close, then reset to
    // null), which stands in the library itself.

    private suspend inline fun runCall(call: suspend (Any?) -> Any?, argument: CallArgument): Any? =
        call(argument.value)

    private suspend inline fun runEmojiSets(emojiService: EmojiCopyManager, list: List<NostrEvent>) {
        emojiService.saveEmojiSets(list)
    }

    // The emoji sets of the picked source (EmojiSetHolder.onEmojiSelected runs this with the
    // selected mode), fetched through the holder's relay store.
    private suspend inline fun runFetchEmoji(fetcher: EmojiSetHolder, request: EmojiFetchMode): Any? =
        fetcher.relayStore.fetchEmojiSets(request)

    private suspend inline fun runFipsPeers(controller: FipsMeshSyncer, arrayList: ArrayList<*>) {
        // Each mesh settings update takes one argument from its input and the other from the
        // current config value: the edited finder relay list with the stored middle server.
        @Suppress("UNCHECKED_CAST")
        controller.bridgeScope.updateMeshSettings(arrayList as List<String>, controller.configStore.configFlow.value.fipsMesh.middleServer)
    }

    private suspend inline fun runFipsUrl(controller: FipsMeshSyncer, str: String) {
        controller.bridgeScope.updateMeshSettings(controller.configStore.configFlow.value.fipsMesh.finderRelays, str)
    }

    private suspend inline fun runEmit(collector: FlowCollector<Any?>, energyTestResult: Ref.ObjectRef<Any?>) {
        val pending = energyTestResult.element
        // A pending value identical to the flow's NULL surrogate is emitted as null; clearing the
        // field afterwards makes a later call emit null.
        collector.emit(if (pending === NULL) null else pending)
        energyTestResult.element = null
    }

    private suspend inline fun runSelect(model: ProfileSelectionViewModel, entry: AccountEntry) {
        // Opens the entry's private copy with the repository (not through Amber).
        val resolved = model.repository.decryptToCopy(entry.event, false)
        // The flag passed along is true exactly when resolution returned null.
        model.updateSelection(
            entry.withResolved(
                resolved,
                resolved == null,
            )
        )
    }

    private suspend inline fun runPicker(state: PickerState, item: PickerItem) {
        PickerItem.select(state, item)
    }
}
