/*
 * Result of GlanceAppWidgetSupport.mergeMuteList when the merge succeeded: the re-encrypted mute
 * list content, already verified by decrypting it back to the merged plaintext.
 */
package unnamed

data class MergedMuteList(@JvmField val content: String)
