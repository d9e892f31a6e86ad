/*
 * Where the last note was opened from: StateActionTask's open-note action (case 25) stores the
 * tapped note's top-left corner as a fraction of the container (each 0..1) and the time it did
 * so, for the note screen's opening animation to grow from there.
 */
package unnamed

import androidx.compose.ui.graphics.TransformOrigin

object NoteOpenOrigin {
    /** The origin of the last open; the centre until a note is opened. */
    @JvmStatic
    var center: TransformOrigin = TransformOrigin.Center

    /** When [center] was stored (epoch milliseconds); 0 until a note is opened. */
    @JvmStatic
    var timestamp: Long = 0L
}
