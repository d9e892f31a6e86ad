package unnamed

/**
 * The mosaic widget's style, stored under "mosaic.style" by its name. GRID is the default that
 * MosaicOptions falls back to; the other styles come in with the files that name them.
 */
enum class MosaicStyle { GRID }
