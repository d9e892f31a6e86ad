/*
 * The article source's reload (DispatchLambda3 23, which then clears the focus): the tag entries
 * whose check failed go back to loading so that they are checked again, the settled ones stay.
 * No file held it; it is written from that caller.
 */
package unnamed

object ArticleSourceOps {
    @JvmStatic
    fun reload(source: ArticleSource) {
        source.tagEntries.value = source.tagEntries.value.map { if (it.status is ErrorKind) it.copy(status = LoadingKind) else it }
    }
}
