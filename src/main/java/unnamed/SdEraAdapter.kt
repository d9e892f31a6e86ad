/*
 * The URIs of a share intent's EXTRA_STREAM: one Uri (ACTION_SEND) or a list (ACTION_SEND_MULTIPLE),
 * and which of them SharedContentParser may read: content URIs of another app's provider. A
 * file:// URI, or a content URI of this app's own providers, could hand this app's private files
 * to the share, so it is not read.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.util.Locale

object SdEraAdapter {
    /** The Uris in [extra]: itself when it is one, the Uri elements when it is a list, else none. */
    @JvmStatic
    fun filterUris(extra: Any?): List<Uri> = when (extra) {
        is Uri -> listOf(extra)
        is List<*> -> extra.filterIsInstance<Uri>()
        else -> emptyList()
    }

    /** True for a content URI whose authority is not one of this app's (its package name or below). */
    @JvmStatic
    fun isForeignProviderUri(context: Context, uri: Uri): Boolean {
        if (uri.scheme?.lowercase() != "content") return false
        // As BatchWorker.isForeignProviderUri (the first commit's body): the authority without a
        // user prefix ("0@"), trimmed and lowercased, and the package of the provider it resolves to.
        val authority = uri.authority?.substringAfterLast('@')?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() } ?: return false
        val providerPackage = runCatching { context.packageManager.resolveContentProvider(authority, 0)?.packageName }.getOrNull()
        val own = context.packageName.lowercase(Locale.ROOT)
        return authority != own && !authority.startsWith("$own.") && providerPackage != context.packageName
    }
}
