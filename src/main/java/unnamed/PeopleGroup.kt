/*
 * What the widget's chip row shows (FeedSectionsKt.PeopleRow): the row keeps the first two on a
 * narrow widget and lays them out two a row on a tall one, each drawn by ItemsContent as a
 * LabelChip (the widget's feed sections, DMS among them). No file held it; it is written from that
 * caller, which reads only the list.
 */
package unnamed

class PeopleGroup(
    /** The row's entries in the order it shows them. */
    @JvmField val people: List<Any?>,
)
