package unnamed

/** The mosaic widget's options: its style and whether its tiles are rounded. */
data class ItemMerger(@JvmField val style: MosaicStyle, @JvmField val rounded: Boolean)
