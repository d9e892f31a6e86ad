/*
 * What a list restore would do, as ListMerger.summarize counts it over the merged rows: total is
 * the ticked rows (the restored list's size), returning the ticked rows that aren't in the current
 * list ("N back"), toTakeOut the current entries left unticked, removedLater the unticked entries
 * removed later, unverified the unticked ones whose removal can't be told (UNSURE), and mutes the
 * mute entries coming back by tag (p, word, t, e). RestoreSummaryContent words the confirmation
 * from it. No file held the name: written from those two.
 */
package unnamed

data class ListSummary(
    @JvmField val total: Int,
    @JvmField val returning: Int,
    @JvmField val toTakeOut: Int,
    @JvmField val removedLater: Int,
    @JvmField val unverified: Int,
    @JvmField val mutes: RemuteCounts,
)
