/*
 * The click action that a widget row or tile is tagged with: it opens the app on the route named by
 * the tag ("media", a relay row's tag, ...) through the app's jaldafen:// deep link (WidgetDeepLinks).
 */
package unnamed

import android.content.Context
import androidx.glance.action.Action

object ResourceLookup {
    /** The action that opens the app on [tag]'s route. */
    @JvmStatic
    fun lookupTag(context: Context, tag: String): Action = actionFor(context, tag)
}
