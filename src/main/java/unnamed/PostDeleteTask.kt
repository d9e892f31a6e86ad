/*
 * Written from its caller, FileManagerViewModel.refresh (kind 1: the view model, the query and the
 * entries kept from the last listing of the same query). A reading: the account's files are listed
 * from each Blossom mirror in use (GET <server>/list/<pubkey>), those whose hash holds the query
 * (all of them for an empty query) go into the file map with the kept entries, each marked false
 * (not selected), and the query becomes the current one. The loading flag is up while it runs; a
 * server that fails is left out and its message goes to the error flow.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

class PostDeleteTask(
    private val viewModel: FileManagerViewModel,
    private val query: String,
    private val kept: Set<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() != 1) throw IllegalStateException("PostDeleteTask kind $kind")
        viewModel.loadingState.value = true
        try {
            val pubkey = SigningHelper.currentLock(viewModel.fileRepository).hex
            val servers = (viewModel.settings.relayEnv.configFlow.value as HavenConfig).activeBlossomMirrors
            val files = LinkedHashMap<Any?, Any?>()
            for (hash in kept) files[hash] = false
            for (server in servers) {
                try {
                    for (hash in withContext(Dispatchers.IO) { list(server.trimEnd('/'), pubkey) }) {
                        if (hash.contains(query, ignoreCase = true)) files[hash] = false
                    }
                } catch (e: Exception) {
                    viewModel.errorState.value = e.message
                }
            }
            viewModel.currentQuery = query
            viewModel.allFilesState.value = files
        } finally {
            viewModel.loadingState.value = false
        }
    }

    private fun list(server: String, pubkey: String): List<String> {
        client.newCall(Request.Builder().url("$server/list/$pubkey").get().build()).execute().use { response ->
            if (!response.isSuccessful) return emptyList()
            val array = JSONArray(response.body?.string() ?: return emptyList())
            return (0 until array.length()).map { array.getJSONObject(it).getString("sha256") }
        }
    }

    private companion object {
        val client = OkHttpClient()
    }
}
