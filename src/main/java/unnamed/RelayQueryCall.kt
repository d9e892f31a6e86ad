/*
 * Passes the stored query and limit to the owner's client with an empty first argument, and
 * returns its Result as is.
 */
package unnamed

class RelayQueryCall(
    private val owner: QueryHost,
    private val query: String,
    private val limit: Int
) {
    suspend operator fun invoke(): Result<Any?> {
        val client = owner.client
        val result = client.query("", query, limit)
        return result
    }
}
