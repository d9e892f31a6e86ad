/*
 * What a share intent carries for the composer: a URL (shared text that is one), the subject, the
 * text, the text selected for ACTION_PROCESS_TEXT, the shared files as ShareItems, and extras.
 * SharedContentParser builds it first with the mask constructor, leaving out what the action
 * doesn't carry, then again with the imported files.
 */
package unnamed

data class ShareData(
    @JvmField val url: String?,
    @JvmField val subject: String?,
    @JvmField val text: String?,
    @JvmField val processedText: String?,
    @JvmField val items: List<ShareItem>,
    @JvmField val extras: Map<String, String>,
) {
    /** Each set bit of [mask] (1 url, 2 subject, 4 text, 8 processedText, 16 items, 32 extras) leaves that field at its default. */
    constructor(mask: Int, url: String?, subject: String?, text: String?, processedText: String?) : this(
        if (mask and 1 != 0) null else url,
        if (mask and 2 != 0) null else subject,
        if (mask and 4 != 0) null else text,
        if (mask and 8 != 0) null else processedText,
        emptyList(),
        emptyMap(),
    )
}
