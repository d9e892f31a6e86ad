/*
 * Own helpers that callers reach as VaultUiHelpers3. rewriteBlossomHost gives the URL under which a
 * saved Blossom server is listed (trimmed, without trailing slashes), or null for a server that is
 * gone: the placeholder blossom.example and cdn.satellite.earth, the mirrors ConfigStore2 drops.
 * PlainNoteText is a note's text in plain form, in one colour.
 */
@file:JvmName("VaultUiHelpers3")

package unnamed

import androidx.compose.runtime.Composable

fun rewriteBlossomHost(url: String): String? {
    if (url.contains("blossom.example", ignoreCase = true) || url.contains("cdn.satellite.earth", ignoreCase = true)) {
        return null
    }
    return url.trim().trimEnd('/')
}

/** [label] as it stands, in [color] (packed). */
@Composable
fun PlainNoteText(label: String, color: Long) {
    text(label, color = color)
}
