/*
 * Callbacks that write the value they get into a state holder, by kind: 22 the marketplace's tapped
 * listing into FeedScreenContent's market holder. No file held it; written from that caller.
 * Kind 4 is a saveable state's initialiser (VaultUiKt2.VaultScreen's saved tab): called only when
 * nothing was restored, it clears the caller's flag (so no saved tab is applied) and gives a fresh
 * state holding "" (the list pages).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Ref

class HolderLambda(@JvmField val holder: MutableState<Any?>?, @JvmField val kind: Byte) : (Any?) -> Any?, () -> Any? {
    /** Kind 4's flag, true until the initialiser runs. */
    @JvmField
    var restoreFlag: Ref.BooleanRef? = null

    constructor(restoreFlag: Ref.BooleanRef, kind: Byte) : this(null, kind) {
        this.restoreFlag = restoreFlag
    }

    override fun invoke(p1: Any?): Any? {
        holder!!.value = p1
        return Unit
    }

    override fun invoke(): Any? {
        restoreFlag?.element = false
        return mutableStateOf<Any?>("")
    }
}
