/*
 * The start and end of an icon path, as the built-in icons' builders share them (BackupSettingsContent's
 * Collections and UploadFile icons): a path begun at one point with a line to a second, and one
 * finished with lines to two points and closed. No file held them; written from those callers.
 */
@file:JvmName("PathShapes")

package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder

/** A new path moved to ([x0], [y0]) with a line to ([x1], [y1]). */
fun startPath(x0: Float, y0: Float, x1: Float, y1: Float): PathBuilder = PathBuilder().moveTo(x0, y0).lineTo(x1, y1)

/** Lines from [path]'s point to ([x1], [y1]) and ([x2], [y2]), then closes it. */
fun finishPath(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
    path.lineTo(x1, y1)
    path.lineTo(x2, y2)
    path.close()
}
