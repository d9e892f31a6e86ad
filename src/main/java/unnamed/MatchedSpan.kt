/*
 * One piece found while splitting note text into parts: the range of the (nostr:-prefixed) text
 * that it covers, both ends included, and the segment that stands for it. The splitter collects
 * them, skips a later match whose range overlaps one already taken, sorts them by start and fills
 * the gaps between them with plain text.
 */
package unnamed

class MatchedSpan(@JvmField val range: IntRange, @JvmField val segment: ContentSegment)
