package unnamed

/**
 * The handle of one global search (NostrService.startGlobalSearch keys its running searches by it):
 * a newer search of the same handle replaces the running one. No file held it; it is written from
 * that caller.
 */
class SearchHandle
