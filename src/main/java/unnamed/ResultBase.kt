package unnamed

/** A result whose failed case is [FailedResult5]; ResultMarker extends it. */
interface ResultBase
