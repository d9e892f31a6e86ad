/*
 * The parts of the nuclear unfollow (ComposeUtils3.UnfollowDialogContent, the trust map's card,
 * and CancelWarningScreen, its sheet over ReportStateMachine). No file held them; each is written
 * from its call there, in its plainest form:
 * - l27: the key the card is offered for (a), read as b; the card's Dismiss clears it;
 * - r41: the card's effect: it shows the card (its flag) while the key is the card's own;
 * - l4: the card's Unfollow button label, in the card's colour;
 * - l26: the fixed texts: z the card's Dismiss label, D the first warning's text, F the second
 *   warning's title;
 * - px5: the sheet's load: the follows who follow the key (TrustGraphResolver.findBridges) become
 *   the pick list, and the flow moves to PICK;
 * - my6: the sheet's dismiss: it closes the sheet unless the unfollow is being saved;
 * - q27: the sheet's content by phase: loading, the pick list (FollowCheckList) with Next, saving,
 *   done with Close;
 * - v17: the second warning's confirm (checkWarnings, which saves);
 * - dx5: the warnings' counted lines: 5 the first warning's title, 6 the second's text;
 * - ol0: the pick list's rows, a box per follow that ticks it.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
private fun composable(content: @Composable () -> Unit): (Composer, Int) -> Unit = content as (Composer, Int) -> Unit

@Suppress("UNUSED_PARAMETER")
class r41(
    private val key: String?,
    private val current: State<Any?>,
    private val shown: MutableState<Any?>,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        shown.value = key != null && key == current.value
    }
}

@Suppress("UNUSED_PARAMETER")
class l4(private val color: Long, kind: Byte) : (RowScope, Composer, Int) -> Unit {
    private val content = composable { Text("Unfollow\u2026", color = Color(color.toULong())) }
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = content(composer, changed)
}

object l26 {
    private val dismiss = composable { Text("Dismiss") }
    @JvmField val z: (RowScope, Composer, Int) -> Unit = { _, composer, changed -> dismiss(composer, changed) }
    @JvmField val D: (Composer, Int) -> Unit = composable {
        Text("They will be unfollowed in one change of your follow list. This can't be undone from here.")
    }
    @JvmField val F: (Composer, Int) -> Unit = composable { Text("Are you sure?") }
}

@Suppress("UNUSED_PARAMETER")
class px5(
    private val machine: ReportStateMachine,
    private val key: String,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val found = try {
            machine.reportService.findBridges(key)
        } catch (e: Exception) {
            null
        }
        (machine.stateFlow as MutableStateFlow<ReportState>).update {
            it.copy(ReportPhase.PICK, emptySet(), null, null, found?.bridges ?: emptyList(), found?.complete ?: false)
        }
    }
}

@Suppress("UNUSED_PARAMETER")
class my6(private val phase: ReportPhase, private val onClose: Function0<Any?>, kind: Byte) : () -> Unit {
    override fun invoke() {
        if (phase != ReportPhase.SAVING) onClose.invoke()
    }
}

class q27(
    private val label: Function1<Any?, Any?>,
    private val key: String,
    private val phase: ReportPhase,
    private val color: Long,
    private val machine: ReportStateMachine,
    private val state: State<Any?>,
    private val onClose: Function0<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val toggle: (Any?) -> Unit = { id ->
        (machine.stateFlow as MutableStateFlow<ReportState>).update {
            val selected = if (id in it.selected) it.selected - (id as String) else it.selected + (id as String)
            it.copy(it.phase, selected, it.report, it.loadError)
        }
    }

    private val content = composable {
        val current = state.value as ReportState
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Nuclear unfollow: ${label.invoke(key)}", color = Color(AppColors.ERROR.toULong()))
            Spacer(Modifier.height(8.dp))
            current.loadError?.let { Text(it, color = Color(AppColors.ERROR.toULong())) }
            when (phase) {
                ReportPhase.LOADING, ReportPhase.SAVING -> CircularProgressIndicator()
                ReportPhase.DONE -> {
                    Text("Unfollowed ${current.report ?: 0}")
                    Button(onClick = { onClose.invoke() }) { Text("Close") }
                }
                else -> {
                    ComposeUtils3.FollowCheckList(current, label, color, toggle, androidx.compose.runtime.currentComposer, 0)
                    Row {
                        TextButton(onClick = { onClose.invoke() }) { Text("Cancel") }
                        Button(onClick = { machine.checkWarnings() }, enabled = current.selected.isNotEmpty()) { Text("Next") }
                    }
                }
            }
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = content(composer, changed)
}

@Suppress("UNUSED_PARAMETER")
class v17(private val machine: ReportStateMachine, private val state: State<Any?>, kind: Byte) : (Composer, Int) -> Unit {
    private val content = composable {
        val count = (state.value as ReportState).selected.size
        TextButton(onClick = { machine.checkWarnings() }) { Text("Unfollow $count", color = Color(AppColors.ERROR.toULong())) }
    }
    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)
}

class dx5(private val state: State<Any?>, private val kind: Byte) : (Composer, Int) -> Unit {
    private val content = composable {
        val count = (state.value as ReportState).selected.size
        if (kind.toInt() == 5) {
            Text("Unfollow $count ${if (count == 1) "person" else "people"}?")
        } else {
            Text("You are about to unfollow $count people at once.")
        }
    }
    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)
}

@Suppress("UNUSED_PARAMETER")
class ol0(
    private val state: ReportState,
    private val onToggle: Function1<Any?, Any?>,
    private val color: Long,
    private val label: Function1<Any?, Any?>,
    kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(state.c) { id ->
            Row(Modifier.fillMaxWidth().clickable { onToggle.invoke(id) }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(id in state.selected, { onToggle.invoke(id) })
                Text(label.invoke(id).toString(), color = Color(color.toULong()))
            }
        }
    }
}
