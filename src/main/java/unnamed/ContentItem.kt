/*
 * One block of a note's text drawn apart from its prose (UrlExtractor.extractMediaUrls gives them,
 * ContentItemRenderer.renderItem draws them; NoteCardContent calls it ContentBlock). No file held
 * it; written from those callers, a reading: a fenced code block, as it stands in the text (raw)
 * and its code. Its code is at hand with the text, so it is a LoadedContentItem.
 */
package unnamed

data class ContentItem(@JvmField val raw: String, @JvmField val code: String) : LoadedContentItem
