/*
 * The note resolvers of the thread cards (AppUtils.ThreadCard's default resolver, kind 5): a
 * resolver maps an entry's note to the note to show and its RepostInfo. The default shows the
 * entry's own note, with no repost info. The Compose compiler's shape of a composable lambda
 * (note, composer, changed).
 */
package unnamed

import com.jaldafen.data.model.FeedNote

class NoteResolvers(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(note: Any?, composer: Any?, changed: Any?): Any? = Pair(note as FeedNote, null as RepostInfo?)
}
