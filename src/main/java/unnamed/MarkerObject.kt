package unnamed

/** A marker with no state of its own: only its identity counts (FeedUtils.marker). */
class MarkerObject
