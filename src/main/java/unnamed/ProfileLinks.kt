/*
 * Profile share links as the add-contact field takes them: its hint reads "notes.example/p/… or
 * npub" (SettingsRowRenderer 18), and notes.example is the site of the app's share links
 * (CopyThreadLinkAction, ShareArticleAction). AddContactViewModel.resolveInput reads the key out
 * of such a link before it decodes it. The first commit held this function in VaultUiKt.kt (a
 * grab-bag of R8 names that no list builds), with the site under another stand-in name and the
 * path's split lost; this is that function, written for its one live caller.
 */
@file:JvmName("ProfileLinks")

package unnamed

/** The hosts of the site whose profile pages the field takes (my reading: the hint's site, with or without www). */
private val PROFILE_HOSTS = setOf("notes.example", "www.notes.example")

/**
 * The identifier (an npub, nprofile or hex key as the link holds it) of a profile link
 * "notes.example/p/<id>", with or without http(s)://, a query or a fragment; null for any other
 * text.
 */
fun parseProfileIdentifier(text: String): String? {
    val trimmed = text.trim()
    val scheme = listOf("https://", "http://").firstOrNull { trimmed.startsWith(it, ignoreCase = true) }
    val rest = if (scheme != null) trimmed.substring(scheme.length) else trimmed
    val host = rest.substringBefore('/').lowercase()
    if (host !in PROFILE_HOSTS) return null
    val path = rest.substringAfter('/', "").substringBefore('?').substringBefore('#')
    val segments = path.split('/').filter { it.isNotEmpty() }
    if (segments.size != 2 || segments[0] != "p") return null
    return segments[1].takeIf { it.isNotBlank() }
}
