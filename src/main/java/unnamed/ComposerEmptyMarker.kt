/*
 * ListLoadContinuation's owner: loads each key of a list in turn through [loader], keeping the
 * ones that load (and telling [onLoaded] of each). ComposerEmptyMarker is an R8-merged name (the
 * type of compose's Composer.Empty elsewhere, where the files point at the library); only
 * loadList is written here.
 */
package unnamed

class ComposerEmptyMarker(private val loader: suspend (String) -> Any?) {
    suspend fun loadList(keys: List<String>, onLoaded: ((Any) -> Unit)?): List<Any> {
        val items = ArrayList<Any>()
        for (key in keys) {
            val value = loader(key) ?: continue
            items.add(value)
            onLoaded?.invoke(value)
        }
        return items
    }
}
