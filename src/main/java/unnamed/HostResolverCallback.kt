package unnamed

/** A download that found the shared gate busy: the caller waits for the gate and downloads again. */
object HostResolverCallback
