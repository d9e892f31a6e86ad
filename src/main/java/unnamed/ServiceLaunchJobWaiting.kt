/*
 * ServiceLaunchJob's kind 0, kept out of the build with its lines unchanged: it is
 * compose-foundation's AnchoredDraggableState drag block (CoroutineTasks.runAndClose over a
 * DispatchLambda of ContentSpan and RangeAnimator), a library piece that no file of the program's
 * own needs; its constructor with tasks waits with it. This file is in no build list.
 */
package unnamed

class ServiceLaunchJobWaiting(
  private val kind: Byte,
  private val target: Any?,
  private val tasks: CoroutineTasks? = null,
) {

  suspend fun invoke(first: Any?, second: Any?): Any? {
    return when (kind.toInt()) {
      0 -> {
        tasks!!.runAndClose(DispatchLambda(target as ContentSpan, first as RangeAnimator, 3))
        Unit
      }
      else -> Unit
    }
  }
}
