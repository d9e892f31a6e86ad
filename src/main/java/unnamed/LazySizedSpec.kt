/*
 * The spec of a lazily sized list as BackgroundTaskLambda 14 reads it (the next page limit pairs the
 * paging cursor with it): the number of items a page takes. No file held it; written from that
 * caller with only that member.
 */
package unnamed

interface LazySizedSpec {
    val pageSize: Int
}
