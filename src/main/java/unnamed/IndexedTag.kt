/*
 * One of the shared tag instances that MediaUploader's companion holds (VARIANT_3_ALT, TAG_1,
 * TAG_2: indexes 0, 1 and 2). No file held it and no caller reads more of it than the index it was
 * made with, so that is all it has.
 */
package unnamed

class IndexedTag(@JvmField val index: Int)
