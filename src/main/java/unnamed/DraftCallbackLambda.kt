/*
 * R8-merged lambdas, chosen by [kind]. Kind 13: the key of a music row in the profile feed
 * (ProfileFeedScreen's MUSIC items through ItemKeyLambda): the track's id (a reading, as the notes'
 * key is the note's id, DispatchFunction4 22). Kind 20 (SavedStateHolder's save) is another thing and
 * is not written here.
 */
package unnamed

class DraftCallbackLambda(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as NavLink).id
}
