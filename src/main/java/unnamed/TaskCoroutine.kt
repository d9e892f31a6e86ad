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

    /**
     * Any value outside 0 to 10 falls through to the picker task.
     */
    override suspend fun invoke(): Any? = when (taskType.toInt()) {
        0 -> runStyle(first as gi, second as Function3<Any?, Any?, Any?, Any?>)
        1 -> runSlider(first as hi, second as Function3<Any?, Any?, Any?, Any?>)
        2 -> runView(first as yn, second as rk9)
        3 -> runState(first as q80, second as p80)
        4 -> runCall(first as suspend (Any?) -> Any?, second as CallArgument)
        5 -> runEmojiSets(first as EmojiCopyManager, second as List<NostrEvent>)
        6 -> runFetchEmoji(first as RemoteFetcher, second as FetchRequest)
        7 -> runFipsPeers(first as FipsMeshController, second as ArrayList<*>)
        8 -> runFipsUrl(first as FipsMeshController, second as String)
        9 -> runEmit(first as FlowCollector<Any?>, second as Ref.ObjectRef<Any?>)
        10 -> runSelect(first as EventThreadModel, second as EventEntry)
        else -> runPicker(first as PickerState, second as PickerItem)
    }

    private suspend inline fun runStyle(state: gi, block: Function3<Any?, Any?, Any?, Any?>) {
        cw1.H(uh(state, 2), d0(block, state, null, 2))
    }

    private suspend inline fun runSlider(state: hi, block: Function3<Any?, Any?, Any?, Any?>) {
        sw1.F(vh(state, 1), d0(block, state, null, 3))
        val anchors = state.b()
        val offset = state.j
        val closest = anchors.a(offset.f())
        if (closest != null) {
            val position = state.b().c(closest)
            // Settle on the nearest anchor only when the offset sits on it and the change is accepted.
            if (abs(offset.f() - position) < 0.5f && state.a.invoke(closest)) {
                state.h.setValue(closest)
                state.g.setValue(closest)
            }
        }
    }

    private suspend inline fun runView(owner: yn, state: rk9) {
        val animationCallback = owner.e
        val view = owner.a
        val completion = wn()
        var actionCallback = vn(
            completion,
            tn(owner, state, 0),
            tn(owner, state, 1),
            view
        )
        val transform = owner.b
        if (transform != null) {
            val transformed = transform.invoke(actionCallback)
            if (transformed != null) {
                actionCallback = transformed
            }
        }
        // Off the view's looper thread the start is posted instead; caching the runnable in
        // owner.i lets later calls reuse it and lets the finally block remove it.
        if (Looper.myLooper() !== view.handler?.looper) {
            view.post(
                owner.i ?: xn(
                    owner,
                    actionCallback,
                    completion,
                    0
                ).also {
                    owner.i = it
                }
            )
        } else {
            // A null mode returns before the try, so none of the cleanup runs.
            val mode = view.startActionMode(il3(actionCallback), 1) ?: return
            owner.h = mode
        }
        try {
            completion.a.j()
        } finally {
            animationCallback.a()
            // Ending the mode follows the same thread rule, with its own cached runnable in
            // owner.j.
            if (Looper.myLooper() !== view.handler?.looper) {
                view.post(owner.j ?: o0(owner, 4).also {
                    owner.j = it
                })
            } else {
                owner.h?.finish()
            }
            // A posted start that has not run yet is dropped.
            owner.i?.let { runnable ->
                view.removeCallbacks(runnable)
            }
            owner.h = null
        }
    }

    private suspend inline fun runState(owner: q80, pending: p80) {
        // owner.c holds the pending value only while the call runs and is reset to null even on
        // failure or cancellation.
        val current = owner.c
        try {
            current.setValue(pending)
            pending.b.j()
        } finally {
            current.setValue(null)
        }
    }

    private suspend inline fun runCall(call: suspend (Any?) -> Any?, argument: CallArgument): Any? =
        call(argument.value)

    private suspend inline fun runEmojiSets(emojiService: EmojiCopyManager, list: List<NostrEvent>) {
        emojiService.saveEmojiSets(list)
    }

    private suspend inline fun runFetchEmoji(fetcher: RemoteFetcher, request: FetchRequest): Any? =
        fetcher.client.fetch(request)

    private suspend inline fun runFipsPeers(controller: FipsMeshController, arrayList: ArrayList<*>) {
        // Each connect task takes one argument from its input and the other from the current
        // config value.
        controller.client.connect(arrayList, controller.host.configStore.config.value.fipsMesh.meshId)
    }

    private suspend inline fun runFipsUrl(controller: FipsMeshController, str: String) {
        controller.client.connect(controller.host.configStore.config.value.fipsMesh.peers, str)
    }

    private suspend inline fun runEmit(collector: FlowCollector<Any?>, energyTestResult: Ref.ObjectRef<Any?>) {
        val pending = energyTestResult.element
        // A pending value identical to the flow's NULL surrogate is emitted as null; clearing the
        // field afterwards makes a later call emit null.
        collector.emit(if (pending === NULL) null else pending)
        energyTestResult.element = null
    }

    private suspend inline fun runSelect(model: EventThreadModel, entry: EventEntry) {
        val resolved = model.resolver.resolve(entry.event, false)
        // The flag passed along is true exactly when resolution returned null.
        model.update(
            EventEntry.withResolved(
                entry,
                resolved,
                resolved == null,
                1
            )
        )
    }

    private suspend inline fun runPicker(state: PickerState, item: PickerItem) {
        PickerItem.select(state, item)
    }
}
