/*
 * Config update lambdas over ConfigStore2. Kind 25 is the report that loadConfig hands to
 * AliasMigration.migrate: each rewrite of a blocked entry, (entry as written, canonical npub), is
 * recorded in the map that loadConfig then keeps as the store's aliasMap.
 */
package unnamed

class ConfigLambda(
    private val store: ConfigStore2,
    private val capture: Any?,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    // Kind 25 is the only kind built.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(source: Any?, target: Any?): Any? {
        val aliasMap = capture as MutableMap<String, String>
        aliasMap[source as String] = target as String
        return Unit
    }
}
