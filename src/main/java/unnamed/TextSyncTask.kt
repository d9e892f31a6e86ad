/*
 * KeyProvider's SyncedTextField sync effect (kind 0), launched again for each new outside text: a
 * field that is not focused takes the new text into its local copy; while the user is editing,
 * the local copy is kept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class TextSyncTask(
    @JvmField val text: String,
    @JvmField val focused: MutableState<Any?>,
    @JvmField val currentText: MutableState<Any?>,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TextSyncTask(text, focused, currentText, completion as Continuation<Any?>, kind) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as TextSyncTask).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        value.throwOnFailure()
        if (!(focused.value as Boolean)) {
            currentText.value = text
        }
        return Unit
    }
}
