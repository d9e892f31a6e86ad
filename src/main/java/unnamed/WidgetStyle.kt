/*
 * What a quick-actions widget shows, read from its Glance state through a key lookup
 * (PreferencesReader): the actions of its slots, "qa.slot0", "qa.slot1", ... in slot order, the
 * only settings its setup screen stores (WidgetConfigCallback). Reading stops at the first empty
 * slot; an unknown name or a repeated action is skipped, and a widget with no stored action (one
 * placed before any setup) shows every action. No file held it; it is written from its callers.
 */
package unnamed

class WidgetStyle(
    /** The actions to show, in slot order; never empty. */
    @JvmField val actions: List<QuickAction>,
) {
    companion object {
        @JvmStatic
        fun from(lookup: (Any?) -> Any?): WidgetStyle {
            val actions = ArrayList<QuickAction>()
            for (slot in QuickAction.entries.indices) {
                val stored = lookup("qa.slot$slot") ?: break
                val action = QuickAction.from(stored) ?: continue
                if (action !in actions) actions.add(action)
            }
            return WidgetStyle(actions.ifEmpty { QuickAction.entries.toList() })
        }
    }
}
