/*
 * The people that the widget's people row shows (FeedSectionsKt.PeopleRow): the row keeps the
 * first two on a narrow widget and lays them out two a row on a tall one. No file held it; it is
 * written from that caller, which reads only the list.
 */
package unnamed

class PeopleGroup(
    /** The people in the order the row shows them. */
    @JvmField val people: List<Any?>,
)
