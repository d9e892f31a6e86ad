/*
 * A content block whose content is at hand to draw (DispatchFunction 13 keeps such blocks and gives
 * null for the rest). No file held it; written from that caller, a reading: the blocks a note's
 * text gives (ContentItem, a fenced code block with its code) are loaded with the text itself.
 */
package unnamed

interface LoadedContentItem
