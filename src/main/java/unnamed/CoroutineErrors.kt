/*
 * The lambda-group instance that MediaUploader's companion holds as VARIANT_29 (index 29). The
 * throw outlines that went under this name stand as the plain throws at their callers, and the
 * spacing alignments as Arrangement.spacedBy; no caller of index 29 reads more than the index it
 * was made with, so that is all it has.
 */
package unnamed

class CoroutineErrors(@JvmField val index: Byte)
