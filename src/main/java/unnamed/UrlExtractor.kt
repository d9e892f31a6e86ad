/*
 * The tag editor's parse of a typed tag (TagEditorContent 1: "adds the parsed input once, then
 * clears the field"; a null result keeps the typed text). No file held it; written from that caller
 * with only the members it uses: values are the marks a typed tag may start with, and extract gives
 * the tag without them and without surrounding blanks, or null when nothing is left.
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
}
