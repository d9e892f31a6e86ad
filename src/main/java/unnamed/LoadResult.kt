package unnamed

/** A load's outcome; its failed case is [Failed], the exception that made the load fail. */
interface LoadResult
