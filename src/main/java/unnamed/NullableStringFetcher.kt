/*
 * OwnerContinuation3's owner: fetches a string for a key through [fetch] and hands it on only when
 * it isn't empty (an empty answer counts as none unless [allowEmpty]). No file shows the source;
 * it is passed in.
 */
package unnamed

class NullableStringFetcher(private val fetch: suspend (String?) -> String?) {
    suspend fun fetchNonEmpty(allowEmpty: Boolean, key: String?): String? {
        val value = fetch(key) ?: return null
        return if (value.isEmpty() && !allowEmpty) null else value
    }
}
