/*
 * The shared listener tag that MediaUploader's companion holds as TAG_0 (index 3). No file held it
 * and no caller reads more of it than the index it was made with, so that is all it has.
 */
package unnamed

class ListenerTag(@JvmField val index: Int)
