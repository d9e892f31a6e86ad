/*
 * The actions a quick-actions widget can hold, one per slot: each opens the app on one of the
 * routes the home-screen widgets open ("feed", "mentions", "relay", "mediapaste"). The setup
 * screen stores a slot's action by name() under "qa.slot<n>" (WidgetConfigCallback), and
 * WidgetStyle reads them back. No file held it; it is written from those callers. My reading: the
 * set of actions (the routes the widgets already open) and their short labels ("Paste" as the
 * mosaic widget's paste label).
 */
package unnamed

enum class QuickAction(@JvmField val route: String, @JvmField val label: String) {
    FEED("feed", "Feed"),
    MENTIONS("mentions", "Mentions"),
    RELAY("relay", "Relay"),
    PASTE_MEDIA("mediapaste", "Paste");

    companion object {
        /** The action stored under [name], or null for a missing or unknown name. */
        @JvmStatic
        fun from(name: Any?): QuickAction? = entries.firstOrNull { it.name == name }
    }
}
