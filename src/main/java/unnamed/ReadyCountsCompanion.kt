package unnamed

/** The companion of [ReadyCounts]; it holds no members. */
class ReadyCountsCompanion
