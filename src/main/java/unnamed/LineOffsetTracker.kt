/*
 * Returns horizontal caret offsets from a text layout, with a one-entry cache of the last result.
 * The cached value is held in accumulatedWidth, which addWidth also increases using a float
 * source, so both paths share that field. A cachedKey of -1 from the layout constructor matches no
 * key built from a non-negative offset.
 */
package unnamed

/**
 * Looks up horizontal offsets for caret positions from a text layout, optionally
 * remembering the last result; also accumulates values measured by a float source.
 */
class LineOffsetTracker private constructor(
    private val layoutSource: Any,
    private var cachedKey: Int
) {
    private var accumulatedWidth: Float = 0f

    constructor(layoutSource: TextLayoutHolder) : this(layoutSource, -1)

    constructor(cachedKey: Int, layoutSource: FloatSource2) : this(layoutSource, cachedKey)

    fun getLineOffset(
        caretOffset: Int,
        affinity: Boolean,
        cacheResult: Boolean,
        primary: Boolean
    ): Float {
        val layout = layoutSource as TextLayoutHolder
        val atLineEdge = if (affinity) {
            val lineIndex = FeedHelpers.findLineIndex(layout.layout, caretOffset, affinity)
            val lineStart = layout.layout.getLineStart(lineIndex)
            val layoutEnd = layout.lineEnd(lineIndex)
            if (caretOffset == lineStart || caretOffset == layoutEnd) 1 else 0
        } else {
            0
        }
        // Cache key combines the offset, whether it sits on a line edge and which offset is wanted
        val cacheSlot = if (primary) {
            if (atLineEdge != 0) 0 else 1
        } else {
            if (atLineEdge != 0) 2 else 3
        }
        val key = caretOffset * 4 + cacheSlot

        if (cachedKey == key) {
            return accumulatedWidth
        }

        val offset = if (primary) {
            layout.primaryOffset(caretOffset, affinity)
        } else {
            layout.secondaryOffset(caretOffset, affinity)
        }
        // Only calls that ask for caching replace the cached entry, so uncached calls leave the
        // previous hit intact.
        if (cacheResult) {
            cachedKey = key
            accumulatedWidth = offset
        }
        return offset
    }

    suspend fun addWidth(width: Float) {
        val measure = layoutSource as FloatSource2
        // The measured result is added to the same value that a cache hit returns.
        accumulatedWidth += (measure.measure(width) as Number).toFloat()
    }
}
