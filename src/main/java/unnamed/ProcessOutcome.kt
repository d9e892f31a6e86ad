package unnamed

/** A blob deletion's outcome; [SkippedResult] is the case the preflight check skipped. */
interface ProcessOutcome
