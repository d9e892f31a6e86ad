/*
 * A blob to upload that is held in memory: its bytes. The in-memory counterpart of FileSource2;
 * BlossomService.BlossomUploadJob saves and announces either kind.
 */
package unnamed

class ByteSource(@JvmField val bytes: ByteArray) : UploadSource()
