/*
 * Returns BlossomAuthSigner.sign for the owner and items, with both remaining arguments null.
 */
package unnamed

class ListSyncCoroutine(
    private val owner: BlossomService,
    private val items: List<*>
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        owner.signAuthTags(items as List<String>, null, null)
}
