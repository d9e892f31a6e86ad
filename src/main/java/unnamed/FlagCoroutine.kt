/*
 * Calls the supplied suspend function with key and false and returns its result.
 */
package unnamed

private class FlagCoroutine(private val repository: suspend (String, Boolean) -> Any?, private val key: String) {
    suspend operator fun invoke(): Any? {
        return repository(key, false)
    }
}
