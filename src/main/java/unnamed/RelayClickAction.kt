/*
 * The note detail's relay button (NoteDetailContent, kind 0): ticks every relay that is ready to
 * take the note ([ready], those whose state is RelayReadyPredicate), keeping the relays already
 * ticked. No file held it; written from that call (a reading: the button adds, it never clears).
 */
package unnamed

import androidx.compose.runtime.MutableState

class RelayClickAction(
    @JvmField val ready: List<String>,
    @JvmField val selected: MutableState<Set<String>>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        selected.value = selected.value + ready
    }
}
