/*
 * The tag editor's parse of a typed tag (TagEditorContent 1: "adds the parsed input once, then
 * clears the field"; a null result keeps the typed text). No file held it; written from that caller
 * with only the members it uses: values are the marks a typed tag may start with, and extract gives
 * the tag without them and without surrounding blanks, or null when nothing is left.
 * extractMediaUrls and stripMediaUrls (NoteItem; NoteCardContent's ContentBlocks.extract and
 * removeBlocks) are the blocks a note's text holds apart from its prose, drawn one by one after
 * the body through ContentItemRenderer and taken out of the text so that they show once: written
 * from those callers, a reading (fenced code blocks).
 */
package unnamed

object UrlExtractor {
    @JvmField
    val values: List<String> = listOf("#")

    @JvmStatic
    fun extract(input: String): String? {
        var text = input.trim()
        while (values.any { text.startsWith(it) }) {
            text = text.substring(1).trimStart()
        }
        return text.ifEmpty { null }
    }

    private val FENCED_BLOCK = Regex("```[^\\n`]*\\n?([\\s\\S]*?)```")

    /** The fenced blocks of [text], in order. */
    @JvmStatic
    fun extractMediaUrls(text: String): List<ContentItem> =
        FENCED_BLOCK.findAll(text).map { ContentItem(it.value, it.groupValues[1].trimEnd()) }.toList()

    /** [text] without [items]' blocks, trimmed. */
    @JvmStatic
    fun stripMediaUrls(text: String, items: List<*>): String {
        var rest = text
        for (item in items) rest = rest.replace((item as ContentItem).raw, "")
        return rest.trim()
    }
}
