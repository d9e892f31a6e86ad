package unnamed

/**
 * The mosaic widget's filter, chosen by a chip of the widget and stored under "mosaic.filter" by
 * its name. from() maps the action's filter parameter back to a value; an unknown or missing name
 * gives ALL, the fallback. The other filters come in with the files that name them.
 */
enum class MosaicFilter {
    ALL;

    companion object {
        fun from(name: String?): MosaicFilter = entries.firstOrNull { it.name == name } ?: ALL
    }
}
