/*
 * The row of one note in the hashtag section's fallback follows or others list
 * (HashtagSectionRenderer's item content when it has no grouped lists). No file held it; written
 * from that caller in its plainest form, as HashtagGroupItemContent draws the grouped rows: the
 * row content that the section passes is drawn with the note at the given index. The add action
 * and the kind are kept as the section passes them.
 */
package unnamed

import androidx.compose.runtime.Composer

class HashtagListItemContent(
    @JvmField val items: List<*>,
    @JvmField val addAction: HashtagSuggestViewModel,
    @JvmField val rowContent: Function3<Any?, Composer, Int, Any?>,
    @JvmField val kind: Byte,
) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        rowContent.invoke(items[index], composer, 0)
    }
}
