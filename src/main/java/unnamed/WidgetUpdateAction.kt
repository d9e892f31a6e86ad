/*
 * Builds content for one of two widget variants and hands it to w53.D as a resumable coroutine
 * step. Both variants read a VaultSnapshot from the given context. Variant 0 also looks up the
 * settings store and passes the selected preference string into WidgetContent, while the other
 * variant builds SnapshotContent from the snapshot alone. Each variant has its own continuation
 * type, which is reused from the caller when its top label bit is set and otherwise created fresh.
 */
package unnamed

import android.content.Context
import com.jaldafen.widget.VaultSnapshot
import com.jaldafen.widget.SnapshotStore

class WidgetUpdateAction(
    val variant: Byte,
) : q53() {
    override fun L(context: Context, completion: ii1) {
        when (variant.toInt()) {
            0 -> {
                var continuation: WidgetContentContinuation? = null
                if (completion is WidgetContentContinuation) {
                    val label = completion.label
                    // Example: a label of Int.MIN_VALUE + 1 has its top bit cleared to 1, so the
                    // reused continuation lands in the resume branch.
                    if ((label and Int.MIN_VALUE) != 0) {
                        completion.label = label - Int.MIN_VALUE
                        continuation = completion
                    }
                }
                if (continuation == null) {
                    continuation = WidgetContentContinuation(this, completion)
                }
                val outcome = continuation.result
                val state = continuation.label
                if (state != 0) {
                    if (state == 1) {
                        // Resuming in state 1 always ends by throwing what sr7.e returns for the
                        // delivered result, so this branch never returns normally after w53.D
                        // resumes it.
                        throw sr7.e(outcome)
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    p83.M(outcome)
                    val snapshot: VaultSnapshot = SnapshotStore.read(context)
                    val applicationContext = context.applicationContext
                    // The holder is fetched through the application context, not the passed one.
                    // The cast to ConfigStore2 throws ClassCastException if ey8.t returns another
                    // type.
                    val holder = ey8.t(applicationContext, AppSettingsHolder::class.java) as ConfigStore2
                    val value = (holder.settingsProvider.get() as SettingsStore).preferences.selected.getValue() as String
                    val content = WidgetContent(context, snapshot, value, 0)
                    val composable = o61(1733674797, true, content)
                    // The label moves to 1 before w53.D is called. Its return value is not
                    // checked, and the method returns right after whether or not that call
                    // suspended.
                    continuation.label = 1
                    w53.D(composable, continuation)
                }
                return
            }
            else -> {
                var continuation: SnapshotWidgetContinuation? = null
                if (completion is SnapshotWidgetContinuation) {
                    val label = completion.label
                    if ((label and Int.MIN_VALUE) != 0) {
                        completion.label = label - Int.MIN_VALUE
                        continuation = completion
                    }
                }
                if (continuation == null) {
                    continuation = SnapshotWidgetContinuation(this, completion)
                }
                val outcome = continuation.result
                val state = continuation.label
                if (state != 0) {
                    if (state == 1) {
                        throw sr7.e(outcome)
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    p83.M(outcome)
                    val snapshot: VaultSnapshot = SnapshotStore.read(context)
                    // No settings are read here, so only the context and snapshot reach
                    // SnapshotContent.
                    val content = SnapshotContent(context, snapshot, 2)
                    val composable = o61(-1188855013, true, content)
                    continuation.label = 1
                    w53.D(composable, continuation)
                }
                return
            }
        }
    }
}
