/*
 * A hashtag with its count, as the tag chip (ComposeUtils3.TagCountChip) shows it: "#" and the
 * tag, then the count, whole below 1000 and in thousands with one decimal from 1000 on ("1.2k").
 * No file held it; it is written from the chip, the one file that reads it.
 */
package unnamed

data class HashtagStat(
    /** The hashtag, without its '#'. */
    @JvmField val tag: String,
    /** How often the tag was seen; the chip formats it, so it may be a weighted (non-whole) count. */
    @JvmField val count: Double,
)
