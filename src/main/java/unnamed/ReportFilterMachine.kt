/*
 * The report flow's filter side, as FilterStateUpdater uses it (the code names it
 * ReportStateMachine, but the built ReportStateMachine is another class): a source that derives a
 * pool filter from the report index's counts, and the warnings state the filter lands in.
 * Written plainly from FilterStateUpdater, its only caller.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The report index: how many times each key was counted. */
class ReportQuery(val counts: Map<String, Int>)

/** Derives the pool filter: the keys counted at least once, or null when none was. */
class ReportPoolSource {
    fun derivePoolFromCounts(index: ReportQuery): Set<String>? =
        index.counts.filterValues { it > 0 }.keys.takeIf { it.isNotEmpty() }
}

/** The warnings state: the derived filter, and whether it came out missing. */
data class ReportWarnings(val filter: Set<String>? = null, val filterMissing: Boolean = false)

class ReportFilterMachine(
    val source: ReportPoolSource = ReportPoolSource(),
    val checkWarnings: MutableStateFlow<ReportWarnings> = MutableStateFlow(ReportWarnings()),
)
