package unnamed

/** Comparator of [NoteUtils.buildCards] (variant 23): the newest note first. */
class ItemComparator(private val variant: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues((b as Note).createdAt, (a as Note).createdAt)
}
