/* One titled run of a date-sorted list: its date title ("" when untitled), first index and items. */
package unnamed

data class DateSection(val title: String, val start: Int, val items: List<Any?>)
