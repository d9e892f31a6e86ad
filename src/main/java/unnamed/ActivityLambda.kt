/*
 * The widget setup screen's done button (WidgetConfigContent, kind 8): it closes the screen with
 * the result it has, RESULT_OK once a form's save has bound the widget, and the CANCELED that
 * WidgetConfigActivity set first otherwise. The R8-merged class of this name holds other actions;
 * only this kind has a caller. No file held it; it is written from its caller.
 */
package unnamed

import com.jaldafen.widget.WidgetConfigActivity

class ActivityLambda(private val activity: WidgetConfigActivity, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            8 -> activity.finish()
            else -> throw IllegalStateException("ActivityLambda has no kind $kind")
        }
    }
}
