/*
 * The no-argument callbacks that screens remember against one state holder: each tag writes that
 * holder as its caller needs (FeedNoteScreen's zap-sheet and dialog dismissals, the sweep wizard's
 * step moves, the sort menu's toggle and dismissal, the notification row's public/private choice).
 * Written from those callers; no file held it. Tags 25 and 26 are built only by LambdaBody's
 * uncalled case 7, which shows nothing of what they do, so they have no body here.
 */
package unnamed

import androidx.compose.runtime.MutableState

class Thunk(
    @JvmField val state: MutableState<Any?>,
    @JvmField val tag: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        when (tag.toInt()) {
            // FeedNoteScreen: hides the zap amount sheet.
            0 -> state.value = false
            // FeedNoteScreen: clears the confirm dialog's text, which closes it.
            1 -> state.value = null
            // The sweep wizard's steps (selection holds the step index): 8 is the first step's
            // next, 9 and 10 the second step's back and next, 11 and 12 the third step's.
            8 -> state.value = 1
            9 -> state.value = 0
            10 -> state.value = 2
            11 -> state.value = 1
            12 -> state.value = 3
            // The sort menu: the button toggles it, a dismissal closes it.
            13 -> state.value = !(state.value as Boolean)
            14 -> state.value = false
            // The notification row's choice (true is private): the public option, then the private one.
            17 -> state.value = false
            18 -> state.value = true
            else -> throw IllegalStateException("Thunk: no body for tag $tag")
        }
        return Unit
    }
}
