/*
 * Starts a session task once, on the scope tied to the article source, and returns its awaited
 * result.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async

class RefreshCoroutine(
    val mode: Byte,
    val todoPackage: ArticleSource
) {

    var started = false
    var session: ChatRequest? = null
    var token: String? = null


    @Suppress("WhenWithOnlyElse")
    suspend fun run(
        session: ChatRequest,
        token: String
    ): Any? {
        // Later calls return null and do no work.
        if (started) return null
        started = true

        // The stored fields are cleared; the task uses the parameters.
        this.session = null
        this.token = null

        return when (mode) {
            else -> {
                todoPackage.viewModelScope.async(block = SessionTask(29, null, todoPackage, session, token)).await()
            }
        }
    }
}
