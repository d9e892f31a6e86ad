/*
 * One function object whose behavior is picked by kind. Codes 0, 1, 4 and 6 place every list item
 * in a Placeable.PlacementScope, and 3 places the children of layout blocks. Code 2 tests a FeedProfile against
 * the list, and 5 copies a HavenConfig with the list as its feed relays. Any other code reports the
 * list size as the semantics' content description and returns Unit.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.IntOffset
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenConfig

class ListVisitor(private val items: ArrayList<Any?>, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val u = Unit
        val l = items
        return when (kind.toInt()) {
        2 -> {    // true when no listed profile shares this profile's pubkey
            val profile = p0 as FeedProfile
            // An empty list gives true without looking at any item.
            if (l.isEmpty()) true else l.none { (it as FeedProfile).pubkey == profile.pubkey }
        }
        1 -> {
            val scope = p0 as Placeable.PlacementScope
            l.forEach { with(scope) { (it as Placeable).place(0, 0) } }
            u
        }
        4 -> {
            val scope = p0 as Placeable.PlacementScope
            l.forEach { with(scope) { (it as Placeable).placeWithLayer(0, 0) } }
            u
        }
        5 -> {
            (p0 as HavenConfig).copy(feedRelays=l as List<String>)
        }
        3 -> { // places each block's children at their stored offsets, shifted by the block's offset
            val scope = p0 as Placeable.PlacementScope
            l.forEach { bl ->
                val band = bl as LayoutBlock
                val children = band.items
                // Int.MIN_VALUE in mainAxisSize marks a block that has not been positioned yet,
                // and that triggers this error.
                if (band.mainAxisSize == Int.MIN_VALUE) throw IllegalArgumentException("position() should be called first")
                val perRow = band.vertical; val xs = band.offsets; val maxSize = band.baseOffset
                children.forEachIndexed { index, row ->
                    val rr = ((xs[index * 2].toLong() shl 32) or (xs[index * 2 + 1].toLong() and 0xFFFFFFFFL))
                    val rrr = IntOffset(rr) + IntOffset(maxSize)
                    // A vertical block uses plain placement and any other block uses relative
                    // placement.
                    with(scope) { if (perRow) (row as Placeable).place(rrr) else (row as Placeable).placeRelative(rrr) }
                }
            }
            u
        }
        6 -> {
            val scope = p0 as Placeable.PlacementScope
            l.forEach { with(scope) { (it as Placeable).placeRelative(0, 0) } }
            u
        }
        0 -> {
            val scope = p0 as Placeable.PlacementScope
            l.forEach { with(scope) { (it as Placeable).place(0, 0) } }
            u
        }
        else -> { (p0 as SemanticsPropertyReceiver).contentDescription = "Not read: " + l.size; u }
    }
    }
}
