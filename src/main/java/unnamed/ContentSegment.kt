/*
 * One piece of note or query text after parsing: plain text, a custom emoji, and so on. Lists of
 * segments keep the order of the text they were cut from.
 */
package unnamed

interface ContentSegment
